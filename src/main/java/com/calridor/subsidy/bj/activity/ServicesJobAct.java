/*
 * Lists nearby operation-service drivers with paging, pull-to-refresh and two filters. requestData
 * posts the user key, the optional region ids, page, limit, ordering, type_id and the intent's
 * lat/lng to service/nearby_driver.do. Picking a region in AddressSelectAct, or an operation type
 * in the FilterUtils double popup, resets page to 1 and requests again. One RequestData serves the
 * list and another the crop/operation types; the shared tag field tells the common success,
 * failure and error handlers which reply they hold. isMore and isRefresh record why a request was
 * made, and they steer the loading views, adapter updates and page rollback on failure.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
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
import com.calridor.subsidy.bj.adapter.NearOperationAdapter;
import com.calridor.subsidy.bj.entity.CropTypeResult;
import com.calridor.subsidy.bj.entity.OperationServiceResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicesJobAct extends BaseAct implements RequestData.MyCallBack, BaseAct.OnInitDataListener, FilterUtils.OnSingleDataCallBack, BGARefreshLayout.BGARefreshLayoutDelegate, FilterUtils.OnLeftItemClickListener, FilterUtils.OnDoubleDataCallBack {
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.filterLinear)
    LinearLayout filterLinear;
    @BindView(R.id.tv_pm)
    TextView tv_pm;
    @BindView(R.id.rl_pm)
    RelativeLayout rl_pm;
    @BindView(R.id.tv_location)
    TextView tv_location;
    private PreferenceService mPreference = null;
    private Bundle extras;
    private PowerfulRecyclerView view_recycler;
    private NearOperationAdapter mAdapter;
    private List<OperationServiceResult.OperationServiceBean> mList = null;
    /**
     * Empty strings mean no region filter; requestData sends only the region ids that are
     * non-empty.
     */
    private String userid = "", region_id2 = "", region_id3 = "", region_id4 = "";
    /**
     * page is 1-based and advanced by load-more; limit is the page size sent to the server.
     */
    private int page = 1, limit = 10;
    /**
     * type_id "0" is the value sent before any operation type is picked.
     */
    private String ordering = "10", type_id = "0";
    private RequestData requestData;
    private RequestData typeRequestData;
    private FilterUtils filterUtils;
    private double lat, lng;
    /**
     * isMore marks a load-more request and isRefresh a pull-to-refresh. Both false means a first
     * load or a filter change, which shows the full-screen loading view.
     */
    private boolean isMore = false, isRefresh = false;
    private CropTypeResult mTypeResult = null;
    private List<FilterBean> crops = null;
    private List<FilterBean> list_right = null;
    private int left_position = 0;
    private String pId = "0";
    private int type = 0;
    private LocationUtils locationUtils;
    private boolean isLan = false;
    private int clickStatePosition = 0;
    /**
     * Set to 1 while a list reply is expected and 2 for a type reply; replyAs sets it again as
     * each reply arrives.
     */
    private int tag = 0;
    /**
     * True from the start of a list request until its reply is handled; requestType does nothing
     * during that time.
     */
    private boolean isListLoading = false;
    private int position_zn = 0;
    private List<FilterBean> list_zn = null;
    /**
     * Request code for AddressSelectAct, matched in onActivityResult.
     */
    private final int REQUEST_REGION_CODE = 0;
    private RegionSelectedResult mResult = null;
    private String city_name = "", county_name = "", city_code = "", county_code = "", province_code = "", province_name = "";
    /**
     * One Intent is reused for every region pick instead of a new one per click.
     */
    Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_operation);
        ButterKnife.bind(this);
        initHeaderView("附近作业服务");
        initView();
        requestData();
    }


    private void initView() {
        try {
            // Without extras the NullPointerException is swallowed, and lat and lng stay 0.0,
            // which are then sent as the location.
            extras = getIntent().getExtras();
            lng = extras.getDouble("lng");
            lat = extras.getDouble("lat");
        } catch (NullPointerException e) {
        }

        // Registers this activity as the OnInitDataListener whose initListData puts mList into the
        // adapter.
        setOnInitDataListener(this);
        view_recycler = findPullRecycler();
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        userid = getMyUserId();
        filterUtils = new FilterUtils(this);
        // The filter is a two-level popup, with crops on the left and their operations on the
        // right; choices come back through onLeftItemClick and getDoubleData.
        filterUtils.initDoubleView();
        filterUtils.initCallBack(this, null);
    }


    @OnClick({R.id.rl_pm, R.id.rl_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pm:
                if (intent == null)
                    intent = new Intent();
                intent.setClass(this, AddressSelectAct.class);
                startActivityForResult(intent, REQUEST_REGION_CODE);
                break;
            case R.id.rl_location:
                // Crop types are fetched only while crops is empty. If they are already loaded the
                // popup opens at once; otherwise success opens it when the type reply arrives.
                filterUtils.initArrow(iv_location);
                if (crops == null || crops.size() == 0) {
                    requestType();

                } else {
                    filterUtils.showDoublePop(filterLinear);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取作业服务类型
     */
    private void requestType() {
        if (isListLoading) {
            return;
        }
        tag = 2;
        if (typeRequestData == null) {
            typeRequestData = new RequestData(this);
            // replyAs(2) makes every type reply reach the shared handlers with tag 2, even if a
            // list request changed tag in between.
            typeRequestData.setMyCallBack(replyAs(2));
        }
        typeRequestData.setBasicUrl("https://api.service-portal.example:7080/");
        typeRequestData.getData("dusystem/operation_type.do");
    }


    private void requestData() {
        tag = 1;
        isListLoading = true;
        // Pull-to-refresh and load-more show their own indicators in the refresh layout, so the
        // full-screen loading view appears only for first loads and filter changes.
        if (!isMore && !isRefresh)
            showLoading();
        if (requestData == null) {
            requestData = new RequestData(this);
            requestData.setMyCallBack(replyAs(1));
        }
        requestData.setBasicUrl("https://api.service-portal.example:7080/");

        Map<String, Object> map = new HashMap<>();
        if (!"".equals(userid)) {
            map.put("user_key", userid);
        }
        if (!"".equals(region_id2)) {
            map.put("region_id2", region_id2 + "");
        }
        if (!"".equals(region_id3)) {
            map.put("region_id3", region_id3 + "");
        }
        if (!"".equals(region_id4)) {
            map.put("region_id4", region_id4 + "");
        }
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("ordering", ordering);
        map.put("type_id", type_id);
        // lat and lng are put as doubles, while the other values are sent as strings.
        map.put("lat", lat);
        map.put("lng", lng);
        requestData.getData("service/nearby_driver.do", map);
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
                ServicesJobAct.this.success(json);
            }

            @Override
            public void failure(String json) {
                tag = requestTag;
                ServicesJobAct.this.failure(json);
            }

            @Override
            public void error() {
                tag = requestTag;
                ServicesJobAct.this.error();
            }
        };
    }

    @Override
    public void success(String json) {
        LogTools.e("" + json);
        // A list reply that parses to null is handled like a failure, through reloadData.
        if (tag == 1) {
            isListLoading = false;
            OperationServiceResult bean = FastJsonTools.getBean(json, OperationServiceResult.class);
            if (bean != null) {
                mList = bean.getDrivers();
            } else {
                reloadData();
                return;
            }
            // complete stops any refresh or load-more animation; initData then gets isMore and
            // isRefresh to decide how the new page is applied.
            complete(refreshLayout);
            initData(mList, isMore, isRefresh);
        } else if (tag == 2) {
            // The type list gets an extra first entry named "全部" (all) with no id, so the left
            // column starts with an all-crops choice.
            mTypeResult = FastJsonTools.getBean(json, CropTypeResult.class);
            crops = mTypeResult.getCrops();
            FilterBean bean = new FilterBean();
            bean.setName("全部");
            crops.add(0, bean);
            filterUtils.initLeftData(crops);
            filterUtils.showDoublePop(filterLinear);

        }
    }


    /**
     * Recovers from a failed list request. A first load shows the error view with a reload that
     * calls requestData again. A failed load-more steps page back, for example from 3 to 2, so the
     * next attempt asks for page 3 again. A failed refresh only stops its animation.
     */
    private void reloadData() {
        isListLoading = false;
        if (!isMore && !isRefresh) {
            errorLoading();
            setOnReloadListener(new OnReloadListener() {
                @Override
                public void reload() {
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
        reloadData();
        LogTools.e("" + json);
    }

    @Override
    public void initListData() {
        // The adapter is built on the first page. Later pages are appended through setModeData
        // when isMore; refreshes and filter changes replace the data through setNotifyData.
        if (mAdapter == null) {
            mAdapter = new NearOperationAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(mList);
            } else {
                mAdapter.setNotifyData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The listener reads the adapter's list at click time, so rows from appended pages resolve
        // to the right driver.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Bundle bundle = new Bundle();
                // The driver's user_key is passed as "id", which ServicesDetailsAct sends as
                // driver_user_key.
                bundle.putString("id", mAdapter.getmList().get(postion).getUser_key());
                IntentUtils.getInstance().openActivity(ServicesJobAct.this, ServicesDetailsAct.class, bundle);

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries a result object changes the filter; cancelling keeps
        // the current region.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REGION_CODE) {
                if (data != null) {
                    mResult = (RegionSelectedResult) data.getSerializableExtra("result");
                    if (mResult != null) {
                        province_code = mResult.getProvince_code();
                        province_name = mResult.getProvince_name();
                        city_code = mResult.getCity_code();
                        city_name = mResult.getCity_name();
                        county_code = mResult.getCounty_code();
                        county_name = mResult.getCounty_name();
                        // The province, city and county codes become region_id2, region_id3 and
                        // region_id4 of the list query.
                        region_id2 = province_code;
                        region_id3 = city_code;
                        region_id4 = county_code;
                        tv_pm.setText(province_name + city_name + county_name);
                        tv_pm.setTextColor(getResources().getColor(R.color.c01ae66));
                        // A new region restarts the list from page 1 as a first load.
                        isRefresh = false;
                        isMore = false;
                        page = 1;
                        requestData();
                    }
                }
            }
        }
    }

    @Override
    public void error() {
        reloadData();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        page = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // isHasMoreData judges from the last page whether more rows can exist; returning false
        // tells the refresh layout not to load more.
        boolean flag = isHasMoreData(mList, refreshLayout);
        if (flag) {
            isMore = true;
            isRefresh = false;
            page++;
            requestData();
        }
        return flag;
    }

    @Override
    public void onLeftItemClick(String pId, int position) {
        // The right column is filled with the operations of the crop at this position in
        // mTypeResult.
        left_position = position;
        this.pId = pId;
        list_right = mTypeResult.getCrops().get(position).getOperations();
        filterUtils.initRightData(list_right, left_position);

    }


    @Override
    public void getSingleData(FilterBean resultBean, int position) {
    }

    @Override
    public void getDoubleData(FilterBean resultBean) {
        setText(resultBean.getName(), tv_location);
        // The picked operation's id becomes type_id, and the list restarts from page 1 as a first
        // load.
        type_id = resultBean.getId();
        isMore = false;
        isRefresh = false;
        page = 1;
        requestData();
        tv_location.setTextColor(getResources().getColor(R.color.c01ae66));
    }
}
