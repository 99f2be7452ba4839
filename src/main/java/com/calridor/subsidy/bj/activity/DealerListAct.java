/*
 * Shows a paged list of dealers with pull-to-refresh and load-more, fetching each page of limit
 * items by GET. onCreate sets up the header and refresh layout, then loads page 1. The refresh
 * callbacks set page, isMore and isRefresh before calling requestData, and these flags then decide
 * how the loading indicator, the adapter update and error handling behave. Tapping a row opens
 * DealerDetailsAct with that dealer's id.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.DealerListAdapter;
import com.calridor.subsidy.bj.entity.DealerListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dealerlist
 */
public class DealerListAct extends BaseAct implements RequestData.MyCallBack, BGARefreshLayout.BGARefreshLayoutDelegate, BaseAct.OnInitDataListener {

    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * 网络请求
     */
    private RequestData mRequestData = null;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 每页多少条数据
     */
    private int limit = 10;
    /**
     * 判断是否分页
     */
    private boolean isMore = false;
    /**
     * 判断是下拉刷新
     */
    private boolean isRefresh = false;
    /**
     * 数据集
     */
    private List<DealerListResult.DealerListBean> mList = null;
    /**
     * 适配器
     */
    private DealerListAdapter mAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        // The header is set up before ButterKnife.bind; the escaped string is its title text.
        initHeaderView("\u7ecf\u9500\u5546");
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The delegate makes the two BGARefreshLayout callbacks below receive pull and load-more
        // events; this activity is also registered as the OnInitDataListener whose initListData is
        // overridden below.
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
    }

    /**
     * getdata
     */
    private void requestData() {
        // The full-screen loading view appears only when neither flag is set, that is for the
        // first load and for reloads after an error.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        mRequestData.getData("business/list_all.do", map);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // page advances only when isHasMoreData allows it, for example from 1 to 2 with limit 10.
        // The returned value tells the layout whether the load-more continues.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            page++;
            isMore = true;
            isRefresh = false;
            requestData();
        }
        return isHasMore;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and clears isMore, so the reply is treated as a fresh
        // first page.
        page = 1;
        isMore = false;
        isRefresh = true;
        requestData();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initListData() {
        if (mAdapter == null) {
            mAdapter = new DealerListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            // setModeData is used for a further page and setNotifyData for a first page or a
            // refresh.
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The click listener is set again after every update. It reads the id from the adapter's
        // current list at the tapped position and ignores rows whose id is empty.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                String id = mAdapter.getmList().get(postion).getId();
                if (!TextUtils.isEmpty(id)) {
                    IntentUtils.getInstance().openActivityString(DealerListAct.this, DealerDetailsAct.class, id);
                }
            }
        });
    }

    @Override
    public void success(String json) {
        // A reply that fails to parse is handled as a failure.
        DealerListResult result = FastJsonTools.getBean(json, DealerListResult.class);
        if (result != null) {
            mList = result.getBusinesses();
        } else {
            initErrorData();
            return;
        }
        // The refresh or load-more indicator is ended before the data is applied, on every
        // successful reply.
        complete(refreshLayout);
        initData(mList, isMore, isRefresh);
    }

    /**
     * 数据错误
     */
    private void initErrorData() {
        // A failed refresh or load-more ends its indicator, and a failed load-more also steps
        // page back. A failed first load instead
        // shows the error state with a reload handler that repeats the same request.
        if (isRefresh || isMore) {
            if (isMore) {
                page--;
            }
            complete(refreshLayout);
        } else {
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        }
    }

    @Override
    public void failure(String json) {
        // failure and error take the same path, so the error handling depends only on the
        // isRefresh and isMore flags.
        initErrorData();
    }

    @Override
    public void error() {
        initErrorData();
    }
}
