/*
 * Shows the paged list of machine-verification applications and reloads it whenever a filter
 * changes. Every load goes through requestData, which posts page, limit, order and the optional
 * user, state and category filters to apply/audit_query.do. The response comes back through
 * success, failure or error, and is drawn by initListData. The fields isMore and isRefresh record
 * which kind of load is running: a first or filter load, a pull-to-refresh, or a load-more. They
 * decide whether a loading screen is shown, how rows reach the adapter and how failures are
 * handled. The category filter arrives by broadcast, and the time-order and state filters arrive
 * through the FilterUtils single-choice popup.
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
import com.calridor.subsidy.bj.adapter.AuditMachineListAdapter;
import com.calridor.subsidy.bj.entity.AuditMachineListResult;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具核实列表界面
 */
public class AuditMachineLIstAct extends BaseAct implements RequestData.MyCallBack, BaseAct.OnInitDataListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseAct.ReceiverListener, FilterUtils.OnSingleDataCallBack {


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
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.filterLinear)
    LinearLayout filterLinear;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Created on the first request and reused for all later ones; this screen is its callback
     * target.
     */
    private RequestData requestData;
    private FilterUtils filterUtils;//筛选
    //时间
    private List<FilterBean> list_time = null;
    private int position_time = 0;// 选中的时间位置
    private String orderby = "desc";//申请时间排序

    /**
     * Shared by the time and state pickers: whichever picker was used last sets the position
     * passed to the next one when it opens.
     */
    private int clickStatePosition = 0;//选中的状态

    private AuditMachineListAdapter mAdapter;//适配器
    private Intent intent;//意图
    /**
     * Read once in initView; when it is empty, the user_id parameter is left out of the request.
     */
    private String user_id;
    private Bundle bundle;
    private PowerfulRecyclerView view_recycler;
    /**
     * Holds only the rows of the latest response page, not the rows gathered so far.
     */
    private List<AuditMachineListResult.Applies> mList = null;
    /**
     * Set in onClick to 1 for the time picker or 2 for the state picker, so getSingleData knows
     * which filter the chosen item belongs to; it starts at 0.
     */
    private int tag = 0;


    /**
     * One-based page number; every filter change, resume or pull-to-refresh sets it back to 1.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isMore = false;//判断是否加载更多
    private boolean isRefresh = false;//是否刷新

    private CategoryBean mResult = null;//选中的品目

    /**
     * Category code sent as the pinmu parameter; it stays empty until a category broadcast
     * arrives, and it is left out of the request while empty.
     */
    private String pinmu = "";
    private String pinmuTv = "";
    /**
     * State id from the state picker; it is left out of the request while empty.
     */
    private String apply_state = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, which uses the bound refreshLayout and
        // iv_right. No data is requested here, because onResume, which always follows onCreate,
        // makes the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aduit_machine_list);
        ButterKnife.bind(this);
        initView();
        initHeaderView("机具核实");
        // Category choices arrive on this action and are handled in onReceive; destoryReceiver in
        // onDestroy releases the registration.
        initBroadcast("com.category.selected",this);//注册广播
    }

    private void requestData() {
        // The full loading screen appears only for a first or filter load; refresh and load-more
        // rely on the refresh layout's own indicator.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (requestData == null) {
            requestData = new RequestData(AuditMachineLIstAct.this);
        }

        // For example, after picking oldest-first on page 2 with no state or category chosen, the
        // map holds user_id, page=2, limit=10 and orderby=asc.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);//用户ID
        }
        map.put("page", page);
        map.put("limit", limit);

        if (!apply_state.equals("")) {
            map.put("apply_state", apply_state);//状态
        }

        if (!pinmu.equals("")) {
            map.put("pinmu", pinmu);//品目
        }
        map.put("orderby", orderby);
        requestData.getData("apply/audit_query.do", map);
    }

    private void initView() {
        user_id = getMyUserId();
        filterUtils = new FilterUtils(this);
        filterUtils.initSingleView();//获取初始化内容
        filterUtils.initCallBack(this);//调用回调
        // Registers this screen as the OnInitDataListener, whose initListData method fills the
        // recycler.
        setOnInitDataListener(this);//回调
        view_recycler = findPullRecycler();//获取控件
        initRefreshView(refreshLayout, true, true);//初始化刷新控件
        refreshLayout.setDelegate(this);
        iv_right.setBackgroundResource(R.mipmap.iv_serch);
    }

    /**
     * The location row opens a category screen instead of a popup; its result comes back through
     * onReceive and not through getSingleData.
     */
    @OnClick({R.id.rl_pm, R.id.rl_location, R.id.rl_state, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pm: {
                tag = 1;
                filterUtils.initArrow(ivPm);//箭头
                // Both pickers are fed list_time and position_time, and that list is never filled
                // here, so the popup depends on what initTimeData or initStatusData supplies.
                filterUtils.initSingleData(list_time, position_time);//初始化数据
                filterUtils.initTimeData(clickStatePosition);//初始化数据
                filterUtils.showSinglePop(view);
            }
            break;
            case R.id.rl_location: {
                if (intent == null) {
                    intent = new Intent();
                }
                // The Intent is kept in a field and reused, so the same extras are set again on
                // every tap.
                intent.putExtra("flag", "one");
                intent.putExtra("tag", "category");
                IntentUtils.getInstance().openActivityIntent(AuditMachineLIstAct.this, AuditCategoryListAct.class, intent);
            }
            break;
            case R.id.rl_state: {
                tag = 2;
                filterUtils.initArrow(ivState);//箭头
                filterUtils.initSingleData(list_time, position_time);//初始化数据
                filterUtils.initStatusData(clickStatePosition);//初始化数据
                filterUtils.showSinglePop(view);
            }
            break;
            case R.id.rl_right: {
                // The string "AuditMachineLIstAct" is passed to the search screen to name the
                // screen that opened it.
                IntentUtils.getInstance().openActivityString(this, AuditSelectListAct.class, "AuditMachineLIstAct");
            }
            break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-to-refresh fetches page 1 again with the current filters; isRefresh keeps the
        // loading screen off and keeps a failure from showing the error screen.
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean result = true;
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if (isHasMore) {
            isMore = true;
            isRefresh = false;
            page++;
            requestData();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void getSingleData(FilterBean resultBean, int position) {
        // Any other item id leaves orderby as it was; the list is still reloaded from page 1.
        if (tag == 1) {
            setText(resultBean.getName(), tvPm);
            clickStatePosition = position;
            isMore = false;
            isRefresh = false;
            page = 1;
            // 10 lists by apply time oldest first, 20 newest first.
            if ("10".equals(resultBean.getId())) {
                orderby = "asc";
            } else if ("20".equals(resultBean.getId())) {
                orderby = "desc";
            }
            requestData();
        }
        if (tag == 2) {
            // The chosen item's id is sent as apply_state on this and every later request until
            // another state is picked.
            apply_state = resultBean.getId();
            setText(resultBean.getName(), tvState);
            clickStatePosition = position;
            isMore = false;
            isRefresh = false;
            page = 1;
            requestData();
        }

    }

    @Override
    public void onReceive(Intent intent) {
        if (intent != null) {
            // A broadcast without a CategoryBean under "bean" is ignored, and the current category
            // filter is kept.
            mResult = (CategoryBean) intent.getSerializableExtra("bean");
            if (mResult != null) {
                pinmuTv = mResult.getName();
                pinmu = mResult.getCode();
                isRefresh = false;
                isMore = false;
                page = 1;
                requestData();
                // The label is set after the request is sent; this does not matter for the result,
                // which always arrives later through the callbacks.
                tvLocation.setText(pinmuTv);
            }
        }
    }

    @Override
    public void success(String json) {
        LogTools.e("ABC" + json);
        // A response that cannot be parsed is handled like a failed request.
        AuditMachineListResult result = FastJsonTools.getBean(json, AuditMachineListResult.class);
        if (result != null) {
            // The list is replaced by this page's rows; keeping the rows of earlier pages is left
            // to the adapter.
            mList = result.getApplies();
        } else {
            reloadData();
            return;
        }
        complete(refreshLayout);
        // The refresh indicator must be stopped before the list is rebuilt.
        initData(mList, isMore, isRefresh);
    }

    @Override
    public void failure(String json) {
        reloadData();
    }

    /**
     * On the first or a filter load, the error screen is shown with a retry. A refresh or
     * load-more failure only stops the indicator and keeps the rows already shown; a failed
     * load-more sets page back to the last loaded page.
     */
    private void reloadData() {
        if (!isMore && !isRefresh) {
            // The reload listener repeats requestData with the filters and page as they are when
            // the retry is made.
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        } else {
            if (isMore) {
                // For example, a load-more for page 4 that fails sets page back to 3, so the next
                // load-more asks for page 4 again.
                page--;
            }
            complete(refreshLayout);
        }
    }

    @Override
    public void error() {
        reloadData();
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before the base class is torn down.
        destoryReceiver();
        super.onDestroy();
    }

    @Override
    public void initListData() {
        // The first data creates the adapter. After that, a load-more passes the new page to
        // setModeData and any other load passes it to setNotifyData.
        if (mAdapter == null) {
            mAdapter = new AuditMachineListAdapter(AuditMachineLIstAct.this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }

        // The click listener is set again on every data pass, so it always reads rows from the
        // adapter's current list.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String apply1_id = mAdapter.getmList().get(postion).getApply1_id(); //申请单号ID
                String apply_time = mAdapter.getmList().get(postion).getApply_time();//进入流程时间
                // Only type 10 and type 20 lead anywhere; other types, or a row with an empty
                // apply1_id, do nothing when tapped.
                int state = mAdapter.getmList().get(postion).getApply_type();//申请类型
                if (state == 10) {
                    if (!TextUtils.isEmpty(apply1_id)) {
                        // The Bundle is kept in a field across taps, so keys from an earlier tap
                        // stay in it alongside the new ones.
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        // Type 10 opens the schedule details, with the application id under "flag"
                        // and "aduit" under "tag".
                        bundle.putString("flag", "" + mAdapter.getmList().get(postion).getApply1_id());
                        bundle.putString("tag", "aduit");
                        IntentUtils.getInstance().openActivity(AuditMachineLIstAct.this, ScheduleDetailsAct.class, bundle);
                    }
                } else if (state == 20) {
                    if (!TextUtils.isEmpty(apply1_id)) {
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        // Type 20 opens the machine audit details, with source set to "2".
                        bundle.putString("apply1_id", apply1_id);
                        bundle.putString("source", "2");
                        IntentUtils.getInstance().openActivity(AuditMachineLIstAct.this, AuditMachineDetailAct.class, bundle);
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 with the current filters and the loading
        // screen, so changes made on the detail screens show up.
        isMore = false;
        isRefresh = false;
        page = 1;
        requestData();
    }

}
