/*
 * Shows the home screen as a RecyclerView with two sections of shortcut items. Each section is
 * built as a list of name and icon maps and handed to HomeAdapter together with a Handler; the
 * Handler receives item clicks and opens the matching activity. onCreateView inflates and binds
 * the view, initView then sets up location, preferences, the title and the layout manager, and
 * each onResume rereads the sign-in type and rebuilds the data. Location callbacks update lat and
 * lng, which the two job items pass on. The dialog for the first subsidy item reports back through
 * sure and cancel.
 */
package com.calridor.subsidy.bj.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.nongji.gdlibrary.activity.GasStationListAct;
import com.app.nongji.gdlibrary.activity.MaintenanceStationListAct;
import com.app.nongji.gdlibrary.entity.LocationResult;
import com.app.nongji.gdlibrary.utils.LocationUtils;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.DealerListAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.calridor.subsidy.bj.activity.NoticeAct;
import com.calridor.subsidy.bj.activity.PersonSelectAct;
import com.calridor.subsidy.bj.activity.PublicityListAct;
import com.calridor.subsidy.bj.activity.RequireJobAct;
import com.calridor.subsidy.bj.activity.ServicesJobAct;
import com.calridor.subsidy.bj.activity.SubsidyListAct;
import com.calridor.subsidy.bj.activity.SubsidyQueryAct;
import com.calridor.subsidy.bj.activity.WebViewAct;
import com.calridor.subsidy.bj.adapter.HomeAdapter;
import com.prileno.thirdlibrary.activity.AddMachineAct;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 首页fragment
 */
public class HomeFragment extends Fragment implements CustomDialog.MyDialog,LocationUtils.GetLocationCallBack {
    /**
     * Returned by ButterKnife.bind in onCreateView, where it fills image and ll_left_layout. It is
     * released in onDestroyView.
     */
    private Unbinder bind;

