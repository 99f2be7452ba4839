/*
 * Lets the user pick one of two identities before applying for a subsidy. inttView opens the
 * "login_message" preferences in onCreate; each tile then writes "subsidy_type" as "0" or "1",
 * commits it and opens SubsidyApplyAct, which follows the saved choice.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;

/**
 * 身份选择
 */
public class PersonSelectAct extends BaseAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personselect);
        ButterKnife.bind(this);
        initHeaderView("选择您的身份");
        inttView();
    }

    private PreferenceService mPreference = null;

    /**
     * Must run before any click, since onClick writes through mPreference without a null check.
     */
    private void inttView() {
        if (mPreference==null){
            mPreference=new PreferenceService(this);
        }
        mPreference.open("login_message");
    }

    @OnClick({R.id.rl_1, R.id.rl_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                // Committing before opening SubsidyApplyAct stores the value by the time the next
                // screen starts.
                mPreference.putString("subsidy_type","0");
                mPreference.commit();
                IntentUtils.getInstance().openActivity(this, SubsidyApplyAct.class);
                break;
            case R.id.rl_2:
                mPreference.putString("subsidy_type","1");
                mPreference.commit();
                IntentUtils.getInstance().openActivity(this, SubsidyApplyAct.class);
                break;
        }
    }
}
