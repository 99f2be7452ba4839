/*
 * Shows one subsidy application for audit. It loads the application detail from the server and
 * fills the applicant, machine, purchase, scrap and payment sections. It then asks a tracking
 * service for points for the machines' IMEIs and draws them as markers on an AMap view. Each
 * request has its own RequestData, whose callback (replyAs) sets the int field wrok to that
 * request's code before the reply reaches success(): 1 is the detail load, 2 to 5 are audit
 * actions that each trigger a reload, and 6 is the tracking load. The state string from the
 * detail decides which action buttons appear, and tag remembers which action the user picked so
 * that sure() or requestZuofei() sends the matching request.
 */
package com.calridor.subsidy.bj.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.nongji.gdlibrary.activity.LifeTrackAct;
import com.app.nongji.gdlibrary.entity.MonitorBean;
import com.app.nongji.gdlibrary.map.CoordConverTools;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.MapContainer;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.AuditDetailMachineadapter;
import com.calridor.subsidy.bj.entity.AuditIotResult;
import com.prileno.thirdlibrary.activity.AddMachineSureAct;
import com.prileno.thirdlibrary.activity.AgencyApprovalMessageAct;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.BaoFeiNewMessageAct;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.adapter.BaoFeiAdapter;
import com.prileno.thirdlibrary.adapter.BillListAdapter;
import com.prileno.thirdlibrary.adapter.MyApplyDetailsMachineAdapter;
import com.prileno.thirdlibrary.adapter.PaymentInstrumentAdapter;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;
import com.prileno.thirdlibrary.entity.BFBean;
import com.prileno.thirdlibrary.entity.BillBean;
import com.prileno.thirdlibrary.entity.MyApplyDetailsResult;
import com.prileno.thirdlibrary.entity.OrgDetailsResult;
import com.prileno.thirdlibrary.entity.PersonalAuthResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, network callback, confirmation-dialog callback and map listener,
 * so every one of those events arrives at a method of this class.
 */
public class AuditMachineDetailAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack, CustomDialog.MyDialog, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, AMap.OnMapTouchListener {

    //地图
    private MapView mapView=null;
    /**
     * Obtained once from mapView in init(); markers and the camera are driven through it.
     */
    private AMap aMap=null;
    /**
     * The marker clicked most recently, kept so that a tap on empty map area can hide its info
     * window.
     */
    private Marker marker=null;

    private LinearLayout ll_buyer_message=null;//购货方信息核实
    private LinearLayout ll_machine_message=null;//机具信息核实
    private LinearLayout ll_buy_message=null;//购货信息核实
    private LinearLayout ll_operation_message=null;//机具运营信息核实
    private LinearLayout ll_scrap_message=null;//报废信息核实
    private LinearLayout map_lin=null;//定位

    @BindView(R.id.view)
    NoScrollRecyclerView view_machine;
    @BindView(R.id.view_buy)
    NoScrollRecyclerView view_buy;
    @BindView(R.id.view_scrap)
    NoScrollRecyclerView view_scrap;
    @BindView(R.id.view_pay)
    NoScrollRecyclerView view_pay;


    private String source;
    private LinearLayout ln_user_verify=null;

    private LinearLayout ll_jiju_fengdang=null;
    private LinearLayout ll_butie_baofei=null;
    private LinearLayout ll_butie_zong=null;
    private LinearLayout ll_shenqing_biao=null;
    private LinearLayout ll_shenqing_reng=null;
    private LinearLayout ll_phone=null;
    private LinearLayout ll_time=null;
    private LinearLayout ll_num=null;
    private LinearLayout ll_butie_kaihuhang=null;
    private LinearLayout ll_butie_zhanghao=null;

    private TextView tv_state=null;
    private TextView tv_apply_time=null;
    private ImageView iv_state=null;

    private TextView tv_type=null;
    private TextView tv_name=null;
    private TextView tv_card=null;
    private ImageView iv_photo=null;

    private TextView tv_machine_type=null;
    private TextView tv_machine_model=null;
    private TextView tv_machine_company=null;

    private AuditDetailMachineadapter mAdapter=null;

    private TextView tv_price=null;
    private TextView tv_time=null;
    private TextView tv_dealer=null;
    private TextView tv_num=null;
    private ImageView iv_bill=null;
    private TextView tv_bill_message=null;
    private UiSettings mUisettings=null;
    private MarkerOptions dkMarkerOptions=null;
    private Marker locationMarker=null;
    private TextView tv_operaion_type=null;
    private TextView tv_operation_mileage=null;
    private TextView tv_scrap_number=null;
    private TextView tv_scrap_type=null;
    private TextView tv_scrap_price=null;
    private ImageView iv_scrap_photo=null;

    private List<BillBean> list_bill=null;
    private BillListAdapter adapter_bill;//购买信息
    private BaoFeiAdapter adapter_bf=null;//报废适配器
    private List<BFBean> list_bf=null;

    private boolean useMoveToLocationWithMapMode = true;