    /**
     * Item lists of the first and second sections. Each item map holds a name string under "name"
     * and a drawable resource id under "image".
     */
    private List<Map<String,Object>> list_subsidy = null;
    private List<Map<String,Object>> list_operation = null;
    /**
     * Section list given to the adapter. Each entry maps "name" to the section title and "list" to
     * its items. Index 0 is the subsidy section and index 1 the operator section, which matches
     * arg1 in mHandler.
     */
    private List<Map<String,Object>> mList = null;
    private RecyclerView recyclerView = null;
    private View mView = null;
    private Map<String,Object> map_subsidy = null;
    private Map<String,Object> mMap = null;
    private PreferenceService mPreference = null;
    /**
     * One Bundle is reused for every launch from mHandler, so extras put by an earlier click are
     * still present on later ones.
     */
    private Bundle bundle = null;
    @BindView(R.id.image) ImageView image;
    /**
     * Refreshed from the "state" preference each time mHandler handles a click.
     */
    private int state = 0;
    /**
     * Starts at 10 but is replaced by the signin_type preference (default 0) in initView, in
     * onResume, and before each click is handled. mHandler compares it with 30.
     */
    private int type = 10;
    private HomeAdapter mAdapter = null;
    @BindView(R.id.ll_left_layout) LinearLayout ll_left_layout;//左侧的按钮
    private LocationUtils locationUtils = null;
    /**
     * Last coordinates passed to getLocation. lat and lng stay at 0.0 until the first callback
     * arrives.
     */
    private double lat;
    private double lng;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        mView = inflater.inflate(R.layout.fragment_home,container,false);
        // Binding needs the inflated mView. The returned Unbinder must be released in
        // onDestroyView, after which image and ll_left_layout are null.
        bind = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView creates mPreference, which onResume and mHandler read, so it must run before
        // them. onActivityCreated comes before onResume in the fragment lifecycle.
        initView();
    }

    /**
     * 初始化
     *
     */
    private void initView() {
        // This fragment is passed as the callback, so location fixes arrive in getLocation.
        locationUtils = new LocationUtils(getActivity(),this);
        locationUtils.initLocation();
        //不显示左边的控件
        ll_left_layout.setVisibility(View.GONE);
        bundle = new Bundle();
        mPreference = new PreferenceService(getActivity());
        mPreference.open("login_message");
        // This value only matters until the first onResume, which reads the same key again.
        type = mPreference.getInt("signin_type", 0);
        //标题
        TextView tv_main = (TextView)mView.findViewById(R.id.tv_main_title_textview);
        tv_main.setText(getResources().getString(R.string.app_name));
        //数据
        recyclerView = (RecyclerView)mView.findViewById(R.id.view);
        // Vertical and not reversed, so sections stack top to bottom in the same order as mList.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击图片暂不做处理
            }
        });
    }
    /**
     * 初始化数据
     *
     */
    private void initData() {
        // Fresh lists are built on every call, so each onResume replaces the data rather than
        // appending to it. The order in which items are added sets the item index that mHandler
        // switches on; for example, the seventh subsidy item has index 6 and opens NoticeAct.
        mList = new ArrayList<>();
        list_subsidy = new ArrayList<>();
        list_operation = new ArrayList<>();
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","补贴申请");
        map_subsidy.put("image", R.mipmap.icon_bt_btsq);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","进度查询");
        map_subsidy.put("image", R.mipmap.icon_bt_jdcx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","机具二维码查询");
        map_subsidy.put("image",R.mipmap.ewmcx_icon);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","补贴公示");
        map_subsidy.put("image", R.mipmap.icon_bt_btgs);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","补贴产品查询");
        map_subsidy.put("image", R.mipmap.icon_bt_btcx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","经销商查询");
        map_subsidy.put("image", R.mipmap.icon_bt_jxscx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","办理须知");
        map_subsidy.put("image", R.mipmap.icon_bt_blxz);
        list_subsidy.add(map_subsidy);
        // mMap wraps the seven subsidy items under "list". Inserting or reordering an item shifts
        // every later case in mHandler.
        mMap = new HashMap<>();
        mMap.put("name","农机补贴");
        mMap.put("list",list_subsidy);
        mList.add(mMap);
        //第二区
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","作业服务");
        map_subsidy.put("image",R.mipmap.icon_bt_zyfw);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","作业需求");
        map_subsidy.put("image",R.mipmap.icon_bt_zyxq);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","购机贷款");
        map_subsidy.put("image",R.mipmap.icon_bt_gjdk);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","购买保险");
        map_subsidy.put("image",R.mipmap.icon_bt_gnbx);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","附近加油站");
        map_subsidy.put("image",R.mipmap.icon_bt_fjjyz);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name","附近维修站");
        map_subsidy.put("image",R.mipmap.icon_bt_fjwxz);
        list_operation.add(map_subsidy);
        mMap = new HashMap<>();
        mMap.put("name","机手服务");
        mMap.put("list",list_operation);
        mList.add(mMap);
        //设置数据
        if (mAdapter == null){
            // The first call creates the adapter with mHandler, and later calls hand the existing
            // adapter the new list. If the view was recreated, recyclerView is a new instance with
            // no adapter, so the adapter is attached to it again.
            mAdapter = new HomeAdapter(getActivity(),mList,mHandler);
            recyclerView.setAdapter(mAdapter);
        }else {
            mAdapter.setNotifyData(mList);
            mAdapter.notifyDataSetChanged();
            if (recyclerView.getAdapter() != mAdapter){
                recyclerView.setAdapter(mAdapter);
            }
        }
    }
    //item条目的点击事件
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                int parentPosition = msg.arg1;
                int childPostion = msg.arg2;
                // The sign-in type and state are reread on every click, so a value saved since the
                // last onResume is used.
                mPreference.open("login_message");
                type = mPreference.getInt("signin_type", 0);
                state = mPreference.getInt("state", 0);
                if (parentPosition == 0){
                    switch (childPostion){
                        case 0:
                            // Shows a two-choice dialog with this fragment as its listener; the
                            // choice comes back through sure or cancel.
                            CustomDialog.showNoticeDialog(getActivity(), HomeFragment.this, "请选择补贴申请方式", "填表申请", "扫码申请");
                            break;
                        case 1:
                            // A sign-in type of 30 opens SubsidyQueryAct. Any other value,
                            // including the default 0, opens MyApplyListAct with the string extra.
                            if(type == 30){
                                IntentUtils.getInstance().openActivity(getActivity(),SubsidyQueryAct.class);
                            }else{
                                IntentUtils.getInstance().openActivityString(getActivity(),MyApplyListAct.class,"schedule");
                            }
                            break;
                        case 2:
                            // Because the bundle is shared, it also carries any keys left by
                            // earlier clicks, such as flag, lat and lng.
                            bundle.putString("qr", "2");
                            IntentUtils.getInstance().openActivity(getActivity(), AddMachineAct.class, bundle);
                            break;
                        case 3:
                            bundle.putString("flag","gs");
                            IntentUtils.getInstance().openActivity(getActivity(),PublicityListAct.class,bundle);
                            break;
                        case 4:
                            IntentUtils.getInstance().openActivity(getActivity(),SubsidyListAct.class);
                            break;
                        case 5:
                            IntentUtils.getInstance().openActivity(getActivity(),DealerListAct.class);
                            break;
                        case 6:
                            IntentUtils.getInstance().openActivity(getActivity(),NoticeAct.class);
                            break;
                        default:
                            break;
                    }
                }else if (parentPosition == 1){
                    switch (childPostion){
                        case 0:
                            // Sends the last known coordinates; if no location has arrived yet,
                            // both are 0.0. Case 1 below does the same with flag 1 for
                            // RequireJobAct.
                            bundle.putInt("flag",0);
                            bundle.putDouble("lng",lng);
                            bundle.putDouble("lat",lat);
                            IntentUtils.getInstance().openActivity(getActivity(),ServicesJobAct.class,bundle);
                            break;
                        case 1:
                            bundle.putInt("flag",1);
                            bundle.putDouble("lng",lng);
                            bundle.putDouble("lat",lat);
                            IntentUtils.getInstance().openActivity(getActivity(),RequireJobAct.class,bundle);
                            break;
                        case 2:
                            // The loan and insurance items both open a fixed web address in
                            // WebViewAct through the string extra.
                            IntentUtils.getInstance().openActivityString(getActivity(),
                                    WebViewAct.class, "http://m.agri-portal.example/loan");
                            break;
                        case 3:
                            IntentUtils.getInstance().openActivityString(getActivity(),
                                    WebViewAct.class,"http://m.agri-portal.example/insurance");
                            break;
                        case 4:
                            IntentUtils.getInstance().openActivity(getActivity(),
                                    GasStationListAct.class);
                            break;
                        case 5:
                            IntentUtils.getInstance().openActivity(getActivity(),
                                    MaintenanceStationListAct.class);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };
    /**
     * 页面重新显示调用
     *
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page. initData then rebuilds both sections and either
        // creates the adapter or refreshes it.
        mPreference.open("login_message");
        type = mPreference.getInt("signin_type", 0);
        initData();
    }
    /**
     * 页面停止调用
     *
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields. mAdapter outlives the view, so initData reattaches it
        // when the view is created again.
        bind.unbind();
    }

    @Override
    public void sure() {
        // Callback from the dialog shown by the first subsidy item; it opens PersonSelectAct.
        IntentUtils.getInstance().openActivity(getActivity(),PersonSelectAct.class);
    }

    @Override
    public void cancel() {
        // The other callback from the same dialog; it opens ChooseIdentityAct.
        IntentUtils.getInstance().openActivity(getActivity(),ChooseIdentityAct.class);
    }

    /**
     * 定位回调
     */
    @Override
    public void getLocation(boolean isSuccess, LocationResult location) {
        // Each reported location overwrites lat and lng. These are read only when a job item is
        // clicked.
        lat = location.getLat();
        lng = location.getLng();
    }
}
