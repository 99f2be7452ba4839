/*
 * First step of a QR-based subsidy application: the applicant applies as an individual or for an
 * organisation. An individual goes straight to SubsidyApplyAct with user_type 10. An organisation
 * is picked first in OrgListAct (flag "subsidy_apply"), which then opens SubsidyApplyAct with
 * user_type 20 and the organisation's id.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;

/**
 * 选择申请身份
 */
public class ChooseIdentityAct extends BaseAct implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_identity);
        initHeaderView("选择申请身份");
        findLlId(R.id.ll_identity_personal).setOnClickListener(this);
        findLlId(R.id.ll_identity_org).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_identity_personal) {//个人
            Intent intent = new Intent(this, SubsidyApplyAct.class);
            intent.putExtra("user_type", 10);
            startActivity(intent);
        } else if (id == R.id.ll_identity_org) {//机构：先选择机构
            IntentUtils.getInstance().openActivityString(this, OrgListAct.class, "subsidy_apply");
        }
    }
}
