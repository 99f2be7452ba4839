/*
 * Shows one device's lifetime track on an AMap map as a marker per reported point joined by a
 * polyline, plus hours, kilometres and mu figures passed in the intent extras. onCreate reads the
 * extras and fills the texts, forwards savedInstanceState to the MapView, wires the map listeners
 * in init, then posts the imei to monitor/lifeTrack. success parses the reply into mlist, and
 * initDatas turns it into converted LatLngs in mapList, which feed the markers, the camera bounds
 * and the polyline on background threads. Each marker's title is its index, which onMarkerClick
 * and render parse back to find their data. The MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.app.nongji.gdlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.app.nongji.gdlibrary.R;
import com.app.nongji.gdlibrary.entity.LifeTrackResult;
import com.app.nongji.gdlibrary.entity.MonitorBean;
import com.app.nongji.gdlibrary.map.CoordConverTools;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifeTrackAct extends BaseAct implements RequestData.MyCallBack,
        AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, AMap.OnMapTouchListener {
    private MapView mapView;
    private LayoutInflater inflater = null;
    private MarkerOptions dkMarkerOptions = null;
    private UiSettings mUisettings = null;
    private boolean useMoveToLocationWithMapMode = true;
    private Marker marker = null;
    /**
     * Index of the last clicked marker, -1 before any click; lets a repeated click on the same
     * marker toggle its info window.
     */
    private int clickPosition = -1;
    private List<MonitorBean> mlist;
    private Bundle mBundle;
    private AMap aMap;
    private RequestData requestData;
    private List<LifeTrackResult.DataBean> data;
    private String imei;
    /**
     * Collects every marker position so the camera can be fitted to the whole track.
     */
    LatLngBounds.Builder boundsBuilder = null;
    /**
     * Track points after CoordConverTools conversion, read by the marker thread, the camera move
     * and the polyline.
     */
    private List<LatLng> mapList;
    private List<Marker> markerList = null;
    private Polyline mPolyline;
    private String runTimeDay; //作业时间
    private String mileage;//作业里程
    private String area;// 作业亩数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_track);
        initHeaderView("生命轨迹");
        initView();
        // The MapView must receive onCreate before init fetches its AMap.
        mapView.onCreate(savedInstanceState);
        init();
        requestData();
    }

    private void initView() {
        try {
            // If the intent has no extras, getExtras returns null and the NullPointerException is
            // caught, leaving all four fields null: the texts keep their layout values, the header
            // row does nothing and no imei is sent.
            Bundle extras = getIntent().getExtras();
            imei = extras.getString("imei");
            mileage = extras.getString("mileage");
            area = extras.getString("area");
            runTimeDay = extras.getString("runTimeDay");
        } catch (NullPointerException e) {
        }
        mapView = (MapView) findViewById(R.id.map);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.life_next);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        TextView tv_long = (TextView) findViewById(R.id.tv_long);
        TextView tv_area = (TextView) findViewById(R.id.tv_area);

        // For example runTimeDay "3.5" shows as "3.5小时"; an empty value keeps the layout text.
        if (!TextUtils.isEmpty(runTimeDay)) {
            tv_time.setText(runTimeDay + "小时");
        }
        if (!TextUtils.isEmpty(mileage)) {
            tv_long.setText(mileage + "公里");
        }
        if (!TextUtils.isEmpty(area)) {
            tv_area.setText(area + "亩");
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TrackListAct with the imei; a tap does nothing when no imei was passed.
                if (!TextUtils.isEmpty(imei)) {
                    IntentUtils.getInstance().openActivityString(LifeTrackAct.this, TrackListAct.class, imei);
                }

            }
        });
    }

    private void requestData() {
        // One RequestData is created and reused; its replies come back through success, failure
        // and error.
        if (requestData == null) {
            requestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<>();
        // Without an imei the request is posted with an empty map.
        if (!TextUtils.isEmpty(imei)) {
            map.put("imei", imei);
        }
        requestData.setIsIot(true);
        requestData.setBasicUrl("http://iot-app.example/");
        requestData.postData("monitor/lifeTrack", map);
    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUisettings = aMap.getUiSettings();
        mUisettings.setZoomPosition(1);
        aMap.setOnMarkerClickListener(this);
        inflater = LayoutInflater.from(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
    }

    private void initDatas() {
        // A null or empty list shows a "暂无数据" toast and draws nothing.
        if (null != mlist && 0 != mlist.size()) {
            mapList = new ArrayList<>();
            for (int i = 0; i < mlist.size(); i++) {
                String lat = mlist.get(i).getLat();
                String lng = mlist.get(i).getLng();
                // Points missing either coordinate are skipped and dropped from mlist, so its
                // indices keep matching mapList; Double.valueOf throws
                // NumberFormatException for non-numeric text, which is not caught here.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    mlist.remove(i--);
                    continue;
                }
                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                mapList.add(latLng);
            }
            mapList = CoordConverTools.getInstance().converList(mapList, this);
            markerList = new ArrayList<>();
            // Markers are added on a background thread, and any exception in it is swallowed,
            // which stops the remaining markers and the camera move with no message.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                        boundsBuilder = new LatLngBounds.Builder();
                        for (int i = 0; i < mapList.size(); i++) {
                            MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
                            markerOptions.position(mapList.get(i));
                            markerOptions.setInfoWindowOffset(-47, 0);
                            markerOptions.draggable(false);// 设置Marker不可拖动
                            // The title carries the index as text, e.g. "2" for the third point,
                            // which render and onMarkerClick parse back with Integer.valueOf.
                            markerOptions.title(i + "");
                            // Each marker icon is a freshly inflated view_map layout with its
                            // image set, turned into a bitmap by fromView.
                            View view = inflater.inflate(R.layout.view_map, null);
                            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
                            iv_image.setBackgroundResource(R.mipmap.yunxing);
                            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                            Marker marker = aMap.addMarker(markerOptions);
                            markerList.add(marker);
                            boundsBuilder.include(mapList.get(i));
                        }
                        // The camera move starts only after the loop, so the bounds include every
                        // point; 15 is the padding around them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != boundsBuilder) {
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 15));
                                }
                            }
                        }).start();
                    } catch (ArrayIndexOutOfBoundsException e) {
                    } catch (Exception e) {
                    }

                }
            }).start();
            // The polyline is drawn on its own thread, in parallel with the markers, from the same
            // mapList.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    addPolylineInPlayGround();
                }
            }).start();
        } else {
            ShowMessage.showCustomToast(this, "暂无数据");
        }


    }

    private void addPolylineInPlayGround() {
        // colorValues takes one colour per vertex, so one entry is added for each point; all are
        // the same colour, so the line is drawn in a single colour.
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < mapList.size(); i++) {
            colorList.add(getResources().getColor(R.color.c047ad2));
        }
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.width(10).addAll(mapList);
        polylineOption.colorValues(colorList);
        // 添加多段颜色
        mPolyline = aMap.addPolyline(polylineOption);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new window view is inflated every time an info window is shown; because it is
        // non-null, getInfoContents is not consulted.
        View view = getLayoutInflater().inflate(R.layout.view_map_window, null);
        render(marker, view);
        return view;
    }

    private void render(Marker marker, View view) {
        String title = marker.getTitle();
        // The marker title is parsed back to its index to find the matching MonitorBean in mlist.
        int position = Integer.valueOf(title);
        MonitorBean bean = mlist.get(position);
        final String lat = bean.getLat();
        String lng = bean.getLng();
        TextView map_pop_long = (TextView) view.findViewById(R.id.map_pop_long);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linear);
        TextView mapPopMianji = (TextView) view.findViewById(R.id.map_pop_mianji);
        map_pop_long.setText(lat);

        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mBundle) {
                    mBundle = new Bundle();
                }
                mBundle.putString("imei", imei);
                IntentUtils.getInstance().openActivity(LifeTrackAct.this, LifeTrackAct.class, mBundle);
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Hides the info window of the last clicked marker; before any marker click there is
        // nothing to hide.
        if (null != marker) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        useMoveToLocationWithMapMode = false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Visibility is read before anything changes, so the toggle below uses the state at the
        // moment of the click.
        final boolean isInfoWindowShow = marker.isInfoWindowShown();
        int position = Integer.valueOf(marker.getTitle());
        // Clicking the same marker again toggles its window; a different marker always shows. E.g.
        // click 2 shows it, click 2 again hides it, then click 5 shows marker 5.
        if (clickPosition == position) {
            if (isInfoWindowShow) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
        } else {
            marker.showInfoWindow();
        }
        clickPosition = position;
        this.marker = marker;
        // Returning true marks the click as handled, so AMap skips its default marker-click
        // behaviour.
        return true;
    }

    @Override
    public void success(String json) {
        // A null parse result or null data leaves the map empty with no toast; only lat and lng
        // are copied from each entry.
        LifeTrackResult result = FastJsonTools.getBean(json, LifeTrackResult.class);
        if (result != null) {
            data = result.getData();
            if (data != null) {
                mlist = new ArrayList<>();
                // Entries are copied in order; initDatas then drops those that lack a coordinate.
                for (int i = 0; i < data.size(); i++) {
                    MonitorBean bean = new MonitorBean();
                    bean.setLng(data.get(i).getLng());
                    bean.setLat(data.get(i).getLat());
                    mlist.add(bean);
                }
                initDatas();
            }
        }
    }

    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get onResume, onPause, onSaveInstanceState and onDestroy from its
        // activity to keep its state and release its resources.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mapView) {
            mapView.onDestroy();
        }
    }
}
