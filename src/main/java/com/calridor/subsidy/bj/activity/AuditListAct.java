/*
 * Shows a paged list of applications fetched from apply/checkquery.do. The list is narrowed by the
 * user key, a keyword, a category code and a sort direction. onCreate binds the views, sets up the
 * sort popup and the refresh layout, sends the first request and then listens for category
 * broadcasts. RequestData reports back through success, failure or error. success hands the rows
 * to initData, while the other two fall back to reloadData. The fields page, isMore and isRefresh
 * are shared state: pull-to-refresh, load-more, a sort choice and a category choice each set them
 * before calling requestData, and the failure path reads them to decide how to recover.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.FilterUtils;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AuditListAdapter;
import com.calridor.subsidy.bj.entity.AuditListResult;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核实列表
 */

public class AuditListAct extends BaseAct implements RequestData.MyCallBack, BaseAct.OnInitDataListener,BaseAct.ReceiverListener,
        FilterUtils.OnSingleDataCallBack, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * The delegate is set to this activity in initView, so pull and load-more gestures reach
     * onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
     */
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.tv_main_title_textview)
    TextView tvMainTitleTextview;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.iv_pm)
    ImageView ivPm;
    @BindView(R.id.rl_pm)
    RelativeLayout rlPm;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.filterLinear)
    LinearLayout filterLinear;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    private FilterUtils filterUtils;
    private List<FilterBean> list_time =null;
    private int position_time=0;
    /**
     * Index of the last chosen sort entry; it is set in getSingleData and handed to
     * filterUtils.initTimeData each time the popup opens.
     */
    private int clickStatePosition = 0;
    /**
     * Only the ids "10" and "20" change orderby; any other id leaves the previous direction in
     * place.
     */
    private String ordering;//排序


    private PowerfulRecyclerView view_recycler;     //下拉刷新，上拉加载更多的view
    private int page = 1;               //当前页数，默认第一页
    private int limit = 10;             //每页条数，默认每页10条
    private boolean isMore = false;     //是否加载更多的标识
    /**
     * True while a pull-to-refresh request is pending. When both flags are false, the request
     * counts as a first or filter-driven load and gets the full-screen loading and error views.
     */
    private boolean isRefresh = false;

    private String user_key = null;   //代表示用户id

    private RequestData requestData;
    private String keyword = "";   //搜索内容
    private String pinmuTv = "";   //品目Text内容
    private String pinmu;   //品目编码
    private String orderby = "desc";//类型：desc
    /**
     * Holds only the rows of the latest response, not everything shown, which is why the item
     * click reads the adapter's list.
     */
    private List<AuditListResult.Applications> mList =null;
    private AuditListAdapter mAdapter;
    /**
     * Reused for every category click; its extras are overwritten each time.
     */
    private Intent intent;
    private Bundle bundle;
    private CategoryBean mResult =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initView, which uses refreshLayout and iv_right.
        // initView must run before requestData, because it fills user_key.
        setContentView(R.layout.activity_aduit_list);
        ButterKnife.bind(this);
        initHeaderView("机具核实");
        initView();
        requestData();
        initBroadcast("com.category.selected", this);
    }

    //设立网络请求数据
    private void requestData() {
        // Load-more and pull-to-refresh use the refresh layout's own indicators, so the blocking
        // loading view appears only for first or filter loads.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        // Empty filters are left out of the map, but page and limit are always sent, for example
        // page 3 with limit 10 after two load-mores.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(user_key)) {
            map.put("user_key", user_key);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if(!TextUtils.isEmpty(pinmu)){
            map.put("pinmu",pinmu);
        }
	      if(!TextUtils.isEmpty(orderby)){
            map.put("orderby", orderby);
        }
        map.put("page", page);
        map.put("limit", limit);

        requestData.getData("apply/checkquery.do", map);
    }

    private void initView() {
        // Read before the first request, so the initial query already carries the user key.
        user_key=getMyUserId();
        // Registers this activity so that its initListData is the data callback.
        setOnInitDataListener(this);
        view_recycler = findPullRecycler();
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        filterUtils = new FilterUtils(this);
        filterUtils.initSingleView();
        filterUtils.initCallBack(this);
        iv_right.setBackgroundResource(R.mipmap.iv_serch);
    }

    @OnClick({R.id.rl_pm, R.id.rl_location, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pm:
                // The sort popup reports the chosen entry back through getSingleData.
                filterUtils.initArrow(ivPm);
                filterUtils.initSingleData(list_time, position_time);
                filterUtils.initTimeData(clickStatePosition);
                filterUtils.showSinglePop(rlPm);
                break;
            case R.id.rl_location:
                if (intent == null) {
                    intent = new Intent();
                }
                // The chosen category comes back as a "com.category.selected" broadcast to
                // onReceive, not as an activity result.
                intent.putExtra("flag", "one");
                intent.putExtra("tag", "category");
                IntentUtils.getInstance().openActivityIntent(this, AuditCategoryListAct.class, intent);
                break;
            case R.id.rl_right:
				// Opens the search screen and passes the string "AuditListAct".
				IntentUtils.getInstance().openActivityString(this, AuditSelectListAct.class,"AuditListAct");
                break;

        }
    }

    @Override
    public void success(String json) {
        LogTools.e("json===" + json);
        AuditListResult result = FastJsonTools.getBean(json, AuditListResult.class);
        if (result != null) {
            // When parsing fails the response is handled as a failed load, so no stale rows reach
            // initData.
            mList = result.getApplications();
        } else {
            reloadData();
            return;
        }
        // Runs only on a parsed response; the failure branch in reloadData releases the refresh
        // layout itself.
        complete(refreshLayout);
        initData(mList, isMore, isRefresh);
    }

    @Override
    public void failure(String json) {
        // Both failure and error share the same recovery path.
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    //重新加载
    private void reloadData() {
        if (!isMore && !isRefresh) {    //第一次进来，网络失败，则显示重新加载
            errorLoading();
            // The retry runs with both flags still false, so it shows the loading view again.
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            // Undoes the increment from onBGARefreshLayoutBeginLoadingMore, so the next pull-up
            // asks for the same page. For example, a failed page 3 drops back to 2 and is retried
            // as 3.
            if (isMore) {
                page -= 1;
            }
            complete(refreshLayout);
        }
    }

    //处理列表数据
    @Override
    public void initListData() {
        // The adapter is created on the first result. Later load-more pages go through
        // setModeData, while refreshes and filter changes go through setNotifyData.
        if (mAdapter == null) {
            mAdapter = new AuditListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }

        // Set again on every call, replacing the earlier listener.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The position indexes the adapter's rows, so the id comes from the adapter's list
                // rather than from mList.
                bundle.putString("flag",""+mAdapter.getmList().get(postion).getApplication_id());
                bundle.putString("tag","aduit");
                IntentUtils.getInstance().openActivity(AuditListAct.this, ScheduleDetailsAct.class,bundle);
            }
        });
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        // A refresh always starts over from the first page.
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page only advances when isHasMoreData reports more rows; otherwise no request is
        // sent.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            isMore = true;
            isRefresh = false;
            page += 1;
            requestData();
        }
        // The same answer is handed back to the refresh layout.
        return isHasMore;
    }
    @Override
    public void getSingleData(FilterBean resultBean, int position) {
        setText(resultBean.getName(), tvPm);
        clickStatePosition = position;
        // Both flags are reset and the page goes back to 1, so the sorted result is treated like a
        // first load with the full loading view.
        isMore = false;
        isRefresh = false;
        page = 1;
        ordering = resultBean.getId();
        // For example, an entry with id "10" sends orderby=asc and one with id "20" sends
        // orderby=desc.
        if(ordering.equals("10")){
            orderby="asc";
        }else if(ordering.equals("20")){
            orderby="desc";
        }
        requestData();
    }

    @Override
    public void onReceive(Intent intent) {
        if (intent != null) {
            // Only an intent carrying a CategoryBean under "bean" changes the filter; anything
            // else is ignored.
            mResult = (CategoryBean) intent.getSerializableExtra("bean");
            if(mResult!=null){
                pinmuTv = mResult.getName();
                pinmu=mResult.getCode();
                tvLocation.setText(pinmuTv);
                isRefresh=false;
                isMore=false;
                // The query restarts at page 1 with both flags cleared, as in getSingleData.
                page=1;
                requestData();
            }
        }
    }

}
