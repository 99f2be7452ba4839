/*
 * Lists subsidised machines with paging, pull-to-refresh, a price-sort toggle and a three-level
 * category filter. A single RequestData serves both the list request (machineinfo/list.do) and the
 * category request (pinmu/list.do). isListLoading records whether a list request is pending, so
 * success knows how to parse the reply. List replies go to BaseAct.initData together with the
 * paging state, and initListData, registered as the OnInitDataListener, builds or updates the
 * adapter. A choice in the FilterUtils popup arrives in getSingleData, which stores the next
 * level's options, sets category_id and reloads from page 1.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.FilterUtils;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.SubsidyListAdapter;
import com.calridor.subsidy.bj.entity.SubsidyListResult;
import com.calridor.subsidy.bj.entity.ThreeTypeResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *补贴产品列表
 */
public class SubsidyListAct extends BaseAct implements RequestData.MyCallBack,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseAct.OnInitDataListener, FilterUtils.OnSingleDataCallBack{

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.iv_right)
    ImageView iv_order;//价格排序
    @BindView(R.id.iv_leibie)
    ImageView iv_leibie;//大类
    @BindView(R.id.iv_name)
    ImageView iv_name;//小类
    @BindView(R.id.iv_model)
    ImageView iv_model;//品目
    @BindView(R.id.tv_leibie)
    TextView tv_leibie;//大类
    @BindView(R.id.tv_name)
    TextView tv_name;//小类
    @BindView(R.id.tv_model)
    TextView tv_model;//品目

    private RequestData mRequestData = null;//请求数据
    /**
     * Sent as px. The sort button toggles it between 1 and 0 and reloads from page 1.
     */
    private int px = 1;//1降序0升序
    /**
     * Holds the code of the most recent category choice at any level, and is sent as pinmu only
     * when it is not empty.
     */
    private String category_id = "";//分类
    /**
     * Together with isRefresh, this decides how a reply or failure is shown. Both false means a
     * first load with the full-screen loading and error views; isMore means a page is being added;
     * isRefresh means the list is being reloaded.
     */
    private boolean isMore = false;//是否为加载更多 false否 true是
    private boolean isRefresh = false;//是否为刷新 false否 true是
    private int page = 1;//页码
    private int limit = 10;//页尺
    private String keyword = "";//关键词
    /**
     * Holds only the rows of the latest reply; a reply that fails to parse is handled as a failure.
     */
    private List<SubsidyListResult.SubsidyListBean> mList = null;//商品列表
    private SubsidyListAdapter mAdapter = null;
    private FilterUtils filterUtils = null;//筛选弹窗工具
    /**
     * Read by getSingleData to tell which level a choice belongs to. Because requestData resets it
     * to 0, each filter tap sets it again before showing the popup.
     */
    private int flag = 0;//0列表 1大类 2小类 3品目
    /**
     * True while a list request is pending: success then parses a reply as the list. The category
     * request is not sent while it is set, and its loading dialog holds off new list requests, so
     * the two replies never mix.
     */
    private boolean isListLoading = false;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;//筛选组
    private List<FilterBean> mtypeList = null;//一级分类
    private List<FilterBean> mtypeList2 = null;//二级分类
    private List<FilterBean> mtypeList3 = null;//三级分类
    /**
     * The selected index at each level is passed to initSingleData when that popup reopens.
     */
    private int clickStatePosition = 0;//筛选位置
    private int clickStatePosition2 = 0;//筛选位置
    private int clickStatePosition3 = 0;//筛选位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_subsidy_lists);
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        category_id = getIntent().getStringExtra("flag");//SubsidyQueryAct传入的品目
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        // Registers this activity as the OnInitDataListener whose initListData sets up the
        // adapter.
        setOnInitDataListener(this);

        filterUtils = new FilterUtils(this);
        filterUtils.initSingleView();
        filterUtils.initCallBack(this);
    }

    /**
     * 请求分类数据
     */
    private void requestTypeData(){
        if (isListLoading) {
            return;
        }
        // The reply fills the first level's popup.
        flag = 1;
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.getData("pinmu/list.do");
    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        flag = 0;
        isListLoading = true;
        // The full-screen loading view is shown only on a first load; refresh and load-more skip
        // it.
        if (!isMore && !isRefresh) {
            showLoading();
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("px", px);
        // Empty filters are left out of the request entirely rather than sent as empty strings.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(category_id))
            map.put("pinmu", category_id);
        mRequestData.getData("machineinfo/list.do", map);
    }


    @OnClick({R.id.iv_back, R.id.rl_right, R.id.edit_query,R.id.rl_leibie,
            R.id.rl_model,R.id.rl_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_right:
                // Example: px 1 (descending) becomes 0 and the icon switches to "up". The list
                // then restarts from page 1 as a first load.
                if (px == 1) {
                    px = 0;
                    iv_order.setImageResource(R.mipmap.bt_upmoney);
                } else {
                    px = 1;
                    iv_order.setImageResource(R.mipmap.bt_downmoney);
                }
                page = 1;
                isMore = false;
                isRefresh = false;
                requestData();
                break;

            case R.id.edit_query:
                IntentUtils.getInstance().openActivity(this, SubsidyProductQueryAct.class);
                break;
            case R.id.rl_leibie://大类
                iv_leibie.setBackgroundResource(R.mipmap.dd_xxk_wxzxl);
                filterUtils.initArrow(iv_leibie);
                flag = 1;
                // The top-level categories are fetched once and cached in mtypeList. On the first
                // tap, success shows the popup; on later taps it is shown here.
                if(mtypeList == null || mtypeList.size() == 0){
                    requestTypeData();
                }else{
                    filterUtils.initSingleData(mtypeList,clickStatePosition);
                    filterUtils.showSinglePop(ll_filter);
                }

                break;
            case R.id.rl_name://小类
                // The second level needs a first-level choice. tv_leibie is filled only in
                // getSingleData, so empty text means nothing has been picked yet.
                if(TextUtils.isEmpty(tv_leibie.getText().toString())){
                    ShowMessage.showToast(this,"请先选择大类");
                    return;
                }
                iv_name.setBackgroundResource(R.mipmap.dd_xxk_wxzxl);
                filterUtils.initArrow(iv_name);
                flag = 2;
                // mtypeList2 holds the chosen first-level item's children; if it is null or empty,
                // a toast is shown instead of a popup.
                if(mtypeList2 == null || mtypeList2.size() == 0){
                    ShowMessage.showToast(this,"暂无数据");
                }else{
                    filterUtils.initSingleData(mtypeList2,clickStatePosition2);
                    filterUtils.showSinglePop(ll_filter);
                }

                break;
            case R.id.rl_model://品目
                if(TextUtils.isEmpty(tv_name.getText().toString())){
                    ShowMessage.showToast(this,"请先选择小类");
                    return;
                }
                iv_model.setBackgroundResource(R.mipmap.dd_xxk_wxzxl);
                filterUtils.initArrow(iv_model);
                flag = 3;
                if(mtypeList3 == null || mtypeList3.size() == 0){
                    ShowMessage.showToast(this,"暂无数据");
                }else{
                    filterUtils.initSingleData(mtypeList3,clickStatePosition3);
                    filterUtils.showStatePop(ll_filter);
                }
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When isHasMoreData returns false, no request is made and page stays unchanged; the
        // result is returned to the layout either way.
        boolean isHasMoreData = isHasMoreData(mList, refreshLayout);
        if (isHasMoreData) {
            page++;
            isMore = true;
            isRefresh = false;
            requestData();
        }
        return isHasMoreData;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 with isRefresh set, so the reply replaces the list
        // instead of extending it.
        page = 1;
        isMore = false;
        isRefresh = true;
        requestData();
    }

    /**
     *商品列表数据
     */
    @Override
    public void initListData() {
        // The adapter is created only once. Later replies go through setModeData when loading more
        // and setNotifyData otherwise, followed by notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new SubsidyListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every call and reads from the adapter's own list, so the
        // tapped position matches the rows on screen.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String id = mAdapter.getmList().get(postion).getId();
                String model = mAdapter.getmList().get(postion).getFendang();
                Bundle bundle = new Bundle();
                // The detail screen reads the id from "flag" and its title from "model", here the
                // item's fendang value. Tapping an item without an id does nothing.
                bundle.putString("flag",id);
                bundle.putString("model",model);
                if(!TextUtils.isEmpty(id)){
                    IntentUtils.getInstance().openActivity(SubsidyListAct.this,SubsidyDetailsAct.class,bundle);
                }
            }
        });
    }

    /**
     * 请求成功
     * @param json
     */
    @Override
    public void success(String json) {
        // While a list request is pending the reply is the list; otherwise it is the category
        // tree from requestTypeData.
        if (isListLoading) {
            SubsidyListResult result = FastJsonTools.getBean(json, SubsidyListResult.class);
            if (result != null) {
                mList = result.getMachineinfos();
            } else {
                initErrorData();
                return;
            }
            isListLoading = false;

            complete(refreshLayout);
            // isMore and isRefresh still hold the values set for the request that produced this
            // reply.
            initData(mList, isMore, isRefresh);

        } else {
            dismissPostLoading();
            ThreeTypeResult result = FastJsonTools.getBean(json, ThreeTypeResult.class);
            if (result != null) {
                mtypeList = result.getCategories();
            }

            if (mtypeList == null || mtypeList.size() == 0) {
                ShowMessage.showToast(this,"暂无数据");
            } else {
                // The first display highlights index 0; later openings pass clickStatePosition.
                filterUtils.initSingleData(mtypeList,0);
                filterUtils.showSinglePop(ll_filter);
            }

        }

    }

    private void initErrorData(){
        if (!isListLoading) {
            dismissPostLoading();
            return;
        }
        isListLoading = false;
        // On a first load, a failure shows the error view with a reload that restarts from page 1.
        // The retry sets isRefresh, so it skips the full-screen loading view. Failures during
        // refresh or load-more call complete on the layout, and a failed load-more steps the page
        // back.
        if (!isMore && !isRefresh) {
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    page = 1;
                    isMore = false;
                    isRefresh = true;
                    requestData();
                }
            });
        } else {
            if (isMore) {
                page--;
            }
            complete(refreshLayout);
        }
    }

    @Override
    public void failure(String json) {
        initErrorData();
    }

    @Override
    public void error() {
        initErrorData();
    }

    /**
     * 分类点击事件
     * @param resultBean
     * @param position
     */
    @Override
    public void getSingleData(FilterBean resultBean, int position) {
        // flag still holds the level that was set when the popup was opened.
        if(flag == 1){//一级
            setText(resultBean.getName(),tv_leibie);
            clickStatePosition = position;
            // A first-level pick makes that item's children the second-level options; for example,
            // position 2 sets mtypeList2 to mtypeList.get(2).getChildren().
            mtypeList2 = mtypeList.get(position).getChildren();
            mtypeList3 = null;
            clickStatePosition2 = 0;
            clickStatePosition3 = 0;
            tv_name.setText("");
            tv_model.setText("");
            refreView(resultBean);

        }else if(flag == 2){//二级
            setText(resultBean.getName(),tv_name);
            clickStatePosition2 = position;
            mtypeList3 = mtypeList2.get(position).getChildren();
            refreView(resultBean);
        }else if(flag == 3){//三级
            setText(resultBean.getName(),tv_model);
            clickStatePosition3 = position;
            // Every level's pick replaces category_id, so the list is filtered by the most recent
            // pick.
            refreView(resultBean);
        }
    }

    /**
     * 刷新页面
     * @param resultBean
     */
    public void refreView(FilterBean resultBean){
        // The list reloads from page 1 as a refresh, so the reply replaces the current list.
        category_id = resultBean.getCode();
        page = 1;
        isMore = false;
        isRefresh = true;
        requestData();
    }
}
