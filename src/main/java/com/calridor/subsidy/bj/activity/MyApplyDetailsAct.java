/*
 * Shows the details of one subsidy application. onCreate binds and labels the rows, sets up four
 * vertical lists and the map, and then posts apply_id and user_id to the detail endpoint. When the
 * request succeeds, the JSON is parsed into mResult, and initData fills in the applicant block,
 * the machine, invoice, scrap and payment lists, the subsidy amounts and the bank rows. The map
 * only shows a marker at the fixed lat/lng fields, and the activity forwards its lifecycle calls
 * to the MapView. Clicking the applicant block or the progress row opens another screen, chosen by
 * the user_type last read from the result.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.nongji.gdlibrary.map.CoordConverTools;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.activity.AddMachineSureAct;
import com.prileno.thirdlibrary.activity.AgencyApprovalMessageAct;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.BaoFeiNewMessageAct;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This activity is both the click listener for ll_person and rl_progress and the callback that
 * receives the detail request's outcome.
 */
public class MyApplyDetailsAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack {

	@BindView(R.id.rl_progress) RelativeLayout rl_progress;// 点击进入进度页

	@BindView(R.id.ll_idcard) LinearLayout ll_idcard;
	@BindView(R.id.ll_idcard_message) LinearLayout ll_idcard_message;
	@BindView(R.id.view_machine) NoScrollRecyclerView view_machine;
	@BindView(R.id.view_buy) NoScrollRecyclerView view_buy;
	@BindView(R.id.view_scrap) NoScrollRecyclerView view_scrap;

	@BindView(R.id.ll_apply_bfbte) LinearLayout ll_apply_bfbte;
	@BindView(R.id.ll_apply_count) LinearLayout ll_apply_count;
	@BindView(R.id.ll_apply_gjbte) LinearLayout ll_apply_gjbte;
	@BindView(R.id.ll_apply_jjfd) LinearLayout ll_apply_jjfd;
	@BindView(R.id.ll_apply_number) LinearLayout ll_apply_number;
	@BindView(R.id.ll_apply_shengbte) LinearLayout ll_apply_shengbte;
	@BindView(R.id.ll_apply_shibte) LinearLayout ll_apply_shibte;
	@BindView(R.id.ll_apply_sjbte) LinearLayout ll_apply_sjbte;
	@BindView(R.id.ll_apply_subsidy) LinearLayout ll_apply_subsidy;
	@BindView(R.id.ll_apply_time) LinearLayout ll_apply_time;
	@BindView(R.id.ll_apply_xianbte) LinearLayout ll_apply_xianbte;

	/**
	 * Each of these sections is found by id in initView and holds its own tv_title, and all but
	 * ll_operation_message have an iv_next that is hidden there.
	 */
	private LinearLayout ll_buyer_message = null;
	private LinearLayout ll_machine_message = null;
	private LinearLayout ll_buy_message = null;
	private LinearLayout ll_operation_message = null;
	private LinearLayout ll_scrap_message = null;

	private TextView tv_state = null;
	private TextView tv_time = null;
	private ImageView iv_state = null;
	private TextView tv_type = null;
	private TextView tv_name = null;
	private TextView tv_card = null;
	private ImageView iv_photo = null;
	private TextView tv_machine_type = null;
	private TextView tv_machine_model = null;
	private TextView tv_machine_company = null;
	private MyApplyDetailsMachineAdapter adapter_machine = null;
	private List<AddMachineSureResult> list_machine = null;
	private BillListAdapter adapter_bill;
	private List<BillBean> list_bill = null;
	private BaoFeiAdapter adapter_bf = null;
	private List<BFBean> list_bf = null;

	private MapView mapView;
	private AMap aMap;
	private UiSettings mUisettings = null;
	private MarkerOptions dkMarkerOptions = null;
	/**
	 * init parses these with Double.valueOf, so they must stay numeric text or init throws
	 * NumberFormatException.
	 */
	private String lat = "39.9094620000";
	private String lng = "116.4335470000";
	private Marker locationMarker = null;

	private TextView tv_operaion_type = null;
	private TextView tv_operation_mileage = null;

