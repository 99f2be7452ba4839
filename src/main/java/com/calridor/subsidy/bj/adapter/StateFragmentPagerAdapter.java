package com.calridor.subsidy.bj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.calridor.subsidy.bj.fragment.AuditDistrictFragment;

import java.util.ArrayList;

/**
 * The audit state pages of AuditDistrictAct: one AuditDistrictFragment per state tab. The tab
 * titles are drawn by the activity itself, so the adapter has none.
 */
public class StateFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private ArrayList<AuditDistrictFragment> fragments;

    public StateFragmentPagerAdapter(FragmentManager fm, ArrayList<AuditDistrictFragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Removes this adapter's pages from the fragment manager at once, so an adapter set up after it
     * on the same pager builds its pages anew instead of finding these under the same tags.
     */
    public void clearFragment() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) {
            ft.remove(f);
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
        fragments.clear();
    }
}
