/*
 * Shows a paged list of track records, fetched by POST with an optional imei from the launching
 * intent plus start and length paging values. Pull-to-refresh resets start to 1 and sets
 * isRefresh. Loading more increases start and sets isMore. The response handlers and initListData
 * read these two flags to decide whether to replace the adapter's rows, append to them or, after a
 * failed page, step start back. Tapping a row opens PlayBackAct with the imei and that row's date.
 */
package com.app.nongji.gdlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.adapter.TrackListAdapter;
import com.app.nongji.gdlibrary.entity.TrackListResult;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详细轨迹
 */
public class TrackListAct extends BaseAct implements RequestData.MyCallBack, BGARefreshLayout.BGARefreshLayoutDelegate, BaseAct.OnInitDataListener {
    private BGARefreshLayout refreshLayout = null;
    private PowerfulRecyclerView view_recycler = null;
    private TrackListAdapter mAdapter = null;
    /**
     * start is the page number, beginning at 1, and length is the page size; for example, the
     * third load-more after a fresh load sends start=4, length=10.
     */
    private int start = 1, length = 10;
    /**
     * Both false means the first load; at most one is true at a time, since refresh and load-more
     * each set one flag and clear the other.
     */
    private boolean isMore = false, isRefresh = false;
    private RequestData requestData = null;
    private String imei;
    private Bundle bundle;
    /**
     * Holds only the most recently received page, not the whole list the adapter shows after pages
     * are appended.
     */
    private List<TrackListResult.DataBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_list);
        initHeaderView("详细轨迹");
        initView();
        requestData();
    }

    private void initView(){
        try{
            // A missing extra leaves imei null, and the request then leaves out the imei key.
            imei = getIntent().getStringExtra("flag");
        }catch (NullPointerException e){

        }
        view_recycler = findPullRecycler();
        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
        initRefreshView(refreshLayout, true, true);
        refreshLayout.setDelegate(this);
        setOnInitDataListener(this);
    }

    private void requestData(){
        // requestData is null only before the first call, so the loading view appears only on the
        // first request, not on refresh, load-more or reload.
        if(requestData == null){
            showLoading();
        }
        requestData = new RequestData(this);
        Map<String, Object> map = new HashMap<String, Object>();
        // imei is sent only when it is present.
        if(!TextUtils.isEmpty(imei)){
            map.put("imei", imei);
        }
        map.put("start", start);
        map.put("length", length);
        requestData.setIsIot(true);
        requestData.setBasicUrl("http://iot-app.example/");
        requestData.postData("monitor/countOneRunTimeAndMile", map);
    }

    @Override
    public void success(String result) {
        TrackListResult requestResult = FastJsonTools.getBean(result, TrackListResult.class);
        // If the result fails to parse, it is handled the same way as a failed request.
        if(requestResult != null){
            mList = requestResult.getData();
            complete(refreshLayout);
            initData(mList, isMore, isRefresh);
        } else {
            failure(result);
        }
    }

    @Override
    public void failure(String result) {
        // A failed refresh or load-more only stops the refresh indicator and keeps the rows
        // already shown. A failed load-more also steps start back so the next attempt asks for the
        // same page again, for example start 3 falls back to 2.
        if(isMore || isRefresh){
            if(isMore){
                start--;
            }
            complete(refreshLayout);
        } else{
            // On the first load the error view is shown, and its reload handler repeats the
            // request with the unchanged start.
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
        // Handled the same way as failure, so paging state stays consistent whichever callback
        // ends the request.
        if(isMore || isRefresh){
            if(isMore){
                start--;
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isMore = false;
        isRefresh = true;
        // A refresh always restarts from page 1.
        start = 1;
        requestData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more starts only when isHasMoreData allows it, and the same value is returned to
        // the layout.
        boolean isHasMore = isHasMoreData(mList, refreshLayout);
        if(isHasMore){
            isMore = true;
            isRefresh = false;
            start ++;
            requestData();
        }
        return isHasMore;
    }

    @Override
    public void initListData() {
        // The first data creates the adapter over mList. Later, a refresh replaces the adapter's
        // list and a load-more appends the new page to it.
        if(mAdapter == null){
            mAdapter = new TrackListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
        } else{
            if(isRefresh){
                mAdapter.setNotifyData(mList);
            }
            if(isMore){
                mAdapter.setModeData(mList);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The click listener is set again after each data update, replacing the previous one.
        mAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // One Bundle is reused across clicks, and each click overwrites both keys.
                if(bundle == null){
                    bundle = new Bundle();
                }
                bundle.putString("imei", imei);
                // The date is read from the adapter's list, which holds every appended row,
                // because mList holds only the last page.
                bundle.putString("dayTime", mAdapter.getmList().get(postion).getDates());
                IntentUtils.getInstance().openActivity(TrackListAct.this, PlayBackAct.class, bundle);
            }
        });
    }

}
