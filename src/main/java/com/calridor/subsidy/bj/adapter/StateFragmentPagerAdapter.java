package com.calridor.subsidy.bj.adapter;

import android.support.v4.app.FragmentManager;

import com.calridor.subsidy.bj.fragment.AuditDistrictFragment;
import com.calridor.subsidy.bj.zixun.IntegralFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The audit state pages of AuditDistrictAct: one AuditDistrictFragment per state tab, paged as the
 * news tabs are.
 */
public class StateFragmentPagerAdapter extends IntegralFragmentPagerAdapter {

    public StateFragmentPagerAdapter(FragmentManager fm, ArrayList<AuditDistrictFragment> fragments) {
        super(fm, fragments);
    }
}
