/*
 * Replays one day's recorded track of a device on a map, with play/pause, speed steps and a seek
 * bar. After the view is set up, the track for the given imei and day is posted; the JSON is
 * parsed off the UI thread and then filtered into two aligned lists, the raw beans and their
 * converted map points. With at least two points a polyline is drawn and a SmoothMarker starts
 * moving along it. The marker's draw and stop callbacks drive the seek bar, while seek-bar drags
 * and button taps pause, reposition, restart or change the speed of the same marker. The click,
 * tag, isDrag and isMoveFinish fields carry the playback state between these callbacks.
 */
package com.app.nongji.gdlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import com.app.nongji.gdlibrary.entity.MonitorBean;
import com.app.nongji.gdlibrary.entity.MonitorListResult;
import com.app.nongji.gdlibrary.map.CoordConverTools;
import com.app.nongji.gdlibrary.map.PointsUtil;
import com.app.nongji.gdlibrary.map.SmoothMarker;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayBackAct extends BaseAct implements RequestData.MyCallBack,
        SmoothMarker.SmoothMarkerMoveListener, SeekBar.OnSeekBarChangeListener,
        View.OnClickListener {

    private AMap aMap;
    private String day;
    MapView mapView;
    ImageView iv_play;
    TextView tv_double;
    SeekBar seek_bar;
    ImageView iv_fast;
    ImageView iv_slow;
    /**
     * Speed value handed to SmoothMarker; the slow/fast buttons switch it between the levels 100,
     * 125, 150 and 175.
     */
    private int speed = 125;
    /**
     * Beans that had both coordinates, kept index-aligned with resultList so a seek position picks
     * the matching bean.
     */
    private List<MonitorBean> mList = null;
    private List<MonitorBean> mResult = null;
    /**
     * Converted points of the track, used for the polyline, for the camera bounds and as the
     * marker's path.
     */
    private List<LatLng> resultList = null;

    private String startTime = "";
    private String endTime = "";

    private String imei = "";

    /**
     * True only while the user is dragging the seek bar; onProgressChanged moves the marker only
     * then.
     */
    private boolean isDrag = false;
    /**
     * Set when playback reached the end, so the next play tap rebuilds the marker and starts over
     * instead of resuming.
     */
    private  boolean isMoveFinish = false;

    private UiSettings mUisettings = null;
    private MarkerOptions dkMarkerOptions = null;
    private String lat = "";
    private String lng = "";
    private Marker locationMarker = null;
    private String dayTime;
    private String workType = "";
    /**
     * Bean at the current seek position, updated on every progress change and set to the last bean
     * when playback stops.
     */
    private MonitorBean resultBean = null;
    private SmoothMarker smoothMarker;
    private RequestData mRequestData = null;
    private Polyline mPolyline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_track_playback);
        initHeaderView("机具核实轨迹");
        initView();
        // MapView must get onCreate before init asks it for the map.
        mapView.onCreate(savedInstanceState);
        init();
        initListener();
        requestData();
    }

    private void initView() {
        // Missing extras are swallowed, leaving imei empty and dayTime null for the request.
        try {
            Bundle bundle = getIntent().getExtras();
            imei = bundle.getString("imei");
            dayTime = bundle.getString("dayTime");
        } catch (NullPointerException e) {
        }

        mapView = (MapView) findViewById(R.id.map);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        tv_double = (TextView) findViewById(R.id.tv_double);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        iv_fast = (ImageView) findViewById(R.id.iv_fast);
        iv_slow = (ImageView) findViewById(R.id.iv_slow);

        // day is today's date as yyyy-MM-dd; the request itself uses dayTime.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        day = sdf.format(date);
    }

    private void initListener() {
        iv_play.setOnClickListener(this);
        iv_fast.setOnClickListener(this);
        iv_slow.setOnClickListener(this);

    }
    /**
     * Shows a blocking loading dialog that success, failure and error all dismiss.
     */
    private void requestData(){
        showPostLoading(this);
        if(mRequestData==null){
            mRequestData = new RequestData(this, null);
        }
         Map<String,Object> map = new HashMap<>();
        map.put("imei",imei);
        // The same dayTime goes as both start and end, so one day's track is asked for.
        map.put("startTime",dayTime);
        map.put("endTime",dayTime);
        mRequestData.setBasicUrl("http://iot-app.device-service.example/");
        mRequestData.setIsIot(true);
        mRequestData.postData("monitor/njPlayback",map);
    }

    /**
     * A car marker is placed or moved only when both lat and lng are non-empty; otherwise only the
     * map settings and marker options are prepared.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUisettings = aMap.getUiSettings();
        mUisettings.setZoomPosition(1);
        dkMarkerOptions = new MarkerOptions();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
             LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
            // Points are converted before use on the map, the same way initData converts the
            // track.
            latLng = CoordConverTools.getInstance().conver(latLng,this);
            if (locationMarker == null) {
                locationMarker = aMap.addMarker(dkMarkerOptions
                        .position(latLng).icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_car)));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            } else {
                startChangeLocation(latLng);
            }
        }
    }

    private void startChangeLocation(LatLng latLng) {
        if (locationMarker != null) {
            LatLng curLatlng = locationMarker.getPosition();
            // The marker is moved only when its position actually differs.
            if (curLatlng == null || !curLatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * The smooth marker and map view are released with the activity so the moving marker stops
     * with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mapView!=null){
            mapView.onDestroy();
        }
        if(smoothMarker!=null){
            smoothMarker.destroy();
        }
        if(seek_bar!=null){
            seek_bar.destroyDrawingCache();
        }

    }

    /**
     * 开始轨迹回放
     */
    public void startMove() {
        // mPolyline is set by addPolylineInPlayGround, so playback cannot start before the track
        // has been drawn.
        if (mPolyline == null) {
            ShowMessage.showToast(this, "请先设置路线");
            return;
        } else {
            if (locationMarker != null) {
                locationMarker.remove();
            }
            iv_play.setBackgroundResource(R.mipmap.pause);
            // points is resultList itself, so the set below writes into resultList and the subList
            // is a view of it.
            List<LatLng> points = resultList;
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < points.size(); i++) {
                builder.include(points.get(i));
            }
            LatLngBounds bounds = builder.build();
            // Fits the whole track in view with 100 px padding before the marker starts.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            smoothMarker = new SmoothMarker(aMap);
            //设置平滑移动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car));
            LatLng drivePoint = points.get(0);
            // Finds the track point closest to the start point and its index; with the first point
            // as start, index 0 plays the whole track.
            Pair<Integer, LatLng> pair = PointsUtil.calShortestDistancePoint(points, drivePoint);
            points.set(pair.first.intValue(), drivePoint);
            // The marker is given the track from that index to the end.
            List<LatLng> subList = points.subList(pair.first.intValue(), points.size());
            //设置平滑移动的轨迹list
            smoothMarker.setPoints(subList);
            //设置平滑移动的速度
            smoothMarker.setSpeed(speed);
            //设置平滑移动的监听事件
            smoothMarker.setMoveListener(this);
            // Exceptions from starting the move are swallowed, leaving the marker idle.
            try {
                //开启平滑移动
                smoothMarker.startSmoothMove();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 暂停轨迹回放
     */
    public void pause() {
        if (smoothMarker != null) {
            smoothMarker.pauseMove();
        }
    }

    /**
     * 恢复轨迹回放
     */
    public void resume() {
        if (smoothMarker != null) {
            smoothMarker.resumeMove();
        }
    }

    /**
     * 按当前速度更新轨迹回放
     */
    public void accelerate() {
        // Applies the current speed field to a marker that is already moving; with no marker the
        // new speed is used on the next start.
        if (smoothMarker != null) {
            smoothMarker.changeSpeed(speed);
        }
    }

    /**
     * 加载轨迹回放的路线
     */
    private void addPolylineInPlayGround() {
        // One colour entry per point, all the same colour, as colorValues expects.
        List<Integer> colorList = new ArrayList<>();
        for(int i = 0;i<resultList.size();i++){
            colorList.add(getResources().getColor(R.color.c047ad2));
        }
        PolylineOptions options = new PolylineOptions();
        //设置线段的宽度
        options.width(10.0f);
        options.addAll(resultList);
        //每个点使用同一种颜色
        options.colorValues(colorList);
        mPolyline = aMap.addPolyline(options);

        // This method runs on a worker thread, so camera moves, playback start and the seek-bar
        // listener are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Animates to a box from the first point to the second-to-last one, then the next
                // lines jump to the first point at zoom 15; startMove then animates to the full
                // track bounds.
                LatLngBounds bounds = LatLngBounds.builder().include(resultList.get(0)).include(resultList.get(resultList.size() - 2)).build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
                LatLng latLng = resultList.get(0);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                //开始轨迹回放
                startMove();
                //设置轨迹回放默认的速度
                if (smoothMarker != null) {
                    smoothMarker.setSpeed(speed);
                }
                // The seek-bar listener is attached only now, once resultList and the marker
                // exist.
                seek_bar.setOnSeekBarChangeListener(PlayBackAct.this);
            }
        });
    }

    @Override
    public void success(String json) {
        // Parsing runs on a separate thread; the parsed result is then handed to the UI thread,
        // where the list and views are touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final MonitorListResult mMonitorListResult = FastJsonTools.getBean(json,MonitorListResult.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissPostLoading();
                        if(mMonitorListResult!=null){
                            mResult = mMonitorListResult.getData();
                        }
                        // mResult keeps its previous value if this parse returned null.
                        if (mResult != null) {
                            initData();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Builds fresh lists on each call, so a repeated response replaces the old track.
     */
    private void initData() {
        resultList = new ArrayList<LatLng>();
        mList = new ArrayList<>();
        for (int i = 0; i < mResult.size(); i++) {
            MonitorBean bean = mResult.get(i);
            final String lat = bean.getLat();
            final String lng = bean.getLng();
            // Entries without both coordinates are dropped from both lists together, keeping their
            // indexes aligned.
            if(!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                resultList.add(latLng);
                mList.add(bean);
            }
        }
        resultList = CoordConverTools.getInstance().converList(resultList,this);
        // A track needs at least two points; otherwise the buttons are made unclickable and
        // nothing is drawn.
        if (resultList == null || resultList.size() <= 1) {
            ShowMessage.showToast(this, "暂无数据");
            iv_play.setClickable(false);
            iv_slow.setClickable(false);
            iv_fast.setClickable(false);
        } else {
            iv_play.setClickable(true);
            iv_slow.setClickable(true);
            iv_fast.setClickable(true);
            // Drawing is started from a worker thread; addPolylineInPlayGround posts its map work
            // back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //加载路线并开始轨迹回放
                    addPolylineInPlayGround();
                }
            }).start();
        }
    }

    /**
     * On failure only the loading dialog is closed and the map stays empty.
     */
    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    @Override
    public void move(double remainDistance, double totalDistance) {

    }

    /**
     * Called by SmoothMarker at the end of the path: the state switches to finished and paused,
     * and the seek bar jumps to the last index.
     */
    @Override
    public void stop() {
        isMoveFinish = true;
        iv_play.setBackgroundResource(R.mipmap.play);
        click = 1;
        resultBean = mList.get(mList.size()-1);
        seek_bar.setProgress(resultList.size()-1);
    }

    /**
     * Keeps the seek bar in step with the marker; the maximum is the last index, so a 20-point
     * track gives a range of 0 to 19.
     */
    @Override
    public void draw(int index) {

        seek_bar.setMax(resultList.size() - 1);
        seek_bar.setProgress(index);

    }

    /**
     * Speed level: 0 is x0.5, 1 is x1, 2 is x1.5 and 3 is x2; it starts at 1.
     */
    int tag = 1;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar's own progress is read rather than the parameter; both give the same position
        // here.
        int currentIndex = seek_bar.getProgress();
        try {
            if (resultList != null && resultList.size() > 1) {
                    // A position equal to mList.size is pulled back to the last bean.
                    if (currentIndex == mList.size()) {
                        currentIndex = currentIndex - 1;
                    }
                resultBean = mList.get(currentIndex);
                // Only user drags move the marker; progress set by draw leaves it where
                // SmoothMarker put it.
                if (isDrag && currentIndex < resultList.size()) {
                    LatLng ll = resultList.get(currentIndex);
                        if(smoothMarker!=null){
                            smoothMarker.setPosition(ll);
                        }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }

    /**
     * Touching the bar pauses playback and shows the play icon so the user can drag freely.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (resultList != null && resultList.size() > 1) {
            if (smoothMarker != null) {
                smoothMarker.pauseMove();
            }
            iv_play.setBackgroundResource(R.mipmap.play);
            isDrag = true;

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBars) {
        // Releasing the bar either finishes playback at the end or restarts it from the chosen
        // point.
        if (resultList != null && resultList.size() > 1) {
            isDrag = false;
            // The marker's index is set to the released position before either branch.
            smoothMarker.setIndex(seek_bar.getProgress());

            // Releasing at the maximum counts as reaching the end: playback stops, the finished
            // state is set and the index is reset to -1.
            if (seek_bar.getProgress() == seek_bar.getMax()) {
                isMoveFinish = true;
                iv_play.setBackgroundResource(R.mipmap.play);
                click = 1;
                smoothMarker.stopMove();
                smoothMarker.setIndex(-1);
            } else {
                // As in startMove, the point at the bar position replaces its closest track point
                // and the track from there to the end becomes the marker's new path.
                List<LatLng> points = resultList;
                LatLng drivePoint = points.get(seek_bar.getProgress());
                Pair<Integer, LatLng> pair = PointsUtil.calShortestDistancePoint(resultList, drivePoint);
                points.set(pair.first, drivePoint);
                List<LatLng> subList = points.subList(pair.first, resultList.size());
                smoothMarker.setPoints(subList);
                smoothMarker.setSpeed(speed);
                iv_play.setBackgroundResource(R.mipmap.pause);
                resume();
                click = 0;
                isMoveFinish = false;
                seek_bar.setProgress(seek_bar.getProgress());
            }
        }

    }

    // 0 : play;1: pause
    private int click = 0;

    /**
     * 播放、减速、加速按钮的点击事件
     */
    @Override
    public void onClick(View view) {
        // The play button toggles on click: 0 means playing, so a tap pauses; 1 means paused or
        // finished, so a tap resumes.
        if (view.getId() == R.id.iv_play) {
            if (click == 0) {
                if (smoothMarker != null) {
                    pause();
                    iv_play.setBackgroundResource(R.mipmap.play);
                    click = 1;
                }
            } else {
                resume();
                iv_play.setBackgroundResource(R.mipmap.pause);
                click = 0;
                // After playback finished there is nothing to resume, so the bar is reset, the old
                // marker removed and destroyed, and startMove builds a new marker from the first
                // point.
                if(isMoveFinish){
                    seek_bar.setProgress(0);
                    smoothMarker.setIndex(-1);
                    smoothMarker.getMarker().remove();
                    smoothMarker.destroy();
                    startMove();
                    isMoveFinish = false;
                }
            }
        } else if (view.getId() == R.id.iv_slow) {

            // Each tap on slow lowers the level by one and sets its speed; at level 0 only a toast
            // is shown. For example, from level 2 (x1.5, 150) a tap gives level 1, x1 and 125.
            if (tag == 0) {
                ShowMessage.showToast(this, "减速已完成");
            }
            if (tag == 1) {
                tag = 0;
                tv_double.setText("x0.5");
                speed = 100;
                accelerate();
            } else if (tag == 2) {
                tv_double.setText("x1");
                tag = 1;
                speed = 125;
                accelerate();
            } else if (tag == 3) {
                tv_double.setText("x1.5");
                tag = 2;
                speed = 150;
                accelerate();
            }

        } else if (view.getId() == R.id.iv_fast) {
            // Each tap on fast raises the level by one up to 3 (x2, 175); at level 3 only a toast
            // is shown.
            if (tag == 0) {
                tv_double.setText("x1");
                speed = 125;
                accelerate();
                tag = 1;
            } else if (tag == 1) {
                tv_double.setText("x1.5");
                tag = 2;
                speed = 150;
                accelerate();
            } else if (tag == 2) {
                tv_double.setText("x2");
                tag = 3;
                speed = 175;
                accelerate();
            } else {
                ShowMessage.showToast(this, "加速已完成");
            }

        }

    }
}
