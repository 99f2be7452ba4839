/*
 * Screen that inflates activity_select_machine and binds its header, tip, list, refresh and
 * loading views. It fetches nothing: initListData and the refresh callback have empty bodies, and
 * load-more returns false.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class SelectMachineAct extends BaseAct implements BaseAct.OnInitDataListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tip_view)
    TipView tipView;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView viewRecycler;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_machine);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initListData() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // False reports to the refresh layout that no load-more was started.
        return false;
    }
}