    /**
     * The order matters: the bound views must exist before initView uses them, and the request is
     * sent last so every view is ready when the callback fills them.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_details);
		ButterKnife.bind(this);
        initHeaderView("详情");
        initView();
		// mapView is only assigned inside initView, and init calls getMap on it, so this call has
		// to sit between the two.
		mapView.onCreate(savedInstanceState);
		init();
		initListener();
		requestData();
    }
	@BindView(R.id.view_pay) NoScrollRecyclerView view_pay;
	@BindView(R.id.ll_pay_message) LinearLayout ll_pay_message;
	@BindView(R.id.ll_person) LinearLayout ll_person;

	private String org_id = "";
	private String applicant_id = "";
	/**
	 * Until a result arrives this stays 10, so a click on ll_person before loading finishes takes
	 * the personal branch in onClick.
	 */
	private int user_type = 10;

	/**
	 * The same three fields serve both applicant kinds: for an organization, avatar holds the
	 * licence and idcard holds the address.
	 */
	String name = "";
	String avatar = "";
	String idcard = "";

	private void initView() {
		try {
			// The launching intent is kept in mIntent and later reused to start other screens, so
			// its extras travel along with the new ones. If the catch runs, apply_id keeps its ""
			// default.
			mIntent = getIntent();
			apply_id = mIntent.getStringExtra("id");
		}catch (NullPointerException e){

		}
		user_id = getMyUserId();
		mapView = (MapView) findViewById(R.id.map);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		view_machine.setLayoutManager(manager);
		LinearLayoutManager manager1 = new LinearLayoutManager(this);
		manager1.setOrientation(LinearLayoutManager.VERTICAL);
		view_buy.setLayoutManager(manager1);
		LinearLayoutManager manager2 = new LinearLayoutManager(this);
		manager2.setOrientation(LinearLayoutManager.VERTICAL);
		view_scrap.setLayoutManager(manager2);
		LinearLayoutManager manager3 = new LinearLayoutManager(this);
		manager3.setOrientation(LinearLayoutManager.VERTICAL);
		view_pay.setLayoutManager(manager3);

		// The header rows share one layout. Each gets its own title here, and its iv_next arrow is
		// hidden everywhere except in the operation section.
		ll_buyer_message = findLlId(R.id.ll_buyer_message);
		TextView tv_title = (TextView) ll_buyer_message.findViewById(R.id.tv_title);
		ImageView iv_next = (ImageView) ll_buyer_message.findViewById(R.id.iv_next);
		iv_next.setVisibility(View.GONE);
		tv_title.setText("购机者信息");

		ll_machine_message = findLlId(R.id.ll_machine_message);
		TextView tv_title1 = (TextView) ll_machine_message.findViewById(R.id.tv_title);
		ImageView iv_next1 = (ImageView) ll_machine_message.findViewById(R.id.iv_next);
		iv_next1.setVisibility(View.GONE);
		tv_title1.setText("机具信息");

		ll_buy_message = findLlId(R.id.ll_buy_message);
		TextView tv_title2 = (TextView) ll_buy_message.findViewById(R.id.tv_title);
		ImageView iv_next2 = (ImageView) ll_buy_message.findViewById(R.id.iv_next);
		iv_next2.setVisibility(View.GONE);
		tv_title2.setText("购买信息");

		ll_operation_message = findLlId(R.id.ll_operation_message);
		TextView tv_title3 = (TextView) ll_operation_message.findViewById(R.id.tv_title);
		tv_title3.setText("运行信息");

		ll_scrap_message = findLlId(R.id.ll_scrap_message);
		TextView tv_title4 = (TextView)ll_scrap_message.findViewById(R.id.tv_title);
		ImageView iv_next4 = (ImageView) ll_scrap_message.findViewById(R.id.iv_next);
		iv_next4.setVisibility(View.GONE);
		tv_title4.setText("报废信息");

		// setLinearText labels each row, and findViewByNotice below reads the value view back out
		// of the same rows, so both must target the same containers.
		setLinearText(ll_pay_message, "支付凭证");

		setLinearText(ll_apply_number, "申请表编号");
		setLinearText(ll_apply_time, "申请时间");
		setLinearText(ll_apply_jjfd, "机具分档");
		setLinearText(ll_apply_count, "机具数量");
		setLinearText(ll_apply_gjbte, "国家补贴额（单台）");
		setLinearText(ll_apply_shengbte, "省补贴额（单台）");
		setLinearText(ll_apply_shibte, "市补贴额（单台）");
		setLinearText(ll_apply_xianbte, "县补贴额（单台）");
		setLinearText(ll_apply_sjbte, "实际补贴额（单台）");
		setLinearText(ll_apply_bfbte, "报废补贴额（总计）");
		setLinearText(ll_apply_subsidy, "补贴总额");
		setLinearText(ll_idcard_message, "银行信息");
		ImageView iv_next5 = (ImageView) ll_idcard_message.findViewById(R.id.iv_next);
		iv_next5.setVisibility(View.GONE);

		tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
		tv_idcard_number =(TextView) findViewById(R.id.tv_idcard_number);

		tv_apply_subsidy = findViewByNotice(ll_apply_subsidy);
		tv_apply_count = findViewByNotice(ll_apply_count);
		tv_apply_time = findViewByNotice(ll_apply_time);
		tv_apply_number = findViewByNotice(ll_apply_number);
		tv_apply_jjfd = findViewByNotice(ll_apply_jjfd);
		tv_apply_gjbte = findViewByNotice(ll_apply_gjbte);
		tv_apply_shengbte = findViewByNotice(ll_apply_shengbte);
		tv_apply_shibte = findViewByNotice(ll_apply_shibte);
		tv_apply_xianbte = findViewByNotice(ll_apply_xianbte);
		tv_apply_sjbte = findViewByNotice(ll_apply_sjbte);
		tv_apply_bfbte = findViewByNotice(ll_apply_bfbte);

		tv_state = findTv(R.id.tv_state);
		tv_time = findTv(R.id.tv_apply_time);
		iv_state = findImg(R.id.iv_state);
		iv_photo = findImg(R.id.iv_photo);
		tv_type = findTv(R.id.tv_type);
		tv_name = findTv(R.id.tv_name);
		tv_card = findTv(R.id.tv_card);
		tv_machine_type = findTv(R.id.tv_machine_type);
		tv_machine_model = findTv(R.id.tv_machine_model);
		tv_machine_company = findTv(R.id.tv_machine_company);

		tv_operaion_type = findTv(R.id.tv_operation_type);
		tv_operation_mileage = findTv(R.id.tv_operation_mileage);

        // With nested scrolling turned off, the enclosing page does the scrolling instead of each
        // list.
        view_machine.setFocusable(false);//使其不抢占焦点
        view_machine.setNestedScrollingEnabled(false);
        view_scrap.setFocusable(false);
        view_scrap.setNestedScrollingEnabled(false);
        view_buy.setFocusable(false);
        view_buy.setNestedScrollingEnabled(false);
		view_pay.setFocusable(false);
		view_pay.setNestedScrollingEnabled(false);
	}

