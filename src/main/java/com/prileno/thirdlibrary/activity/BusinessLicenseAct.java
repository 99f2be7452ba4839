/*
 * Displays a business licence image whose source is the "flag" extra, loaded by Glide into iv_pic,
 * with a bundled placeholder shown when loading fails.
 */
package com.prileno.thirdlibrary.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;

/**
 * 营业执照
 */

public class BusinessLicenseAct extends BaseAct {
    @BindView(R2.id.iv_pic)
    ImageView iv_pic;

    private String licence = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_org_auth_message);
        initHeaderView("组织结构");
        // Binding must come before initView, which loads into iv_pic.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        try {
            licence = getIntent().getStringExtra("flag");
        } catch (NullPointerException e) {

        }
        Glide.with(this).load(licence).error(R.mipmap.zhizhao).into(iv_pic);
    }

}
