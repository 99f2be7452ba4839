/*
 * Finds gas stations within 5000 metres of the device's current fix, lists them, and opens
 * built-in driving navigation to a tapped station. The flow starts in initView, which creates
 * LocationUtils; its getLocation callback stores the start point and address and calls
 * doSearchQuery. The asynchronous PoiSearch result arrives in onPoiSearched and is passed to
 * initListData. Pull-to-refresh and load-more set the isRefresh and isMore flags before searching
 * again, and those flags decide how initListData updates the adapter. The adapter reports a tapped
 * row to mHandler as message 0 with the row index in arg1, which fills the destination and calls
 * startNavi.
 */
package com.app.nongji.gdlibrary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.adapter.GasStationListAdapter;
import com.app.nongji.gdlibrary.entity.LocationResult;
import com.app.nongji.gdlibrary.utils.LocationUtils;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;

import java.util.List;

public class GasStationListAct extends BaseAct implements PoiSearch.OnPoiSearchListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, INaviInfoCallback, LocationUtils.GetLocationCallBack {
    private PowerfulRecyclerView view_recycler;
    private BGARefreshLayout refreshLayout = null;
    /**
     * Stays null until a successful fix, and doSearchQuery searches nothing while it is null.
     */
    private LatLonPoint lp = null;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private int currentPage = 0; // 当前页面，从0开始计数
    private PoiResult poiResult;
    private List<PoiItem> poiItems;
    private GasStationListAdapter mAdapter = null;
    /**
     * Together with isRefresh, records which gesture started the current search; both false means
     * the first load.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;
    private LatLng latLng = null;
    private double lat = 0.0;
    private double lng = 0.0;
    private LatLng endLatLng = null;
    private LatLng startLatLng = null;
    private String startAddress = "";
    private String endAddress = "";
    private LocationUtils locationUtils = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gas_station_list);
        initHeaderView("加油站");
        initView();
    }

    private void initView() {
        showLoading();
        locationUtils = new LocationUtils(this);
        locationUtils.initLocation();
        view_recycler = findPullRecycler();
        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
    }

    private void startNavi() {
        // Builds a driving route from the located start point to the station chosen in mHandler,
        // with null for the middle point so there is no waypoint; startLatLng is set by
        // getLocation before any list row can exist.
        AmapNaviParams params = new AmapNaviParams(new Poi(startAddress, startLatLng, ""),
                null, new Poi(endAddress, endLatLng, ""),
                AmapNaviType.DRIVER);
        //用内置语音播报TTS差异化语音播报
        params.setUseInnerVoice(true);
        // This activity is the INaviInfoCallback, and its callback methods below are all empty, so
        // navigation events are ignored here.
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                params, this);
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Every call builds a new query and stores it in the query field; onPoiSearched compares
        // each result's query with this field and drops results that belong to any other query.
        query = new PoiSearch.Query("加油站", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        // Without a fix there is no centre, so nothing is searched and onPoiSearched is never
        // reached.
        if (null != lp) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    private void initListData() {
        // A refresh or load-more closes the pull indicator through complete; the first load
        // instead ends the full-screen loading state.
        if (isMore || isRefresh) {
            complete(refreshLayout);
        } else {
            successLoading();
        }
        // The first results create the adapter with mHandler so row taps post back here; later
        // results go to setModeData for load-more or setNotifyData for refresh, then the list
        // redraws.
        if (mAdapter == null) {
            mAdapter = new GasStationListAdapter(this, poiItems, mHandler);
            view_recycler.setAdapter(mAdapter);
        } else {
            if (isMore) {
                mAdapter.setModeData(poiItems);
            }
            if (isRefresh) {
                mAdapter.setNotifyData(poiItems);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is AMap's success code for searches; any other code ends the loading state.
        if (rCode == 1000) {// 返回成功
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    // A successful search with no items: a load-more steps the page back and keeps the
                    // list; otherwise the empty state shows.
                    if (poiItems != null && poiItems.size() > 0) {
                        initListData();
                    } else if (isMore) {
                        currentPage--;
                        complete(refreshLayout);
                    } else {
                        if (isRefresh) {
                            complete(refreshLayout);
                        }
                        emptyLoading();
                    }
                }
            }
        } else {
            if (isMore || isRefresh) {
                if (isMore) {
                    currentPage--;
                }
                complete(refreshLayout);
            } else {
                emptyLoading();
            }
            ShowMessage.showToast(this, "搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 0;
        isRefresh = true;
        isMore = false;
        doSearchQuery();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is refused when the list holds fewer than 5 items: with 3 items the indicator
        // closes after one second and false is returned.
        if (poiItems == null || poiItems.size() == 0 || poiItems.size() < 5) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.endLoadingMore();
                }
            }, 1000L);
            return false;
        } else {
            // Otherwise isMore is set so initListData hands the new items to setModeData, and true
            // keeps the load-more indicator open until complete is called.
            isMore = true;
            isRefresh = false;
            currentPage++;
            doSearchQuery();
        }
        return true;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 消息回调处理
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // arg1 is the position of the tapped row; the item is read from the adapter's
                    // own list, so the index must be valid for that list.
                    int position = msg.arg1;
                    PoiItem item = (PoiItem) mAdapter.getmList().get(position);
                    LatLonPoint latLonPoint = item.getLatLonPoint();
                    lat = latLonPoint.getLatitude();
                    lng = latLonPoint.getLongitude();
                    endLatLng = new LatLng(lat, lng);
                    endAddress = item.getTitle();
                    startNavi();
                    break;

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (null != locationUtils) {
            locationUtils.resumeLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != locationUtils) {
            locationUtils.pauseLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != locationUtils) {
            // Releases the location client together with the activity; onResume and onPause above
            // pause and resume it with the visible lifecycle.
            locationUtils.destoryLocation();
        }
    }

    /**
     * 定位成功后的回调
     *
     * @param isSuccess
     * @param location
     */
    @Override
    public void getLocation(boolean isSuccess, LocationResult location) {
        // A failed fix starts no search; before any fix it ends the loading state.
        if (isSuccess) {
            ShowMessage.showToast(this, "定位成功");
            // These locals shadow the lat and lng fields, which mHandler uses for the destination.
            double lat = location.getLat();
            double lng = location.getLng();
            startLatLng = new LatLng(lat, lng);
            lp = new LatLonPoint(lat, lng);
            // The start label is the district and street joined with no separator.
            startAddress = location.getDistrict() + location.getStreet();
            doSearchQuery();
        } else if (null == lp) {
            emptyLoading();
            ShowMessage.showToast(this, "定位失败");
        }
    }

}
