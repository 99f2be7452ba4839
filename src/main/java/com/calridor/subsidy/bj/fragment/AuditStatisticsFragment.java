/*
 * Shows a "统计" screen with two pages in a ViewPager, the status statistics (AuditStateFragment)
 * and the money statistics (AuditMoneyFragment), under two text tabs. The selected tab is coloured
 * c01ae66 and the other c555555. Swiping calls onPageSelected and tapping a tab calls onClick, and
 * both update the page and the colours the same way. Views are bound in onCreateView, the pager is
 * set up in onActivityCreated, and the bindings are released in onDestroyView.
 */
package com.calridor.subsidy.bj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.calridor.subsidy.bj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 补贴-统计
 */

public class AuditStatisticsFragment extends BaseFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.statistics_content)
    ViewPager view_pager;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.statistics_moeny)
    TextView statisticsMoeny;
    @BindView(R.id.statistics_state)
    TextView statisticsState;
    private View inflate;
    /**
     * Raw list of the page fragments; its order must match list_Title, because the adapter pairs
     * them by index.
     */
    private List fragmentList;
    private List list_Title;
    Unbinder unbinder1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_audit_statistics, container, false);
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }


    private void initView() {
        // The left header area is hidden on this screen.
        llLeftLayout.setVisibility(View.GONE);
        tvMainTitleTextview.setText("统计");
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Index 0 is the status page and index 1 the money page; onPageSelected and onClick depend
        // on this order.
        fragmentList.add(new AuditStateFragment());
        fragmentList.add(new AuditMoneyFragment());
        list_Title.add("补贴状态");
        list_Title.add("补贴金额");
        // The child fragment manager keeps the two pages nested inside this fragment.
        view_pager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab turns c01ae66 and the other c555555; the position is 0 or 1,
                // because the adapter has two titles.
                if (position == 0) {
                    statisticsState.setTextColor(getResources().getColor(R.color.c01ae66));
                    statisticsMoeny.setTextColor(getResources().getColor(R.color.c555555));
                } else if (position == 1) {
                    statisticsState.setTextColor(getResources().getColor(R.color.c555555));
                    statisticsMoeny.setTextColor(getResources().getColor(R.color.c01ae66));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Pages come from fragmentList and the count and titles from list_Title, so the two lists must
     * be the same length.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<Fragment> fragmentList;
        private List<String> list_Title;

        public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_Title) {
            super(fm);
            this.context = context;
            this.fragmentList = fragmentList;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment already exists for that
            // position, so each listed instance is used once.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return list_Title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title.get(position);
        }
    }

    /**
     * Switches the page and also sets the colours here, because tapping the tab of the page
     * already shown changes no page, so onPageSelected does not run.
     */
    @OnClick({R.id.statistics_moeny, R.id.statistics_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.statistics_moeny:
                view_pager.setCurrentItem(1);
                statisticsState.setTextColor(getResources().getColor(R.color.c555555));
                statisticsMoeny.setTextColor(getResources().getColor(R.color.c01ae66));
                break;
            case R.id.statistics_state:
                view_pager.setCurrentItem(0);
                statisticsState.setTextColor(getResources().getColor(R.color.c01ae66));
                statisticsMoeny.setTextColor((getResources().getColor(R.color.c555555)));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView when this fragment's view is destroyed.
        unbinder1.unbind();
    }
}
