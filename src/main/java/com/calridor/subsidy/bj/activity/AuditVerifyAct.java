/*
 * Sets up an audit-verify list screen: onCreate binds the views, sets an empty header and wires
 * the pull layout and BaseAct's list callback. The RequestData callbacks are empty, so no response
 * ever changes the screen. initListData builds its rows locally instead, adding five entries whose
 * name is a fixed string and attaching the adapter to the recycler from findPullRecycler.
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
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AuditVerifyActAdapter;
import com.calridor.subsidy.bj.entity.AuditVerifyResult;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class AuditVerifyAct extends BaseAct implements BaseAct.OnInitDataListener, BGARefreshLayout.BGARefreshLayoutDelegate
        , RequestData.MyCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView viewRecycler;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.verify_top_text)
    TextView verifyTopText;
    @BindView(R.id.tip_view)
    TipView tipView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private String user_key;
    private List<AuditVerifyResult> mList;
    /**
     * Distinct from the bound viewRecycler; this is the one taken from findPullRecycler and given
     * the adapter.
     */
    private PowerfulRecyclerView view_recycler;
    private AuditVerifyActAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_verify);
        ButterKnife.bind(this);
        initHeaderView("");
        initView();
    }

    private void initView() {
        user_key = getMyUserId();
        setOnInitDataListener(this);
        view_recycler = findPullRecycler();
        initRefreshView(refreshLayout, false, false);
        refreshLayout.setDelegate(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * success, failure and error are all empty, so responses are ignored.
     */
    @Override
    public void success(String json) {

    }

    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }

    /**
     * Each call appends five more entries to the same list. For example, after two calls mList
     * holds 10 entries.
     */
    @Override
    public void initListData() {
        if (mList == null) mList = new ArrayList<>();
        for (int i  = 0;i<5;i++){
            AuditVerifyResult bean = new AuditVerifyResult();
            bean.setName("不一致");
            mList.add(bean);
        }
        // The adapter is built only on the first call and holds the same list object that later
        // calls append to.
        if (mAdapter == null) {
            mAdapter = new AuditVerifyActAdapter(this,mList);
            view_recycler.setAdapter(mAdapter);
        }
    }
}
