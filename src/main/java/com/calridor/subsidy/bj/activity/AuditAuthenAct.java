/*
 * Shows a profile screen of five rows, each an included layout whose title and value text views
 * are found by id. initView hides the image in the avatar row and gives that row a title. It then
 * passes each other row to setLinText with a title and an empty value.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.calridor.subsidy.bj.R;

/**
 * 审核认证界面
 */
public class AuditAuthenAct extends BaseAct {
    @BindView(R.id.audit_authen_head)
    LinearLayout audit_authen_head;//头像
    @BindView(R.id.audit_authen_name)
    LinearLayout audit_authen_name;//真实姓名
    @BindView(R.id.audit_authen_phone)
    LinearLayout audit_authen_phone;//手机号码
    @BindView(R.id.audit_authen_role)
    LinearLayout audit_authen_role;//角色
    @BindView(R.id.audit_authen_area)
    LinearLayout audit_authen_area;//地区

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_authen);
        ButterKnife.bind(this);
        initHeaderView("完善个人资料");
        initView();
    }

    private void initView() {
        TextView resultText = (TextView) audit_authen_head.findViewById(R.id.resultText);
        ImageView imageView = (ImageView) audit_authen_head.findViewById(R.id.iv_image);
        // With the image hidden, only the title text shows in the avatar row.
        imageView.setVisibility(View.GONE);
        resultText.setText("用户头像");
        setLinText(audit_authen_name,"真实姓名","");
        setLinText(audit_authen_phone,"手机号码","");
        setLinText(audit_authen_role,"角色","");
        setLinText(audit_authen_area,"地区","");
    }

    public void setLinText(LinearLayout linearLayout, String title, String title1) {
        // Each row must contain views with the ids titleText and tv_Company; findViewById returns
        // null otherwise, and the setText call then throws.
        TextView textView = (TextView) linearLayout.findViewById(R.id.titleText);
        textView.setText(title);
        TextView iv_logo = (TextView) linearLayout.findViewById(R.id.tv_Company);
        // The third argument fills tv_Company; every call here passes an empty string, so the
        // value side starts blank.
        iv_logo.setText(title1);
    }
}