	private String apply_id = "";
	private String user_id = "";
	private RequestData mRequestData = null;

	/**
	 * The spinner shown here is dismissed in success, failure and error alike, so every outcome
	 * clears it.
	 */
	private void requestData() {
		showPostLoading(this);
		// RequestData is created once and reused if requestData runs again.
		if (mRequestData == null)
			mRequestData = new RequestData(this, null);
		Map<String, Object> map = new HashMap<>();
		map.put("apply_id", apply_id);
		map.put("user_id", user_id);
		mRequestData.getData("apply/user_qr_detail.do", map);
	}

	private void initListener() {
        ll_person.setOnClickListener(this);
        rl_progress.setOnClickListener(this);
	}

    private MyApplyDetailsResult mResult = null;
    private Intent mIntent = null;

	private String kaihh = "";
	private String zhangh = "";
	private TextView tv_bank_name;
	private TextView tv_idcard_number;

	private PaymentInstrumentAdapter adapter_pay = null;
	private List<String> list_pay = null;

	private TextView tv_apply_subsidy;
	private TextView tv_apply_count;
	private TextView tv_apply_time;
	private TextView tv_apply_number;
	private TextView tv_apply_jjfd;
	private TextView tv_apply_gjbte;
	private TextView tv_apply_shengbte;
	private TextView tv_apply_shibte;
	private TextView tv_apply_xianbte;
	private TextView tv_apply_sjbte;
	private TextView tv_apply_bfbte;
	private String status_name = "";
	private String apply_time = "";

