/*
 * Nameplate screen of the audit flow. Only AuditMachineDetailAct's handler names it, in a branch
 * that nothing reaches, and it gets no extras, so it shows just its title bar.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrivia.mylibrary.base.BaseAct;
import com.calridor.subsidy.bj.R;

/**
 * 机具铭牌
 */
public class AuditNameplateAct extends BaseAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_audit_nameplate);
        initHeaderView("机具铭牌");
    }
}
