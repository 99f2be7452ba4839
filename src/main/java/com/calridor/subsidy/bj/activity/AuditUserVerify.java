/*
 * Shows a user-information check screen with labelled rows for name, sex, ethnicity, birth date,
 * ID number, address, township, household address and village group, plus an avatar row. onCreate
 * binds the views, labels each row through BaseAct's setLinearText, writes a fixed value into the
 * village-group row and then sets the header title. Only the village-group row receives a value
 * here.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class AuditUserVerify extends BaseAct {
    @BindView(R.id.ln_name)
    LinearLayout ln_name;
    @BindView(R.id.ln_sex)
    LinearLayout ln_sex;
    @BindView(R.id.ln_ethnic)
    LinearLayout ln_ethnic;
    @BindView(R.id.ln_birthday)
    LinearLayout ln_birthday;
    @BindView(R.id.ln_num)
    LinearLayout ln_num;
    @BindView(R.id.ln_address)
    LinearLayout ln_address;
    @BindView(R.id.ln_huaddress)
    LinearLayout ln_huaddress;
    @BindView(R.id.ln_xiangzheng)
    LinearLayout ln_xiangzheng;
    @BindView(R.id.ln_cunzu)
    LinearLayout ln_cunzu;
    @BindView(R.id.tv_head_text)
    TextView tv_head_text;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aduit_user_verify);
        // Binding must come before initView, which reads the bound row fields.
        ButterKnife.bind(this);
        initView();
        initHeaderView("用户信息核实");
    }

    private void initView() {
        setLinearText(ln_name,"姓名");
        setLinearText(ln_sex,"性别");
        setLinearText(ln_ethnic,"民族");
        setLinearText(ln_birthday,"出生");
        setLinearText(ln_num,"身份证号");
        setLinearText(ln_address,"住址");
        setLinearText(ln_xiangzheng,"乡镇");
        setLinearText(ln_huaddress,"户籍地址");
        setLinearText(ln_cunzu,"村组");
        // findViewByNotice returns the value view inside the row, and the village-group value is a
        // fixed string.
        findViewByNotice(ln_cunzu).setText("第五组");
        tv_head_text.setText("个人头像");
    }
}
