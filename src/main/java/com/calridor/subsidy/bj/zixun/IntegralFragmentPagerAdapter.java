package com.calridor.subsidy.bj.zixun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 资讯标签页的适配器: one NewsListFragment per news tab (and, through StateFragmentPagerAdapter,
 * one page per audit state). The tab titles are drawn by the screens themselves, so the adapter
 * has none.
 */
public class IntegralFragmentPagerAdapter extends FragmentPagerAdapter {
	private FragmentManager fm;
	private ArrayList<? extends Fragment> fragments;

	public IntegralFragmentPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments) {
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
	 * 清除已添加的fragment: removes this adapter's pages from the fragment manager at once, so an
	 * adapter set up after it on the same pager builds its pages anew instead of finding these under
	 * the same tags.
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
