/*
 * Lists nearby repair garages and opens route navigation to the one the user taps. Location comes
 * first: when LocationUtils reports a fix, its coordinates and district/street text are stored as
 * the trip start, and the first page is requested around that point. Pull-to-refresh and load-more
 * reuse the same request and differ only in the page number and in the isRefresh/isMore flags,
 * which the network callbacks read to decide how to close the spinner and merge the rows. Adapter
 * rows post a message to mHandler with the row position, and the handler turns that garage into
 * the navigation destination.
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
import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.adapter.MaintenanceStationListAdapter;
import com.app.nongji.gdlibrary.entity.LocationResult;
import com.app.nongji.gdlibrary.entity.MaintenanceStationResult;
import com.app.nongji.gdlibrary.utils.LocationUtils;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近维修站列表界面，点击条目后导航到对应维修站
 */
public class MaintenanceStationListAct extends BaseAct implements RequestData.MyCallBack,
        BGARefreshLayout.BGARefreshLayoutDelegate, LocationUtils.GetLocationCallBack , BaseAct.OnInitDataListener,
        INaviInfoCallback{
    private RequestData mHttpUtils = null;
    private LocationUtils locationUtils = null;
    private PowerfulRecyclerView view_recycler = null;
    private BGARefreshLayout refreshLayout = null;
    /**
     * Search centre sent with every request; both stay 0 until the first successful location
     * callback.
     */
    private double lat = 0;
    private double lng = 0;
    private LatLng endLatLng = null;
    private LatLng startLatLng = null;
    private String startAddress = "";
    private String endAddress = "";

    /**
     * One-based page index: refresh resets it to 1 and each accepted load-more adds one, so two
     * load-mores after a refresh ask for page 3.
     */
    private int page = 1;
    /**
     * Rows requested per page.
     */
    private int limit = 5;
    private int ordering = 10;
    /**
     * Tell the callbacks what kind of request is in flight: isMore for load-more, isRefresh for
     * pull-down, both false for the first automatic load after locating.
     */
    private boolean isMore = false;
    private boolean isRefresh = false;


    /**
     * Holds only the rows of the latest response, not the accumulated list.
     */
    private List<MaintenanceStationResult.Garages> mList = null;
    private MaintenanceStationListAdapter mAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gas_station_list);
        initHeaderView("附近维修站");
        initView();
    }

    private void initView() {
        locationUtils = new LocationUtils(this);
        // Location is started here, and the list request waits for the getLocation callback.
        locationUtils.initLocation();

        view_recycler = findPullRecycler();
        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
        initRefreshView(refreshLayout,true,true);
        refreshLayout.setDelegate(this);

        // Registers this activity so the base class can call initListData when initData runs.
        setOnInitDataListener(this);
        // Shows the loading view until the first response replaces it or errorLoading shows the
        // error view.
        showLoading();
    }

    /**
     * The request is rebuilt from the current fields each time, so the page number and coordinates
     * must be set before calling it.
     */
    private void requestData(){
        if(mHttpUtils==null){
            mHttpUtils = new RequestData(this,null);
        }
        // This endpoint is called without request signing.
        mHttpUtils.setIsNeedSign(false);
        mHttpUtils.setBasicUrl("http://api.farm-service.example:7080/");
        Map<String,Object> map = new HashMap<>();
        map.put("ordering",ordering);
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("page",page);
        map.put("limit",limit);
        mHttpUtils.getData("service/nearby_garage.do",map);
    }


    /**
     * Plans a driving route from the located start to the chosen garage, with no waypoints, and
     * opens the route page with this activity as the navigation callback.
     */
    private void startNavi(){
         AmapNaviParams mAmapNaviParams = new AmapNaviParams(new Poi(startAddress,startLatLng,""),
              null,new Poi(endAddress,endLatLng,""),AmapNaviType.DRIVER);
        mAmapNaviParams.setUseInnerVoice(true);
         AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                 mAmapNaviParams, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The base class decides from the last page and the layout whether more data can exist;
        // the return value tells the layout whether a load-more is actually under way.
        boolean isHasMore = isHasMoreData(mList,refreshLayout);
        if(isHasMore){
            isMore = true;
            isRefresh = false;
            // The page is advanced before the request so requestData sends the next page.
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


    /**
     * A parse result that is null is handled like a failure response.
     */
    @Override
    public void success(String json) {
        MaintenanceStationResult result = FastJsonTools.getBean(json,MaintenanceStationResult.class);
        if(result!=null){
            mList = result.getGarages();
            // Only a user-started refresh or load-more has a spinner to close; the first automatic
            // load does not.
            if(isRefresh||isMore){
                complete(refreshLayout);
            }
            // The two flags tell the base class whether to replace or append the new rows.
            initData(mList,isMore,isRefresh);
        } else {
            failure(json);
        }
    }

    @Override
    public void failure(String json) {
        // A failed refresh or load-more keeps the existing list and only stops the spinner; a
        // failed first load switches to the error view, and its reload button repeats the same
        // request.
        if(isMore||isRefresh){
            if(isMore){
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
    public void error() {
        // Handled exactly like failure.
        if(isMore||isRefresh){
            if(isMore){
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
    public void getLocation(boolean isSuccess, LocationResult location) {
        // A failed fix sends no list request; before any fix it ends the loading state.
        if(isSuccess){
            ShowMessage.showToast(this,"定位成功");
            lat = location.getLat();
            lng = location.getLng();
            startLatLng = new LatLng(lat,lng);
            // Used as the start point's display name for navigation.
            startAddress = location.getDistrict()+location.getStreet();
            requestData();
        }else if(startLatLng == null){
            emptyLoading();
            ShowMessage.showToast(this,"定位失败");
        }
    }

    /**
     * Runs after initData; the first call creates the adapter, later calls feed it the new page.
     */
    @Override
    public void initListData() {
        if(mAdapter==null){
            // The adapter gets mHandler so row taps come back to this activity as messages.
            mAdapter = new MaintenanceStationListAdapter(this,mList,mHandler);
            view_recycler.setAdapter(mAdapter);
        } else {
            // A refresh hands its rows to setNotifyData and a load-more to setModeData; one
            // notifyDataSetChanged then redraws either case.
            if(isRefresh){
                mAdapter.setNotifyData(mList);
            }
            if(isMore){
                mAdapter.setModeData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Navigation events from the route page are not acted on; these callbacks exist only to
     * satisfy INaviInfoCallback.
     */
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

    /**
     * Returning null leaves the route page with its own views.
     */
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
     * Message what 0 means a row was tapped, with the row position in arg1.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    int position = msg.arg1;
                    // The position is looked up in the adapter's own list, which may hold more
                    // rows than mList after load-more.
                    MaintenanceStationResult.Garages mGarages = mAdapter.getmList().get(position);
                    endLatLng = new LatLng(mGarages.getLat(),mGarages.getLng());
                    endAddress = mGarages.getAddress();
                    // endLatLng and endAddress must be set before this call because startNavi
                    // reads them.
                    startNavi();
                    break;
            }

        }
    };



    @Override
    protected void onResume() {
        super.onResume();
        // Location is paused and resumed with the activity so it only runs while the screen is
        // visible.
        if(locationUtils!=null){
            locationUtils.resumeLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(locationUtils!=null){
            locationUtils.pauseLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(locationUtils!=null){
            locationUtils.destoryLocation();
        }
    }
}
