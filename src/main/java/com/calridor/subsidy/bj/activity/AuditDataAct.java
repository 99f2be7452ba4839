/*
 * Shows the logged-in manager's name, role and unit, read from the login_message preference store,
 * in three labelled rows.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.calridor.subsidy.bj.R;

/**
 * 管理人员资料页
 */
public class AuditDataAct extends BaseAct {
    private PreferenceService mPreference = null;

    @BindView(R.id.ll_name)
    LinearLayout ll_name;

    @BindView(R.id.ll_tel)
    LinearLayout ll_tel;

    @BindView(R.id.ll_location)
    LinearLayout ll_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auditdata);
        // Binding must happen before initView, which reads the three row fields.
        ButterKnife.bind(this);
        initHeaderView("管理人员资料");
        initView();
    }

    private void initView() {
        // The preference service is created on first use and kept for the activity's life.
        if (mPreference == null) {
            mPreference = new PreferenceService(AuditDataAct.this);
        }
        mPreference.open("login_message");
        // Missing keys yield empty strings, so a row shows blank instead of failing.
        String name = mPreference.getString("login_name", "");
        String role_name = mPreference.getString("role_name", "");
        String danwmc = mPreference.getString("danwmc", "");
        setLinearText(ll_name, "姓    名");
        setLinearText(ll_tel, "角    色");
        setLinearText(ll_location, "单    位");

        // Each row's value view comes from findViewByNotice, and the stored text is written into
        // it.
        TextView tv_name = findViewByNotice(ll_name);
        setText(name, tv_name);

        TextView tv_role_name = findViewByNotice(ll_tel);
        setText(role_name, tv_role_name);

        TextView tv_danwmc = findViewByNotice(ll_location);
        setText(danwmc, tv_danwmc);
    }
}
