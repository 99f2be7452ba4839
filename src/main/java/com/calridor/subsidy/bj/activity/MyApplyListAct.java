/*
 * Shows the signed-in user's subsidy applications as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped row. onCreate sets up the header and refresh
 * layout, then requestData posts user_id, page and limit to apply/user_query.do through
 * RequestData, which reports back via success, failure or error. The flags isMore and isRefresh,
 * set by the two refresh callbacks before each request, decide whether a spinner is shown, how
 * errors are handled and whether initListData adds to or replaces the adapter's data. page starts
 * at 1 and advances by one for each load-more.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.calridor.subsidy.bj.adapter.MyApplyAdapter;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;
import com.prileno.thirdlibrary.entity.MyApplyListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进度查询（我的申请）
 */
public class MyApplyListAct extends BaseAct implements BGARefreshLayout.BGARefreshLayoutDelegate,RequestData.MyCallBack, BaseAct.OnInitDataListener {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;


    private PowerfulRecyclerView view_recycler;
    private MyApplyAdapter mAdapter = null;
    /**
     * user_id is filled from getMyUserId in initView and sent with every request; org_id is not
     * read here.
     */
    private String org_id = "", user_id = "";
    private int user_type = 10;
    /**
     * Paging state: a load-more moves page 1 to 2 and requests rows 11–20 when limit is 10; a
     * refresh puts it back to 1.
     */
    private int page = 1, limit = 10;
    private RequestData mRequestData = null;
    private boolean isMore = false, isRefresh = false;
    private List<MyApplyListResult.MyApplyListBean> mList = null;
    private String flag = "";
    /**
     * intent and bundle are created on the first row tap and reused after that, so each tap
     * overwrites the extras left by the previous one.
     */
    Intent intent = null;
    Bundle bundle = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        initView();

        requestData();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        IntentUtils.getInstance().openActivity(this, ChooseIdentityAct.class);
    }

    private void initView() {
        try {
            // When no flag extra is present getStringExtra yields null, and the check below then
            // falls to the progress-query title; the catch leaves flag at "" if the call throws.
            flag = getIntent().getStringExtra("flag");
        }catch (NullPointerException e){

        }
        user_id = getMyUserId();
        view_recycler = findPullRecycler();
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
        // Only the "apply" flag adds the right-hand button that opens ChooseIdentityAct through
        // onRightClick.
        if ("apply".equals(flag)) {
            initHeaderView("补贴申请");
            setRightClick("申请");
        }else {
            initHeaderView("进度查询");
        }
    }

    private void requestData() {
        // The full-screen loading view shows only on the first load or a retry; during pull or
        // load-more the refresh layout already shows progress.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("limit", limit);
        mRequestData.getData("apply/user_query.do", map);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When isHasMoreData reports nothing more, page stays unchanged and false is returned so
        // the layout ends its load-more state without a request.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            isMore = true;
            isRefresh = false;
            page++;
            requestData();
        }
        return isHasMore;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public void success(String json) {
        MyApplyListResult myApplyListResult = FastJsonTools.getBean(json, MyApplyListResult.class);
        if (myApplyListResult != null) {
            // mList holds only the page just fetched, not the accumulated list; initListData hands
            // it to the adapter as either added or replacement data.
            mList = myApplyListResult.getApplies();
        } else {
            errorLoad();
            return;
        }
        complete(refreshLayout);
        initData(mList, isMore, isRefresh);
    }

    private void errorLoad() {
        errorLoading();
        // A failed refresh stops the refresh layout's indicator, and a failed load-more also steps
        // page back; a failed first load instead installs a reload hook that repeats the same
        // request with the current page.
        if (isRefresh || isMore) {
            if (isMore) {
                page--;
            }
            complete(refreshLayout);
        } else {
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
        errorLoad();
    }

    @Override
    public void error() {
        errorLoad();
    }

    /**
     * Callback registered through setOnInitDataListener in initView; the first call creates the
     * adapter, later calls pass the new page into it and redraw.
     */
    @Override
    public void initListData() {
        if (mAdapter == null) {
            mAdapter = new MyApplyAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }

        // The click listener is set again on each call, replacing the previous one on the same
        // adapter.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Reads the row from the adapter's own list, so the position matches what is on
                // screen rather than mList, which holds only the latest page.
                MyApplyListResult.MyApplyListBean bean = (MyApplyListResult.MyApplyListBean) mAdapter.getmList().get(postion);
                if (bean!=null){
                    String applyId = bean.getApply_id();
                    // Applications of type 20 open MyApplyDetailsAct with the id under "id"; every
                    // other type opens ScheduleDetailsAct with the id under "flag" and tag
                    // "personal".
                    if (bean.getApply_type()==20){
                        if (intent==null){
                            intent=new Intent();
                        }
                        intent.putExtra("id",applyId);
                        IntentUtils.getInstance().openActivityIntent(MyApplyListAct.this,MyApplyDetailsAct.class,intent);
                    }else {
                        if (bundle==null){
                            bundle=new Bundle();
                        }
                        bundle.putString("flag",applyId);
                        bundle.putString("tag","personal");
                        IntentUtils.getInstance().openActivity(MyApplyListAct.this,ScheduleDetailsAct.class,bundle);

                    }
                }
            }
        });
    }
}