	/**
	 * This must only run with a non-null mResult; success is the only caller and checks that
	 * first.
	 */
	private void initData() {
		user_type = mResult.getUser_type();

		// Values other than 10 and 20 match neither case, so the type, name and card views keep
		// their earlier text.
		switch (user_type) {
			case 10:
				PersonalAuthResult user_result = mResult.getUser_personal();
				if (user_result != null) {
					avatar = user_result.getAvatar();
					name = user_result.getName();
					idcard = user_result.getId_number();
					applicant_id = user_result.getUser_id();
				}
				tv_type.setText("类型：个人");
				tv_name.setText("姓名：" + name);
				tv_card.setText("证件号码：" + Tools.cutIdNumber(idcard));
				break;
			case 20:
				OrgDetailsResult org_result = mResult.getUser_organization();
				if (org_result != null) {
					org_id = org_result.getOrg_id();
					name = org_result.getName();
					avatar = org_result.getLicence();
					idcard = org_result.getAddress();
				}
				tv_type.setText("类型：机构");
				tv_card.setText("地址：" + idcard);
				tv_name.setText("名字：" + name);
				break;
		}

		// Whatever avatar holds is loaded here: the avatar for a person, the licence image for an
		// organization.
		Glide.with(this).load(avatar).into(iv_photo);

        this.apply_time = mResult.getApply_time();
		status_name = mResult.getStatus_name();
		// Status and time are only written when non-empty, so otherwise the layout's default text
		// stays.
		if (!TextUtils.isEmpty(status_name)) {
			tv_state.setText(status_name);
		}
		if (!TextUtils.isEmpty(this.apply_time)) {
			tv_time.setText("申请时间：" + this.apply_time);
		}

		list_machine = mResult.getProduct_array();
		list_bill = mResult.getInvoice_array();
		list_bf = mResult.getDiscard_array();
		adapter_machine = new MyApplyDetailsMachineAdapter(this, list_machine);
		adapter_machine.isCanDel(false);
		view_machine.setAdapter(adapter_machine);
		adapter_bill = new BillListAdapter(this, list_bill);
		adapter_bill.isCanDel(false);
		view_buy.setAdapter(adapter_bill);
        // An absent or empty discard array hides the whole scrap section, but its adapter is still
        // attached below.
        if (list_bf == null || list_bf.size() == 0) {
            ll_scrap_message.setVisibility(View.GONE);
        } else {
            ll_scrap_message.setVisibility(View.VISIBLE);
        }
		adapter_bf = new BaoFeiAdapter(this);
		adapter_bf.setNotifiList(list_bf);
		adapter_bf.ifCanDel(false);
		view_scrap.setAdapter(adapter_bf);

		// The tapped machine is changed in place (flag true, tag "1") in the adapter's own list
		// before being sent to AddMachineSureAct, so the change stays in the shown list.
		adapter_machine.setOnItemClick(new MyItemClickListener() {
			@Override public void onItemClick(View view, int postion) {
				AddMachineSureResult result = (AddMachineSureResult) adapter_machine.getmList().get(
						postion);
				result.setFlag(true);
				result.setTag("1");
				Intent intent = new Intent();
				intent.putExtra("add_machine", result);
				IntentUtils.getInstance().openActivityIntent(
						MyApplyDetailsAct.this, AddMachineSureAct.class,
						intent);
			}
		});

		// This reuses the launching intent, switched to BaoFeiNewMessageAct. It passes the whole
		// discard list with the tapped index as "poi", plus "can_add" "no" and "look" true.
		adapter_bf.setOnItemClick(new MyItemClickListener() {
			@Override public void onItemClick(View view, int postion) {
				if (mIntent == null) {
					mIntent = new Intent();
				}
				mIntent.setClass(MyApplyDetailsAct.this,
						BaoFeiNewMessageAct.class);
				mIntent.putExtra("can_add", "no");
				mIntent.putExtra("poi", postion);
				mIntent.putExtra("list", (Serializable) list_bf);
				mIntent.putExtra("look", true);
				startActivity(mIntent);
			}
		});
		
		// This local apply_time shadows the field, but both are read from the same getter.
		String xieybh = mResult.getXieybh();
		String apply_time = mResult.getApply_time();
		String fendmc = mResult.getFendmc();
		String shul = mResult.getShul();
		String guojbte = mResult.getGuojbte();
		String shengbte = mResult.getShengbte();
		String shibte = mResult.getShijbte();
		String xianbte = mResult.getXianjbte();
		String sum = mResult.getSum();
		String baofbte = mResult.getBaofbte();
		String btze = mResult.getBtze();
		
		tv_apply_number.setText(xieybh);
		tv_apply_time.setText(apply_time);
		tv_apply_jjfd.setText(fendmc);
		// Each amount is passed with its unit text to the setText helper and targets the value
		// view found in initView.
		setText(shul + "", "台（套）", tv_apply_count);
		setText(guojbte + "", "元/台", tv_apply_gjbte);
		setText(shengbte + "", "元/台", tv_apply_shengbte);
		setText(shibte + "", "元/台", tv_apply_shibte);
		setText(xianbte + "", "元/台", tv_apply_xianbte);
		setText(sum + "", "元/台", tv_apply_sjbte);
		setText(baofbte + "", "元", tv_apply_bfbte);
		setText(btze + "", "元", tv_apply_subsidy);

		kaihh = mResult.getKaihh();
		zhangh = mResult.getZhangh();

		if (!TextUtils.isEmpty(kaihh)) {
			tv_bank_name.setText(kaihh);
		}
		// The account number is only shown after Tools.cutString(zhangh, 4) shortens it, and only
		// when it is non-empty.
		if (!TextUtils.isEmpty(zhangh)) {
			zhangh = Tools.cutString(zhangh, 4);
			tv_idcard_number.setText(zhangh);
		}

		String zhifup = mResult.getZhifupz();
		if (!TextUtils.isEmpty(zhifup)) {
			// Payment proofs arrive as one comma-joined string: "a,b" becomes a two-item list. If
			// the string is empty, view_pay gets no adapter at all.
			list_pay = Arrays.asList(zhifup.split(","));
			adapter_pay = new PaymentInstrumentAdapter(this);
			adapter_pay.setList(list_pay);
			adapter_pay.setCanDel(false);
			view_pay.setAdapter(adapter_pay);
		}
	}