    /**
     * Message 1 opens AuditNameplateAct; message 2 opens AddMachineSureAct with a fresh
     * AddMachineSureResult tagged "2".
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    Bundle mBundle=msg.getData();
                    IntentUtils.getInstance().openActivity(AuditMachineDetailAct.this, AuditNameplateAct.class);
                    break;
                case 2:
                    AddMachineSureResult addResult =new AddMachineSureResult();
                    addResult.setTag("2");
                    // The shared intent field is created lazily and reused, so extras put on it by
                    // earlier clicks stay on it.
                    if (intent==null){
                        intent =new Intent();
                    }
                    intent.putExtra("add_machine", addResult);
                    IntentUtils.getInstance().openActivityIntent(AuditMachineDetailAct.this, AddMachineSureAct.class,intent);
                    break;
            }
        }
    };

    @BindView(R.id.btn_out)
    Button btn_out;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancle)
    Button btn_cancle;
    @BindView(R.id.machine_sure)
    LinearLayout machine_sure;
    @BindView(R.id.ll_pay_message)
    LinearLayout ll_pay_message;
    @BindView(R.id.audit_scrollview)
    ScrollView audit_scrollview;
    /**
     * For an organization applicant, idcard holds the organization's address, not an ID number.
     */
    private String name,idcard;
    private String avatar;
    private String userId;
    private String userKey;
    private String apply_time;

    private Bundle mBundle=null;
    private RequestData requestData=null;
    private String apply_id;
    private MyApplyDetailsResult mResult=null;
    /**
     * Copied from the detail: 10 is treated as a person and 20 as an organization, and onClick()
     * picks the profile screen from it.
     */
    private int user_type;
    /**
     * Defaults to an empty string so a non-organization applicant still has a non-null id.
     */
    private String org_id="";
    private List<AddMachineSureResult> list_machine = null;
    private MyApplyDetailsMachineAdapter adapter_machine=null;
    private TextView tv_bfbt=null;
    private TextView tv_btze=null;
    private TextView tv_gjbt=null;
    private TextView tv_jjfd;
    /**
     * Request code read by success(): 1 is the detail, 2 is print, 3 is void or reject, 4 is pass,
     * 5 is return and 6 is the tracking batch. replyAs sets it to the code of the request whose
     * reply comes in.
     */
    private int wrok;
    private TextView tv_jjbh=null;
    private TextView tv_jjr=null;
    private TextView tv_jjp=null;
    private TextView tv_sqtime=null;
    private TextView tv_jjnum=null;
    private TextView tv_kaihuhang=null;
    private TextView tv_zhanghao;
    private TextView tv_sjbt;
    private LayoutInflater inflater=null;
    private MapContainer map_container;
    private MarkerOptions markerOptions=null;
    /**
     * Index of the last clicked marker. Starting at -1 means the first click on any marker takes
     * the "different marker" branch and shows its window.
     */
    private int clickPosition=-1;
    private List<AuditIotResult.DataBean> data=null;
    /**
     * Comma-joined IMEIs of all machines, built in initData() and sent by requestIotData(). It
     * stays null when the machine list is empty.
     */
    private StringBuffer imeiString;
    /**
     * Intent reused by several click handlers rather than built fresh each time.
     */
    private Intent intent=null;
    /**
     * Scrap subsidy per unit, parsed from baofbte when that value is present.
     */
    private double bf;
    private double zongnum;
    private PaymentInstrumentAdapter adapter_pay=null;
    private List<String> list_pay=null;
    /**
     * Application state string from the detail. Both the button texts and the click branches in
     * onClick() are chosen from it.
     */
    private String state;
    /**
     * Pending action chosen in onClick(): 1 print, 2 void while awaiting print, 3 pass, 4 void
     * while awaiting audit, 5 return. It is read again when the dialog is confirmed.
     */
    private int tag=0;

