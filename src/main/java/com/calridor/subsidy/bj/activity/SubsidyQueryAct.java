/*
 * Lets the user pick a three-level machine category, then opens SubsidyListAct for the chosen item
 * code. Each level opens TypeListAct through startActivityForResult with one request code. The
 * result's flag tells onActivityResult which level was chosen, and the result also carries the
 * option list for the next level. Levels must be picked in order, and choosing a level resets
 * every level below it.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.io.Serializable;
import java.util.List;

public class SubsidyQueryAct extends BaseAct {
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;

    /**
     * Label views found inside each row; they show the chosen names.
     */
    private TextView tv_one = null,
                     tv_two = null,
                     tv_three = null;
    /**
     * Options for levels two and three, taken from the previous level's result and passed to that
     * level's picker.
     */
    private List<CategoryBean> list_two = null;
    private List<CategoryBean> list_three = null;

    /**
     * An empty name means that level is not picked; it blocks both the next level and the query.
     */
    private String name_one = "",
                   name_two = "",
                   name_three = "";
    /**
     * One request code serves all three pickers; the returned flag, not the code, identifies the
     * level.
     */
    private final int REQUEST_CATEGORY_CODE = 0;
    /**
     * One Intent is reused for every picker launch, and its flag extra is overwritten each time.
     */
    private Intent mIntent = null;
    /**
     * category_id is the code of the level-three bean and is the only value the query passes on.
     */
    private String flag = "",category_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_subsidy_query);
        initHeaderView("补贴查询");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIntent = new Intent();
        setLinearText(ll_one,"大类");
        tv_one = findViewByNotice(ll_one);
        tv_one.setHint("请选择机具大类");

        setLinearText(ll_two,"小类");
        tv_two = findViewByNotice(ll_two);
        tv_two.setHint("请选择机具小类");

        setLinearText(ll_three,"品目");
        tv_three = findViewByNotice(ll_three);
        tv_three.setHint("请选择机具品目");
    }

    @OnClick({R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_one://一级分类
                mIntent.putExtra("flag","one");
                mIntent.setClass(SubsidyQueryAct.this,TypeListAct.class);
                startActivityForResult(mIntent,REQUEST_CATEGORY_CODE);
                break;
            case R.id.ll_two:
                // Level two needs level one chosen, because its options come from the level-one
                // result.
                if(TextUtils.isEmpty(name_one)){
                    ShowMessage.showCustomToast(this,"请先选择大类");
                    return;
                }
                mIntent.putExtra("flag","two");
                mIntent.putExtra("list",(Serializable)list_two);
                mIntent.setClass(SubsidyQueryAct.this,TypeListAct.class);
                startActivityForResult(mIntent,REQUEST_CATEGORY_CODE);
                break;
            case R.id.ll_three:
                if(TextUtils.isEmpty(name_two)){
                    ShowMessage.showCustomToast(this,"请先选择小类");
                    return;
                }
                mIntent.putExtra("flag","three");
                mIntent.putExtra("list",(Serializable)list_three);
                mIntent.setClass(SubsidyQueryAct.this,TypeListAct.class);
                startActivityForResult(mIntent,REQUEST_CATEGORY_CODE);
                break;
            case R.id.btn_query:
                // Levels are checked in order, so the toast names the first missing one.
                if(TextUtils.isEmpty(name_one)){
                    ShowMessage.showCustomToast(this,"请选择大类");
                    return;
                }
                if(TextUtils.isEmpty(name_two)){
                    ShowMessage.showCustomToast(this,"请选择小类");
                    return;
                }
                if(TextUtils.isEmpty(name_three)){
                    ShowMessage.showCustomToast(this,"请选择品目");
                    return;
                }

                IntentUtils.getInstance().openActivityString(this,SubsidyListAct.class,category_id);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CATEGORY_CODE && data != null) {
            flag = data.getStringExtra("flag");
            CategoryBean bean = (CategoryBean) data.getSerializableExtra("bean");
            String name = bean.getName();
            if(flag.equals("one")) {
                name_one = name;
                // Lower levels are cleared before list_two is replaced, so the clear empties the
                // old list and not the one just received.
                clearTwoData();clearThreeData();

                tv_one.setText(name);
                list_two = (List<CategoryBean>) data.getSerializableExtra("list");
            }
            if(flag.equals("two")) {
                name_two = name;
                clearThreeData();

                tv_two.setText(name);
                list_three = (List<CategoryBean>) data.getSerializableExtra("list");
            }
            // Changing a higher level clears name_three but keeps category_id; the query stays
            // blocked until level three is picked again.
            if(flag.equals("three")) {
                name_three = name;
                tv_three.setText(name);

                category_id = bean.getCode();
            }
        }
    }

    private void clearTwoData() {
        tv_two.setText("");
        tv_two.setHint("请选择小类");
        name_two = "";
        // Empties the level-two options in place; the null check covers a level not yet loaded.
        if(list_two != null) {
            list_two.clear();
        }
    }

    private void clearThreeData() {
        tv_three.setText("");
        tv_three.setHint("请选择品目");
        name_three = "";
        if(list_three != null) {
            list_three.clear();
        }
    }
}
