/*
 * Shows a paged list of nearby operation requirements for the coordinates passed in the launching
 * intent, with a single-choice sort filter and a two-level type filter. Each list fetch goes
 * through requestData, which sends page, limit, ordering, type_id and the coordinates. The reply
 * comes back through replyAs into success, where tag decides whether the JSON is a list page or
 * the type tree. Pull-to-refresh, load-more and both filters set the shared page, isMore and
 * isRefresh fields before fetching. initListData then replaces or appends rows depending on
 * isMore. The type tree is fetched only when the type filter is tapped and no types are held yet.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.nongji.gdlibrary.utils.LocationUtils;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.FilterUtils;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.RequireJobAdapter;
import com.calridor.subsidy.bj.entity.CropTypeResult;
import com.calridor.subsidy.bj.entity.OperationRequirementsResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农机附近作业需求
 */

public class RequireJobAct extends BaseAct implements RequestData.MyCallBack, BaseAct.OnInitDataListener,
                                            BGARefreshLayout.BGARefreshLayoutDelegate, FilterUtils.OnSingleDataCallBack,
                                            FilterUtils.OnLeftItemClickListener, FilterUtils.OnDoubleDataCallBack{

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.tv_pm)
    TextView tv_pm;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.rl_pm)
    RelativeLayout rl_pm;
    @BindView(R.id.filterLinear)
    LinearLayout filterLinear;

    private PowerfulRecyclerView view_recycler;
    private PreferenceService mPreference = null;
    private Bundle extras;
    private String  userid = "";
    private String   region_id2 = "",region_id3 = "",region_id4 = "";  // 省市县Id
    /**
     * page is 1-based: load-more increments it, and a failed load-more steps it back so the same
     * page is asked for again. limit is the page size sent with each request.
     */
    private int page = 1, limit = 10;
    /**
     * ordering comes from the sort filter and type_id from the type filter. Both are sent as
     * strings with every list request and keep their last choice across refreshes.
     */
    private String ordering = "10", type_id = "0";
    /**
     * Both false means a first or filter-driven load, which shows the full loading view. isRefresh
     * marks a pull-to-refresh and isMore marks a load-more.
     */
    private boolean isMore = false, isRefresh = false;
    private RequestData requestData;
    private RequestData typeRequestData;
    private RequireJobAdapter mAdapter;
    private List<OperationRequirementsResult.OperationRequirementBean> mList = null;
    private int position_zn = 0;
    private List<FilterBean> list_zn = null;
    /**
     * Tells success which reply it is parsing: 1 for the list, 2 for the type tree. It is set when
     * a request is sent and set again by replyAs when that reply arrives.
     */
    private int tag = 0;

    //类型
    private CropTypeResult mTypeResult = null;
    /**
     * Holds the first-level types from the type reply with an extra entry at index 0. While it is
     * null or empty, tapping the type filter fetches the types instead of opening the popup.
     */
    private List<FilterBean> crops = null;
    private List<FilterBean> list_right = null;
    private int left_position = 0;
    private String pId = "0";
    private FilterUtils filterUtils;
    private int type = 0;
    /**
     * Remembers the last chosen sort row so the popup reopens with that row marked.
     */
    private int clickStatePosition = 0;
    /**
     * Read from the intent extras; lat and lng stay 0.0 when no coordinates are passed.
     */
    private double lat;
    private double lng;
    private boolean hasGotToken = false;
    private boolean isLat = false;
    private LocationUtils locationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require_job);
        ButterKnife.bind(this);
        initHeaderView("附近作业需求");
        initView();
        requestData();
    }

    private void initView() {
        // Without extras, getExtras returns null and the NullPointerException is swallowed, so lat
        // and lng keep 0.0. A bundle lacking either key also yields 0.0 from getDouble.
        try{
            extras = getIntent().getExtras();
            lng = extras.getDouble("lng");
            lat = extras.getDouble("lat");
        }catch (NullPointerException e){

        }
        setOnInitDataListener(this);
        view_recycler = findPullRecycler();
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        userid = getMyUserId();
        filterUtils = new FilterUtils(this);
        filterUtils.initSingleView();
        filterUtils.initDoubleView();
        filterUtils.initCallBack(this, null);

    }

    /**
     * The sort area opens the single-choice popup seeded with the current list and selection. The
     * type area fetches the type tree if none is held and opens the two-level popup from that
     * reply; otherwise it opens the popup straight away.
     */
    @OnClick({R.id.rl_pm, R.id.rl_location})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_pm:
                filterUtils.initArrow(iv_pm);
                filterUtils.initSingleData(list_zn, position_zn);
                filterUtils.initStateData(clickStatePosition);
                filterUtils.showSinglePop(rl_pm);
                break;
            case R.id.rl_location:
                filterUtils.initArrow(iv_location);
                if (crops == null || crops.size() == 0){
                    requestType();
                }else {
                    filterUtils.showDoublePop(filterLinear);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applying a sort starts again from page 1 as a fresh load, so the full loading view shows and
     * the adapter replaces its rows instead of appending.
     */
    @Override
    public void getSingleData(FilterBean resultBean, int position) {
        setText(resultBean.getName(), tv_pm);
        clickStatePosition = position;
        isMore = false; isRefresh = false; page = 1;
        ordering = resultBean.getId();
        requestData();
    }

    /**
     * 获取搜索的类型
     */
    private void requestType() {
        tag = 2;
        // Created once and reused, with its callback bound to tag 2, so a type reply is always
        // parsed as the type tree.
        if (typeRequestData == null){
            typeRequestData = new RequestData(this);
            typeRequestData.setMyCallBack(replyAs(2));
        }
        typeRequestData.setBasicUrl("https://api.agri-app.example:7080/");
        typeRequestData.getData("dusystem/operation_type.do");
    }

    /**
     * 请求网络
     */
    private void requestData() {
        tag = 1;
        // Only a first load or a filter change shows the full-screen loader; refresh and load-more
        // skip it.
        if (!isMore && !isRefresh){
            showLoading();
        }
        if (requestData == null){
            requestData = new RequestData(this);
            requestData.setMyCallBack(replyAs(1));
        }
        requestData.setBasicUrl("https://api.agri-app.example:7080/");
        Map<String, Object> map = new HashMap<String, Object>();
        // user_key is sent only when a user id is known; with an empty id the request goes out
        // without it.
        if(!"".equals(userid)){
            map.put("user_key", userid);
        }
        map.put("page", ""+page);
        map.put("limit", ""+limit);
        map.put("ordering", ""+ordering);
        map.put("type_id",""+type_id);
        // lat and lng go in as doubles while the other values are strings. Example with the
        // initial values on page 2: page "2", limit "10", ordering "10", type_id "0".
        map.put("lat",lat);
        map.put("lng",lng);
        requestData.getData("service/nearby_operation.do", map);
    }

    /**
     * The list and the type request each have their own RequestData, and this callback hands a
     * reply on with tag set to its request's kind, so a reply is never parsed as the other's.
     */
    private RequestData.MyCallBack replyAs(final int requestTag) {
        return new RequestData.MyCallBack() {
            @Override
            public void success(String json) {
                tag = requestTag;
                RequireJobAct.this.success(json);
            }

            @Override
            public void failure(String json) {
                tag = requestTag;
                RequireJobAct.this.failure(json);
            }

            @Override
            public void error() {
                tag = requestTag;
                RequireJobAct.this.error();
            }
        };
    }

    /**
     * The first call creates the adapter with mList. Later calls append when isMore is set,
     * otherwise replace, and then redraw. The click listener reads the id from the adapter's own
     * list, so rows from appended pages resolve to the right detail screen.
     */
    @Override
    public void initListData() {
        if (mAdapter == null){
            mAdapter = new RequireJobAdapter(RequireJobAct.this, mList);
            view_recycler.setAdapter(mAdapter);
        }else {
            if(isMore){ mAdapter.setModeData(mList); }
            else{ mAdapter.setNotifyData(mList); }
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                int id = mAdapter.getmList().get(postion).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                IntentUtils.getInstance().openActivity(RequireJobAct.this, RequireDetailAct.class, bundle);
            }
        });
    }

    @Override
    public void success(String json) {
        LogTools.e("" + json);
        // For a list reply, JSON that fails to parse becomes a null list. The refresh indicator is
        // stopped before the rows are handed on with the current mode flags.
        if(tag == 1){
            OperationRequirementsResult result = FastJsonTools.getBean(json, OperationRequirementsResult.class);
            if(result!=null){
                mList = result.getOperations();
            }else{
                mList = null;
            }
            complete(refreshLayout);
            initData(mList, isMore, isRefresh);
        }
        else if(tag == 2){
            // A type reply that can't be parsed or has no crops does nothing and leaves crops
            // unset, so the next tap asks again. Otherwise a name-only entry is placed at index 0
            // before the left column is filled and the popup opens.
            mTypeResult = FastJsonTools.getBean(json, CropTypeResult.class);
            if(mTypeResult == null || mTypeResult.getCrops() == null){
                return;
            }
            crops = mTypeResult.getCrops();
            FilterBean bean = new FilterBean();
            bean.setName("全部");
            crops.add(0, bean);
            filterUtils.initLeftData(crops);
            filterUtils.showDoublePop(filterLinear);
        }
    }

    /**
     * After a failed first or filter load, the error view shows and its reload repeats requestData
     * with the same page and filters. After a failed refresh or load-more, only the indicator
     * stops. A failed load-more undoes its page++, so a failed request for page 3 leaves page at
     * 2.
     */
    private void reloadData(){
        if(!isMore&&!isRefresh){
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        }else{
            if(isMore){
                page--;
            }
            complete(refreshLayout);
        }
    }

    @Override
    public void failure(String json) {
        reloadData();
    }

    @Override
    public void error() {
        reloadData();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh starts over from page 1, keeping the current sort and type.
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only asks for the next page when isHasMoreData reports more rows. The returned flag says
        // whether loading started.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if(isHasMore){
            isMore = true;
            isRefresh = false;
            page++;
            requestData();
        }
        return isHasMore;
    }

    /**
     * filterUtils中的左侧接口回调回来的参数，即一级节点对应的数据
     * @param pId   一级节点的Id
     * @param position 一级节点数据的下标
     */
    @Override
    public void onLeftItemClick(String pId, int position) {
        left_position = position;
        this.pId = pId;
        // The right column lists the operations of the tapped first-level entry, found at the same
        // position in the parsed type result.
        list_right = mTypeResult.getCrops().get(position).getOperations();
        LogTools.e("wzw==="+list_right);
        filterUtils.initRightData(list_right, left_position);
    }

    @Override
    public void getDoubleData(FilterBean resultBean) {
        // Choosing a second-level type stores its id as type_id, restarts from page 1 as a fresh
        // load and highlights the type label.
        setText(resultBean.getName(), tv_location);
        type_id = resultBean.getId();
        isMore = false; isRefresh = false; page = 1;
        requestData();
        tv_location.setTextColor(getResources().getColor(R.color.c01ae66));
    }
}