    /**
     * Current user's id, sent as user_id with every audit action.
     */
    private String myUserId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView() because the bound RecyclerViews and buttons
        // are used there. initView() must run before requestData() so that apply_id is already
        // read from the extras. mapView.onCreate must precede init() because init() calls
        // mapView.getMap().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aduit_details);
        ButterKnife.bind(this);
        initHeaderView("详情");
        initView();
        requestData();
        mapView.onCreate(savedInstanceState);
        init();//初始化地图设置
        initListener();
    }

    /**
     * Starts the detail load. wrok 1 routes the reply to initData() via success(). A new
     * RequestData is built each time, and apply_id is sent only when non-empty.
     */
    private void requestData() {
        wrok=1;
        requestData=new RequestData(this);
        requestData.setMyCallBack(replyAs(1));
        Map<String,Object> map=new HashMap<String,Object>();
        if (!TextUtils.isEmpty(apply_id)){
            map.put("apply_id",apply_id);
        }
        requestData.getData("apply/audit_qr_detail.do",map);
    }

    /**
     * The callback of one request's RequestData: it hands the reply on with wrok set to that
     * request's code, so replies in flight together are each parsed as their own request's.
     */
    private RequestData.MyCallBack replyAs(final int code) {
        return new RequestData.MyCallBack() {
            @Override
            public void success(String json) {
                wrok = code;
                AuditMachineDetailAct.this.success(json);
            }

            @Override
            public void failure(String json) {
                wrok = code;
                AuditMachineDetailAct.this.failure(json);
            }

            @Override
            public void error() {
                wrok = code;
                AuditMachineDetailAct.this.error();
            }
        };
    }

    private void initView() {
        // Reads the extras "apply1_id" and "source". When the activity starts without extras the
        // NullPointerException is swallowed, leaving apply_id and source null.
        myUserId = getMyUserId();
        try{
            Bundle mBundle=getIntent().getExtras();
            apply_id = mBundle.getString("apply1_id");
            source = mBundle.getString("source");
        }catch (NullPointerException e){

        }

        map_container= (MapContainer) findViewById(R.id.map_container);
        // The MapContainer is given the enclosing ScrollView it sits in.
        map_container.setScrollView(audit_scrollview);
        mapView= (MapView) findViewById(R.id.map);
        // Each of the four lists gets its own LinearLayoutManager, since a RecyclerView layout
        // manager can be attached to only one view. Nested scrolling is switched off so the outer
        // ScrollView does all the scrolling.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view_machine.setLayoutManager(manager);
        view_machine.setFocusable(false);
        view_machine.setNestedScrollingEnabled(false);

        LinearLayoutManager manager1=new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        view_buy.setLayoutManager(manager1);
        view_buy.setFocusable(false);
        view_buy.setNestedScrollingEnabled(false);

        LinearLayoutManager manager2=new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        view_scrap.setLayoutManager(manager2);
        view_scrap.setFocusable(false);
        view_scrap.setNestedScrollingEnabled(false);

        LinearLayoutManager manager3=new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        view_pay.setLayoutManager(manager3);
        view_pay.setFocusable(false);
        view_pay.setNestedScrollingEnabled(false);

        // Each section header includes a layout with a tv_title view, and only its text is set
        // here.
        ll_buyer_message= findLlId(R.id.ll_buyer_message);

        TextView tv_buy_mess= (TextView) ll_buyer_message.findViewById(R.id.tv_title);
        tv_buy_mess.setText("用户信息核实");

        ll_machine_message= findLlId(R.id.ll_machine_message);
        TextView tv_title= (TextView) ll_machine_message.findViewById(R.id.tv_title);
        tv_title.setText("机具信息核实");

        ll_buy_message= findLlId(R.id.ll_buy_message);
        TextView tv_buy= (TextView) ll_buy_message.findViewById(R.id.tv_title);
        tv_buy.setText("购买信息核实");

        ll_operation_message= findLlId(R.id.ll_operation_message);
        TextView tv_operation= (TextView) ll_operation_message.findViewById(R.id.tv_title);
        tv_operation.setText("机具轨迹核实");

        ll_scrap_message= findLlId(R.id.ll_scrap_message);
        TextView tv_scrap= (TextView) ll_scrap_message.findViewById(R.id.tv_title);
        tv_scrap.setText("报废信息核实");

        map_lin= findLlId(R.id.map_lin);

        setLinearText(ll_pay_message,"支付凭证");

        // Each summary row includes a two-column layout. iot_text_left gets a fixed label, and
        // iot_text_right is kept in a field for initData() to fill.
        ll_shenqing_biao= findLlId(R.id.ll_shenqing_biaohao);
        TextView tv_left= (TextView) ll_shenqing_biao.findViewById(R.id.iot_text_left);
        tv_jjbh= (TextView) ll_shenqing_biao.findViewById(R.id.iot_text_right);
        tv_left.setText("申请表编号");

        ll_shenqing_reng= findLlId(R.id.ll_shenqing_reng);
        TextView tv_name_left= (TextView) ll_shenqing_reng.findViewById(R.id.iot_text_left);
        tv_jjr= (TextView) ll_shenqing_reng.findViewById(R.id.iot_text_right);
        tv_name_left.setText("申请人");

        ll_phone= findLlId(R.id.ll_phone);
        TextView tv_phone= (TextView) ll_phone.findViewById(R.id.iot_text_left);
        tv_jjp= (TextView) ll_phone.findViewById(R.id.iot_text_right);
        tv_phone.setText("联系电话");

        ll_time= findLlId(R.id.ll_time);
        TextView tv_time_left= (TextView) ll_time.findViewById(R.id.iot_text_left);
        tv_sqtime= (TextView) ll_time.findViewById(R.id.iot_text_right);
        tv_time_left.setText("申请时间");

        ll_jiju_fengdang= findLlId(R.id.ll_jiju_fengdang);
        TextView tv_jjfd_left= (TextView) ll_jiju_fengdang.findViewById(R.id.iot_text_left);
        tv_jjfd= (TextView) ll_jiju_fengdang.findViewById(R.id.iot_text_right);
        tv_jjfd_left.setText("机具分档");


        ll_num= findLlId(R.id.ll_jiju_shuliang);
        TextView tv_num_left= (TextView) ll_num.findViewById(R.id.iot_text_left);
        tv_jjnum= (TextView) ll_num.findViewById(R.id.iot_text_right);
        tv_num_left.setText("机具数量");

        ll_butie_baofei= findLlId(R.id.ll_butie_baofei);
        TextView tv_bf_left= (TextView) ll_butie_baofei.findViewById(R.id.iot_text_left);
        tv_bfbt= (TextView) ll_butie_baofei.findViewById(R.id.iot_text_right);
        tv_bf_left.setText("报废补贴额（总计）");

        ll_butie_zong= findLlId(R.id.ll_butie_zong);
        // This local tv_sjbt holds the row's label and hides the tv_sjbt field, which is never
        // assigned here.
        TextView tv_sjbt= (TextView) ll_butie_zong.findViewById(R.id.iot_text_left);
        tv_sjbt.setText("补贴总额");
        tv_btze= (TextView) ll_butie_zong.findViewById(R.id.iot_text_right);

        ll_butie_kaihuhang= findLlId(R.id.ll_butie_kaihuhang);
        TextView tv_kaihu= (TextView) ll_butie_kaihuhang.findViewById(R.id.iot_text_left);
        tv_kaihu.setText("一卡通开户行");
        tv_kaihuhang= (TextView) ll_butie_kaihuhang.findViewById(R.id.iot_text_right);

        ll_butie_zhanghao= findLlId(R.id.ll_butie_zhanghao);
        TextView tv_zhang= (TextView) ll_butie_zhanghao.findViewById(R.id.iot_text_left);
        tv_zhang.setText("一卡通账号");
        tv_zhanghao= (TextView) ll_butie_zhanghao.findViewById(R.id.iot_text_right);

        tv_state=findTv(R.id.tv_state);
        tv_apply_time=findTv(R.id.tv_apply_time);
        iv_state=findImg(R.id.iv_state);
        iv_photo=findImg(R.id.iv_photo);
        tv_type=findTv(R.id.tv_type);
        tv_name=findTv(R.id.tv_name);
        tv_card=findTv(R.id.tv_card);

        tv_price=findTv(R.id.tv_price);
        tv_num=findTv(R.id.tv_num);
        tv_time=findTv(R.id.tv_time);
        tv_dealer=findTv(R.id.tv_dealer);
        iv_bill=findImg(R.id.iv_bill);
        tv_bill_message=findTv(R.id.tv_bill_message);
        tv_operaion_type=findTv(R.id.tv_operation_type);
        tv_operation_mileage=findTv(R.id.tv_operation_mileage);

    }

    private void initListener() {

        // ll_buyer_message is also wired through @OnClick, and both paths end in onClick().
        ll_buyer_message.setOnClickListener(this);
    }

    /**
     * Fills the whole screen from mResult. It runs only after success() has parsed a non-null
     * detail, and it ends by starting the tracking request. It runs again after every audit
     * action, because each action's reply reloads the detail.
     */
    private void initData() {
        user_type = mResult.getUser_type();
        // A user_type other than 10 or 20 leaves the type, name and card texts as they were and
        // keeps the previous avatar.
        switch (user_type){
            case 10:
                //个人
                PersonalAuthResult user_result = mResult.getUser_personal();
                if (user_result!=null){
                    avatar=user_result.getAvatar();
                    name=user_result.getName();
                    idcard=user_result.getId_number();
                    userId=user_result.getUser_id();
                }
                tv_type.setText("类型：个人");
                tv_name.setText("姓名："+name);
                // For a person, the ID number is shown in the form returned by Tools.cutIdNumber
                // rather than in full.
                tv_card.setText("证件号码："+ Tools.cutIdNumber(idcard));
                break;
            case 20:
                //机构
                OrgDetailsResult org_result = mResult.getUser_organization();
                if (org_result!=null){
                    name=org_result.getName();
                    // For an organization, the licence image takes the place of the avatar photo
                    // and the address takes the place of the ID number.
                    avatar=org_result.getLicence();
                    idcard=org_result.getAddress();
                    org_id=org_result.getOrg_id();
                }
                tv_type.setText("类型：机构");
                tv_card.setText("地址："+idcard);
                tv_name.setText("名字："+name);
                break;
        }
        // Loads whichever image the switch chose. It is null when neither branch ran on the first
        // load.
        Glide.with(this).load(avatar).into(iv_photo);

        //机具信息数据
        list_machine=mResult.getProduct_array();
        //购买信息数据
        list_bill = mResult.getInvoice_array();
        //报废信息数据
        list_bf=mResult.getDiscard_array();

        // The bill list is read-only here. Tapping a row opens its invoice photo path (fapzp) full
        // screen, and nothing opens when that path is empty.
        adapter_bill=new BillListAdapter(this,list_bill);
        adapter_bill.isCanDel(false);
        view_buy.setAdapter(adapter_bill);
        adapter_bill.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                String bigPath=adapter_bill.getmList().get(postion).getFapzp();
                if(!TextUtils.isEmpty(bigPath)){
                    Intent intentbig=new Intent();
                    intentbig.putExtra("path",bigPath);
                    intentbig.setClass(AuditMachineDetailAct.this, SingleBigPicAct.class);
                    startActivity(intentbig);
                }
            }
        });

        adapter_bf =new BaoFeiAdapter(this);
        adapter_bf.setNotifiList(list_bf);
        adapter_bf.ifCanDel(false);
        view_scrap.setAdapter(adapter_bf);

        //机具信息
        adapter_machine=new MyApplyDetailsMachineAdapter(this,list_machine);
        adapter_machine.isCanDel(false);
        view_machine.setAdapter(adapter_machine);
        String fendmc=mResult.getFendmc();
        String guojbte=mResult.getGuojbte();
        String sum=mResult.getSum();
        String baofbte=mResult.getBaofbte();
        String xieybh=mResult.getXieybh();
        // These locals, name and apply_time, hide the fields of the same names, so the fields keep
        // the values set in the switch above.
        String name=mResult.getName();
        String phone=mResult.getPhone();
        String shul=mResult.getShul();
        String btze=mResult.getBtze();
        String apply_time=mResult.getApply_time();
        String kaihh=mResult.getKaihh();
        String zhangh=mResult.getZhangh();

        // Each value is written only when non-empty, so a missing field leaves whatever the row
        // held before, which is the layout default on the first load.
        if(!TextUtils.isEmpty(kaihh)){
            tv_kaihuhang.setText(kaihh);
        }
        if(!TextUtils.isEmpty(zhangh)){
            tv_zhanghao.setText(zhangh);
        }
        if (!TextUtils.isEmpty(fendmc)){
            tv_jjfd.setText(fendmc);
        }
        if (!TextUtils.isEmpty(xieybh)){
            tv_jjbh.setText(xieybh);
        }
        if (!TextUtils.isEmpty(name)){
            tv_jjr.setText(name);
        }
        if (!TextUtils.isEmpty(phone)){
            tv_jjp.setText(phone);
        }
        if (!TextUtils.isEmpty(apply_time)){
            tv_sqtime.setText(apply_time);
            tv_apply_time.setText(apply_time);
        }
        if (!TextUtils.isEmpty(shul)){
            tv_jjnum.setText(shul+"台（套）");
        }

        if (!TextUtils.isEmpty(baofbte)){
            tv_bfbt.setText(baofbte+"元");
            // baofbte must parse as a number here, because Double.parseDouble throws
            // NumberFormatException otherwise.
            bf = Double.parseDouble(baofbte);
        }
        if (!TextUtils.isEmpty(btze)){
            tv_btze.setText(btze+"元");
        }

        state=mResult.getState();
        LogTools.e("=====> state = "+state);
        // State mapping, per the labels: "40" means awaiting print and offers print and void with
        // the return button hidden; "10" means awaiting audit and offers pass and void with the
        // return button as laid out. "20" (published) and "0" (voided) hide the action bar. An
        // empty state also hides it, and any other value leaves the bar as it was.
        if (!TextUtils.isEmpty(state)){
            if (state.equals("40")){
                //待打表
                btn_sure.setText("打表");
                btn_cancle.setText("作废");
                btn_out.setVisibility(View.GONE);
                tv_state.setText("待打表");
                machine_sure.setVisibility(View.VISIBLE);
            }
            if (state.equals("10")){
                //待审核
                btn_sure.setText("通过");
                btn_cancle.setText("作废");
                tv_state.setText("待审核");
                machine_sure.setVisibility(View.VISIBLE);
            }
            if (state.equals("20")){
                //公示
                machine_sure.setVisibility(View.GONE);
                tv_state.setText("公示");
            }
            if (state.equals("0")){
                //作废
                machine_sure.setVisibility(View.GONE);
                tv_state.setText("作废");
            }
        }else {
            machine_sure.setVisibility(View.GONE);
        }

        // Source "1" hides the action bar even when the state would offer actions, and shows the
        // map; source "2" hides the map. These checks run after the state block, so they override
        // it.
        if (source.equals("1")){
            machine_sure.setVisibility(View.GONE);
            map_lin.setVisibility(View.VISIBLE);
        }
        if (source.equals("2")){
            map_lin.setVisibility(View.GONE);
        }

        // Opens the machine in AddMachineSureAct. The flag is set true and the tag to "1", so the
        // screen receives the item in that mode; the tag differs from the "2" used by the handler.
        adapter_machine.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                AddMachineSureResult result=adapter_machine.getmList().get(postion);
                result.setFlag(true);
                result.setTag("1");
                Intent intent=new Intent();
                intent.putExtra("add_machine",result);
                IntentUtils.getInstance().openActivityIntent(AuditMachineDetailAct.this,AddMachineSureAct.class,intent);
            }
        });
        adapter_bf.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The scrap screen gets the whole scrap list plus the tapped position, with
                // can_add "no" and look true.
                if (intent==null){
                    intent=new Intent();
                }
                intent.setClass(AuditMachineDetailAct.this,BaoFeiNewMessageAct.class);
                intent.putExtra("can_add","no");
                intent.putExtra("poi",postion);
                intent.putExtra("list", (Serializable) list_bf);
                intent.putExtra("look",true);
                startActivity(intent);
            }
        });

        // Joins IMEIs with commas and no trailing comma. For example, IMEIs A, B and C give
        // "A,B,C", because the last index skips the separator.
        StringBuffer mBuffer=new StringBuffer("");
        for (int i=0;i<list_machine.size();i++){
            if (i==list_machine.size()-1){
                imeiString=mBuffer.append(list_machine.get(i).getImei());
            }else{
                imeiString=mBuffer.append(list_machine.get(i).getImei()+",");
            }
        }

        String zhifup=mResult.getZhifupz();
        if (!TextUtils.isEmpty(zhifup)){
            // The payment proof field is a comma-separated list of image entries. Arrays.asList
            // wraps the split array in a fixed-size list.
            String[]renjilist=zhifup.split(",");
            list_pay = Arrays.asList(renjilist);
            adapter_pay =new PaymentInstrumentAdapter(this);
            adapter_pay.setList(list_pay);
            adapter_pay.setCanDel(false);
            view_pay.setAdapter(adapter_pay);
        }
        // The tracking request is chained here so that imeiString is built before it is sent.
        requestIotData();
    }

    @OnClick({R.id.ll_buyer_message, R.id.btn_sure, R.id.btn_out, R.id.btn_cancle})
    @Override
    public void onClick(View view) {
        // Buttons act only when the current state offers them. Each one first stores a tag, and
        // the request is sent later from the confirmation callback.
        switch (view.getId()){
            case R.id.ll_buyer_message:
                // Organization applicants open the organization profile with org_id. Everyone else
                // opens the personal profile with userId and flag "no".
                if (user_type==20){
                    if (intent==null){
                        intent=new Intent();
                    }
                    intent.putExtra("id",org_id);
                    IntentUtils.getInstance().openActivityIntent(this, AgencyApprovalMessageAct.class,intent);
                }else {
                    if (intent==null){
                        intent=new Intent();
                    }
                    intent.putExtra("id",userId);
                    intent.putExtra("flag", "no");
                    IntentUtils.getInstance().openActivityIntent(this, AuthenticationMessageAct.class,intent);
                    LogTools.e("dev====走个人信息");
                }

                break;
            case R.id.btn_sure:
                if (!TextUtils.isEmpty(state)){
                    // Awaiting print: tag 1 then a yes/no dialog, whose confirm button reaches
                    // sure().
                    if (state.equals("40")){
                        tag=1;
                        CustomDialog.showNoticeDialog(this, null,"确定要打表吗?","确定" ,"取消");

                    }
                    // Awaiting audit: tag 3, then the same confirmation leads to the pass request.
                    if (state.equals("10")){
                        tag=3;
                        CustomDialog.showNoticeDialog(this, null,"确定要通过吗?","确定" ,"取消");
                    }
                }
                break;
            case R.id.btn_out:
                if (!TextUtils.isEmpty(state)){
                    // The return action exists only while awaiting audit. It needs a written
                    // reason, so it uses the reason dialog instead of the yes/no one.
                    if (state.equals("10")){
                        tag=5;
                        showCancleDialog("填写原因","","确定","取消");
                    }
                }
                break;
            case R.id.btn_cancle:
                if (!TextUtils.isEmpty(state)){
                    // Void uses tag 2 or 4 depending on state. Both end in the same refuse request
                    // in requestZuofei().
                    if (state.equals("40")){
                        tag=2;
                        showCancleDialog("填写原因","","确定","取消");
                    }
                    if (state.equals("10")){
                        tag=4;
                        showCancleDialog("填写原因","","确定","取消");
                    }
                }

                break;
        }
    }

    //初始化高德地图
    private void init() {
        // The map instance is fetched only once. The marker-click, info-window and map-click
        // listeners are registered on it, and those callbacks are implemented below.
        if (aMap==null){
            aMap=mapView.getMap();
        }
        mUisettings=aMap.getUiSettings();//实例化UiSettings类对象
        mUisettings.setZoomPosition(1);

        aMap.setOnMarkerClickListener(this);
        inflater= LayoutInflater.from(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
    }

    @Override
    public void success(String json) {
        LogTools.e("DEV==="+json);
        if (wrok==1){
            mResult= FastJsonTools.getBean(json,MyApplyDetailsResult.class);
            if (mResult!=null){
                initData();
            }
        }
        if (wrok==2){
            requestData();
        }
        if (wrok==3){
            requestData();

        }
        if (wrok==4){
            requestData();

        }
        if (wrok==5){
            requestData();
        }
        if (wrok==6){
            // Tracking reply: each point is copied into a MonitorBean, and mlist keeps the reply's
            // order so a marker index can be used to look up its bean.
            AuditIotResult result=FastJsonTools.getBean(json, AuditIotResult.class);
            if (result!=null){
                data=result.getData();
                if (data!=null){
                    mlist = new ArrayList<>();
                    for (int i=0;i<data.size();i++){
                        MonitorBean bean=new MonitorBean();
                        bean.setLng(data.get(i).getLng());
                        bean.setLat(data.get(i).getLat());
                        bean.setRectifyArea(data.get(i).getRectifyArea());
                        bean.setMileageDay(data.get(i).getMileageDay());
                        bean.setImei(data.get(i).getImei());
                        bean.setRunTimeDay(data.get(i).getRunTimeDay());
                        mlist.add(bean);
                    }
                    initDatas();
                }
            }
        }
    }
    private List<MonitorBean> mlist;
    private List<LatLng> mapList;
    LatLngBounds.Builder boundsBuilder = null;
    private List<Marker> markerList = null;
    /**
     * Builds markers from mlist. An empty or missing list only shows a toast. A point is used only
     * when both its latitude and longitude strings are non-empty.
     */
    private void initDatas() {
        if (mlist==null||mlist.size()==0){
            ShowMessage.showCustomToast(this,"暂无数据");
            return;
        }
        mapList = new ArrayList<>();
        final List<Integer> beanIndexList = new ArrayList<>();

        for (int i=0;i<mlist.size();i++){
            String lat = mlist.get(i).getLat();
            String lng = mlist.get(i).getLng();
            if (!TextUtils.isEmpty(lat)&&!TextUtils.isEmpty(lng)){
                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                mapList.add(latLng);
                beanIndexList.add(i);
            }

        }
        // The parsed points are replaced by the list returned from CoordConverTools.converList,
        // and the markers are placed from that list.
        mapList= CoordConverTools.getInstance().converList(mapList,this);
        if (markerList!=null){
            for (Marker oldMarker : markerList){
                oldMarker.remove();
            }
        }
        markerList = new ArrayList<>();
        //在子线程中需要移动相机
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each marker's title is its point's index in mlist as text. render() and
                // onMarkerClick() parse it back to find the matching MonitorBean. Every point also
                // goes into the bounds builder so the camera can frame them all.
                try {
                    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                    boundsBuilder = new LatLngBounds.Builder();
                    for (int i = 0; i < mapList.size(); i++) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(mapList.get(i));
                        markerOptions.setInfoWindowOffset(-47,0);
                        markerOptions.draggable(false);
                        markerOptions.title(""+beanIndexList.get(i));
                        View view = inflater.inflate(R.layout.view_map, null);
                        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
                        iv_image.setBackgroundResource(R.mipmap.yunxing);
                        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions);
                        markerList.add(marker);
                        boundsBuilder.include(mapList.get(i));
                    }
                    // Moves the camera to fit all markers, with 15 pixels of padding at the edges.
                    // The null check covers the case where the loop threw before the builder was
                    // created.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != boundsBuilder) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 15));
                            }
                        }
                    }).start();
                }catch (ArrayIndexOutOfBoundsException e){
                }catch (Exception e){
                }
            }
        }).start();
    }

    /**
     * Sends the comma-joined IMEIs to the tracking service, with wrok 6 so success() parses an
     * AuditIotResult. A new RequestData is switched to IoT mode with another base URL, and this
     * request is a POST. The imeis entry is added only when there are IMEIs.
     */
    private void requestIotData() {
        wrok=6;
        requestData=new RequestData(this);
        requestData.setMyCallBack(replyAs(6));
        Map<String,Object> map=new HashMap<String,Object>();
        if (!TextUtils.isEmpty(imeiString)){
            map.put("imeis",imeiString);
        }
        requestData.setIsIot(true);
        if(wrok==6){
            requestData.setBasicUrl("http://iot-app.example/");
        }
        requestData.postData("monitor/batchTrack",map);
    }

    //动态的修改 坐标
    private void startChangeLocation(LatLng latLng) {
        if (locationMarker != null) {
            LatLng curLatlng = locationMarker.getPosition();
            if (curLatlng ==null || !curLatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }


    @Override
    protected void onResume() {
        // MapView needs the activity's lifecycle calls forwarded to it. onDestroy checks for null
        // because the view could be missing if setup failed earlier.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView!=null){
            mapView.onDestroy();
        }
    }

    /**
     * Failures and errors are ignored, so a failed request leaves the screen unchanged, and wrok
     * keeps the failed request's code.
     */
    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }

    /**
     * Confirm callback of the yes/no dialog. Tag 1 sends the print request with wrok 2, and tag 3
     * sends the pass request with wrok 4. Other tags do nothing here because they go through the
     * reason dialog instead.
     */
    @Override
    public void sure() {
        if (tag==1){
            //打表
            wrok=2;
            requestData=new RequestData(this);
            requestData.setMyCallBack(replyAs(2));
            Map<String,Object>map=new HashMap<String,Object>();
            // user_id and apply_id are each added only when non-empty.
            if (!TextUtils.isEmpty(myUserId)){
                map.put("user_id",myUserId);
            }
            if (!TextUtils.isEmpty(apply_id)){
                map.put("apply_id",apply_id);
            }
            requestData.getData("apply/audit_print.do",map);
        }
        if (tag==3){
            //通过
            wrok=4;
            requestData=new RequestData(this);
            requestData.setMyCallBack(replyAs(4));
            Map<String,Object>map=new HashMap<String,Object>();
            if (!TextUtils.isEmpty(myUserId)){
                map.put("user_id",myUserId);
            }
            if (!TextUtils.isEmpty(apply_id)){
                map.put("apply_id",apply_id);
            }
            requestData.getData("apply/audit_pass.do",map);
        }
    }

    @Override
    public void cancel() {

    }
    /**
     * Sends the action that needs a reason, with the text passed in as advice. Tags 2 and 4 both
     * call the refuse endpoint with wrok 3, and tag 5 calls the return endpoint with wrok 5.
     */
    private void requestZuofei(String name){
        if (tag==2){
            wrok=3;
            requestData=new RequestData(this);
            requestData.setMyCallBack(replyAs(3));
            Map<String,Object>map=new HashMap<String,Object>();
            if (!TextUtils.isEmpty(myUserId)){
                map.put("user_id",myUserId);
            }
            if (!TextUtils.isEmpty(apply_id)){
                map.put("apply_id",apply_id);
            }
            if (!TextUtils.isEmpty(name)){
                map.put("advice",name);
            }else{
                // An empty reason adds no advice and shows a toast, yet the request is still sent.
                ShowMessage.showToast(this,"请填入意见");
            }
            requestData.getData("apply/audit_refuse.do",map);
        }
        if (tag==4){
            //作废
            wrok=3;
            requestData=new RequestData(this);
            requestData.setMyCallBack(replyAs(3));
            Map<String,Object>map=new HashMap<String,Object>();
            if (!TextUtils.isEmpty(myUserId)){
                map.put("user_id",myUserId);
            }
            if (!TextUtils.isEmpty(apply_id)){
                map.put("apply_id",apply_id);
            }
            if (!TextUtils.isEmpty(name)){
                map.put("advice",name);
            }else{
                ShowMessage.showToast(this,"请填入意见");
            }
            requestData.getData("apply/audit_refuse.do",map);
        }
        if (tag==5){
            //退回
            wrok=5;
            requestData=new RequestData(this);
            requestData.setMyCallBack(replyAs(5));
            Map<String,Object>map=new HashMap<String,Object>();
            if (!TextUtils.isEmpty(myUserId)){
                map.put("user_id",myUserId);
            }
            if (!TextUtils.isEmpty(apply_id)){
                map.put("apply_id",apply_id);
            }
            if (!TextUtils.isEmpty(name)){
                map.put("advice",name);
            }else{
                ShowMessage.showToast(this,"请填入意见");
            }
            requestData.getData("apply/audit_return.do",map);
        }
    }

    /**
     * Reason dialog shared by void and return. The message argument is not shown anywhere, and
     * which action is sent depends only on the tag stored before the dialog opened.
     */
    public void showCancleDialog(String titleText, String message,String sureText,String cancelText){
        dialog=new AlertDialog.Builder(this, R.style.loading_dialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.binding_cancle_dialog);
        window.setWindowAnimations(R.style.ShareAnimationFade);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText inside an
        // AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
        Button sureButton = (Button) window.findViewById(R.id.btn_sure);
        sureButton.setText(sureText);
        cancelButton.setText(cancelText);
        TextView title= (TextView) window.findViewById(R.id.title);
        final EditText messageText= (EditText) window.findViewById(R.id.messageText);
        title.setText(titleText);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                dialog.dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // An empty reason keeps the dialog open with a toast. A non-empty one closes it
                // and passes the text to requestZuofei().
                String s= messageText.getText().toString();
                if (TextUtils.isEmpty(s)){
                    ShowMessage.showToast(AuditMachineDetailAct.this,"请填写原因");
                }else {
                    dialog.dismiss();
                    requestZuofei(s);
                }
            }
        });
    }

    /**
     * Supplies a full custom info window for every marker, so the window is built here; because
     * getInfoContents returns null, it adds nothing.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(R.layout.view_map_infowindow, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Looks up the bean by parsing the marker title as an index into mlist. A title that is not a
     * number makes Integer.valueOf throw NumberFormatException. The window shows daily mileage and
     * area.
     */
    private void render(Marker marker, View view) {
        String title=marker.getTitle();
        int position = Integer.valueOf(title);
        MonitorBean bean=mlist.get(position);
        String area=bean.getRectifyArea();
        String mileage=bean.getMileageDay();
        String imei=bean.getImei();
        String runTimeDay=bean.getRunTimeDay();
        TextView map_pop_long=view.findViewById(R.id.map_pop_long);
        LinearLayout linear=view.findViewById(R.id.linear);
        TextView map_pop_mianji=view.findViewById(R.id.map_pop_mianji);
        map_pop_long.setText(mileage);
        map_pop_mianji.setText(area);
        // Tapping the window opens LifeTrackAct with the IMEI, mileage, area and run time. The
        // mBundle field is reused, so each tap overwrites those four keys.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBundle==null){
                    mBundle=new Bundle();
                }
                mBundle.putString("imei",imei);
                mBundle.putString("mileage",mileage);
                mBundle.putString("area",area);
                mBundle.putString("runTimeDay",runTimeDay);
                IntentUtils.getInstance().openActivity(AuditMachineDetailAct.this,LifeTrackAct.class,mBundle);
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Hides only the window of the last clicked marker, since that is the only marker this
        // class keeps.
        if (marker!=null){
            marker.hideInfoWindow();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Clears the follow-location flag on any map touch.
        useMoveToLocationWithMapMode=false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        boolean isInfoWindowShow=marker.isInfoWindowShown();
        int position= Integer.valueOf(marker.getTitle());
        if (clickPosition==position){
            if (isInfoWindowShow){
                marker.hideInfoWindow();
            }else {
                marker.showInfoWindow();
            }
        }else {
            marker.showInfoWindow();
        }
        clickPosition = position;

        this.marker = marker;
        return true;
    }

}
