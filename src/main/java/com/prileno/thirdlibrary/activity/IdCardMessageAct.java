/*
 * Shows the front and back ID card photos of an IdCardResult passed as the "result" extra, loading
 * both URLs with Glide into views that ButterKnife binds.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.IdCardResult;

/**
 * 身份证信息
 **/

public class IdCardMessageAct extends BaseAct {

    private String front_url = "";//身份证正面
    private String back_url = "";//身份证反面

    @BindView(R.id.iv_front)
    ImageView iv_front;

    @BindView(R.id.iv_id_back)
    ImageView iv_back;

    private Intent mIntent = null;

    private IdCardResult mResult = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_idcard_message);
        initHeaderView("身份证照片");
        // Binding comes before initView, which loads images into iv_front and iv_back.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        try {
            mIntent = getIntent();
            mResult = (IdCardResult) mIntent.getSerializableExtra("result");
        } catch (NullPointerException e) {
        }

        // Without a result nothing is loaded, and the image views keep what the layout gives them.
        if (mIntent != null && mResult != null) {
            front_url = mResult.getFront_url();
            back_url = mResult.getBack_url();

            // Each view has its own fallback drawable on load failure: zheng for the front and
            // back for the reverse side.
            Glide.with(this).load(front_url).error(R.mipmap.zheng).into(iv_front);
            Glide.with(this).load(back_url).error(R.mipmap.back).into(iv_back);
        }

    }


}