    /**
     * A response that FastJsonTools cannot turn into a MyApplyDetailsResult leaves mResult null,
     * and nothing on screen is filled.
     */
    @Override public void success(String json) {
		dismissPostLoading();
		mResult = FastJsonTools.getBean(json,
				MyApplyDetailsResult.class);
		if (mResult != null) {
            initData();
		}
    }

    /**
     * Failure and error only dismiss the spinner, so the screen keeps its labels with empty
     * values.
     */
    @Override public void failure(String json) {
		dismissPostLoading();
    }

    @Override public void error() {
		dismissPostLoading();
    }

	/**
	 * Organizations (user_type 20) open AgencyApprovalMessageAct with org_id added to the reused
	 * intent, and every other type opens AuthenticationMessageAct with the applicant's user id and "no".
	 */
	@Override public void onClick(View v) {
		if (v.getId() == R.id.ll_person) {
			if (user_type == 20) {
				if (mIntent == null) {
					mIntent = new Intent();
				}
				mIntent.putExtra("id", org_id);
				IntentUtils.getInstance().openActivityIntent(MyApplyDetailsAct.this, AgencyApprovalMessageAct.class, mIntent);
			} else {
				if (mIntent == null) {
					mIntent = new Intent();
				}
				mIntent.putExtra("id", applicant_id);
				mIntent.putExtra("flag", "no");
				IntentUtils.getInstance().openActivityIntent(MyApplyDetailsAct.this, AuthenticationMessageAct.class, mIntent);
			}
		} else if (v.getId() == R.id.rl_progress) {
			// The progress screen gets only apply_id, the same id used for the detail request.
			IntentUtils.getInstance().openActivityString(MyApplyDetailsAct.this, PregressDetailsAct.class, apply_id);
		}
	}

    /**
     * This runs once from onCreate and sets up the map: the first call fetches aMap, and the
     * marker is placed at the lat/lng fields.
     */
    private void init() {
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		mUisettings = aMap.getUiSettings();
		mUisettings.setZoomPosition(1);
		dkMarkerOptions = new MarkerOptions();
		if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
			// The parsed point is passed through CoordConverTools before being used for the marker
			// and camera.
			LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
			latLng = CoordConverTools.getInstance().conver(latLng, this);
			// On the first placement the camera also moves to the point at zoom 15. If a marker
			// already exists, it is only moved.
			if (locationMarker == null) {
				locationMarker = aMap.addMarker(dkMarkerOptions.position(latLng).icon(
						BitmapDescriptorFactory.fromResource(R.mipmap.icon_car)));
				aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
			} else {
				startChangeLocation(latLng);
			}
		}
	}

	/**
	 * The marker is only repositioned when its position is unknown or differs from the new point.
	 */
	private void startChangeLocation(LatLng latLng) {
		if (locationMarker != null) {
			LatLng curLatlng = locationMarker.getPosition();
			if (curLatlng == null || !curLatlng.equals(latLng)) {
				locationMarker.setPosition(latLng);
			}
		}
	}

	/**
	 * MapView needs the host's lifecycle calls, so resume, pause, state saving and destroy are
	 * each forwarded right after the superclass call.
	 */
	@Override protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where mapView was never assigned.
		if(mapView != null){
			mapView.onDestroy();
		}
	}
}
