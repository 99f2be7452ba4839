/*
 * Displays one purchase-subsidy application as a read-only form and, when opened for auditing,
 * lets the user void, return, pass or print it. onCreate binds views, setUpView reads the intent
 * extras and labels every row, and requestData fetches the detail from a URL chosen by the tag
 * extra. The shared field state records which request is in flight: success() uses it to decide
 * whether to render the response in initData, reload it, or close the screen. Image rows and the
 * factory-number row open full-screen viewers through one shared Intent field. Audit buttons reach
 * the server through a confirmation dialog (sure) or a reason dialog (showCancleDialog).
 */
package com.calridor.subsidy.bj.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_FaPiao;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_RenJi;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_bianhao;
import com.calridor.subsidy.bj.adapter.HorizontalImageAdapter_BaoFei;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;
import com.calridor.subsidy.bj.entity.PhotoContentBean;
import com.calridor.subsidy.bj.entity.SingSelectbean;
import com.calridor.subsidy.bj.entity.Three_Progress_bean;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.entity.Baifei_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every network reply comes back through the RequestData.MyCallBack methods with no request
 * identifier, so the field state is the only way the activity tells replies apart. The
 * CustomDialog.MyDialog callbacks answer the confirmation shown for the pass and print buttons.
 */
public class ScheduleDetailsAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack,
		CustomDialog.MyDialog {
	/**
	 * Created lazily by whichever request method runs first and reused by all later requests, so
	 * every reply arrives at this activity's success, failure or error.
	 */
	private RequestData mRequestData = null;
	private LinearLayout il_name = null;
	private TextView name_Text = null;
	private EditText name_edit = null;
	@BindView(R.id.il_sex)
	LinearLayout sexLayout;
	private TextView tv_notice = null;
	private LinearLayout il_ID = null;
	private TextView ID_Text = null;
	private EditText ID_edit = null;
	private LinearLayout il_IDaddress = null;
	private TextView IDaddress_text = null;
	private EditText IDaddress_edit = null;
	private LinearLayout il_xiangzhen = null;
	private TextView xiangzhen_text_hint = null;
	private TextView xiangzhen_text = null;
	private LinearLayout il_cunzu = null;
	private TextView cunzu_text = null;
	private TextView cunzu_edit = null;
	private LinearLayout il_shenfen = null;
	private TextView ishenfen_text_hint = null;
	private TextView shenfen_text = null;
	private LinearLayout il_ICname = null;
	private TextView ICname_text = null;
	private EditText ICname_edit = null;
	private EditText il_phone_edit = null;
	private EditText et_kaihh = null;
	private EditText et_zhangh = null;
	private LinearLayout il_zuzhi_address = null;
	private LinearLayout il_jiju_big = null;
	private TextView jiju_text_hint = null;
	private TextView jiju_text = null;
	private LinearLayout il_jiju_qiye = null;
	private TextView qiye_text_hint = null;
	private TextView qiye_text = null;
	private TextView shenfen_text_zuzhi = null;
	private LinearLayout il_jingxiaoshang = null;
	private TextView jingxiaoshang_text_hint = null;
	private TextView jingxiaoshang_text = null;
	private LinearLayout il_jiju_model = null;
	private TextView jiju_model_hint = null;
	private TextView jiju_model_text = null;
	private LinearLayout il_jiju_gonglv = null;
	private TextView jiju_bianhao_hint = null;
	private TextView jiju_bianhao_text = null;
	private LinearLayout il_cengter = null;
	private TextView cengter_hint = null;
	private TextView cengter_text = null;
	private LinearLayout il_price = null;
	private EditText price_edit = null;
	private RecyclerView fapiao_gridView = null;
	private RecyclerView zhifu_gridView = null;
	private RecyclerView renji_gridView = null;
	private RecyclerView baofei_gridView = null;
	private LinearLayout il_zidong = null;
	private EditText zidong_text = null;
	private LinearLayout il_num = null;
	private EditText num_edit = null;
	private LinearLayout il_buyprice = null;
	private EditText buyprice_edit = null;
	private LinearLayout il_nowcenterprice = null;
	private EditText nowcenterprice_edit = null;
	private LinearLayout il_sheng_price = null;
	private EditText heng_price_edit = null;
	private LinearLayout il_baofeiprice = null;
	private EditText baofeiprice_edit = null;
	private LinearLayout il_butieprice = null;
	private EditText butieprice_edit = null;

	@BindView(R.id.iv_image)
	ImageView iv_image;

	private ImageView iv_ID;
	private ImageView iv_ID2;
	private ImageView iv_photo = null;

	private HorizonAdapter_RenJi mrenjiAdapter = null;

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.titleText4)
	TextView titleText4;

	@BindView(R.id.rl_geren)
	RelativeLayout rl_geren;
	@BindView(R.id.rl_zuzhi)
	RelativeLayout rl_zuzhi;

	private NoScrollRecyclerView recyclerview_bianhao=null;
	private  HorizonAdapter_bianhao mAdapter_bianhao=null;
	/**
	 * Factory-number entries parsed from getChucbhjson. The adapter and the click handler in
	 * ininViewChuChang both read this same list.
	 */
	private ArrayList<SingSelectbean.Distributors> mResultRepairTypeList = null;
	private RelativeLayout rl_baofei = null;
	private TextView tv_baofei = null;

	/**
	 * Scrap records parsed from getBaofjson. The list object is handed whole to BaoFeiMessageAct
	 * when an item is tapped.
	 */
	private ArrayList<Baifei_bean> baifei_list = null;
	private HorizontalImageAdapter_BaoFei mbaofeiAdapter = null;

	/**
	 * Invoice entries parsed from getFapjson. Each entry's getFaptp becomes one page in the
	 * invoice image viewer.
	 */
	private ArrayList<BuyMachineact_bean.Fapjson> fapjson=null;

	private HorizonAdapter_FaPiao mAdapter_fapiao = null;
	/**
	 * Province, city, county and township names from the response. initData joins the four with no
	 * separator into a single address line.
	 */
	private String region_name2 = "";
	private String region_name3 = "";
	private String region_name4 = "";
	private String region_name5 = "";
	// ===================进度==============================
	private String str_geren = "";// 个人身份证照片
	/**
	 * URL of the applicant photo from getPicperson; iv_photo opens it full-screen only when it is
	 * non-empty.
	 */
	private String str_twoes = "";
	/**
	 * Read from the "flag" extra in setUpView. It is sent with every request and passed on to the
	 * progress screen.
	 */
	private String apply_id = "";// 申请编号
	/** 是否为个人 0是个人 其他为组织机构*/
	private String subsidy_type = "0";
	/**
	 * Read from the "tag" extra. "personal" and "aduit" each select a detail endpoint in
	 * requestData. Only "aduit" shows the action row, and initData then relabels that row by
	 * status. Any other value makes requestData show an error toast instead of fetching.
	 */
	private String tag = "";
	private String user_id = "";
	/**
	 * Server state code from the last detail response. It stays empty until the first successful
	 * load, and the bt_next_sh handler reads it to pick between pass and print.
	 */
	private String status = "";
	/**
	 * One Intent is reused by every image or scrap-record launch. Each launch sets its own class
	 * and extras on top of whatever the previous launch left.
	 */
	private Intent intent = null;

	@BindView(R.id.rl_jindu)
	RelativeLayout rl_jindu;
	@BindView(R.id.ll_next_sh)
	LinearLayout ll_next_sh;
	@BindView(R.id.bt_tuihui_sh)
	Button bt_tuihui_sh;
	@BindView(R.id.bt_back_sh)
	Button bt_back_sh;
	@BindView(R.id.bt_next_sh)
	Button bt_next_sh;


	@BindView(R.id.rl_jindudetails)
	RelativeLayout rl_jindudetails;

	private HorizonAdapter_RenJi mzhifuAdapter = null;
	/**
	 * Payment-proof image URLs split from a comma-separated string. The list is replaced in
	 * initData and read by the click handler in initzhifu_View.
	 */
	private List<String> zhifu_list = null;
	private List<String> renji_list = null;

	/**
	 * Selects what success() and sure() do: 0 loads the detail, 1 voids, 2 returns, 3 prints, 4
	 * passes. requestData resets it to 0, and the button handlers set the other values before any
	 * dialog is shown.
	 */
	private  int state=0;

	/**
	 * The order matters. ButterKnife must bind before setUpView, because setUpView uses the bound
	 * buttons and layouts. setUpView must run before requestData, because it fills apply_id, tag
	 * and user_id, which the request needs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_progressdetail);

		ButterKnife.bind(this);
		initHeaderView("办理进度");
		setUpView();
		requestData();

	}

	/**
	 * Finds each include row and sets its title text. It hides the arrow and star icons and
	 * disables the EditTexts, so the form is display-only. The adapters for the payment and
	 * people-machine rows are built here, but data is attached later in initData.
	 */
	@SuppressWarnings("deprecation")
	protected void setUpView() {
		user_id = getMyUserId();

		try {
			Intent mIntent = getIntent();
			// When the extra is missing, getStringExtra yields null. requestData then leaves
			// apply_id out of the request map because of its isEmpty check.
			apply_id = mIntent.getStringExtra("flag");
			tag = mIntent.getStringExtra("tag");

			// The constant is placed first in the comparison so a null tag is simply not audit
			// mode. Audit mode shows the action row and hides the progress-detail row.
			if ("aduit".equals(tag)) {
				ll_next_sh.setVisibility(View.VISIBLE);
				rl_jindudetails.setVisibility(View.GONE);
			}
		} catch (NullPointerException e) {

		}

		bt_tuihui_sh.setOnClickListener(this);
		bt_next_sh.setOnClickListener(this);
		bt_back_sh.setOnClickListener(this);
		rl_jindu.setOnClickListener(this);
		iv_ID = (ImageView) findViewById(R.id.iv_ID);
		iv_ID.setOnClickListener(this);
		il_name = (LinearLayout) findViewById(R.id.il_name);
		name_Text = (TextView) il_name.findViewById(R.id.titleText);
		name_edit = (EditText) il_name.findViewById(R.id.rightResultText);
		name_edit.setEnabled(false);

		// ===============================性别 ==============================
		sexLayout = (LinearLayout) findViewById(R.id.il_sex);
		// This local variable shadows the bound tv_title field. The "性别" text therefore lands on
		// the sex row's title, not on the page status title that initData sets.
		TextView tv_title = (TextView) sexLayout
				.findViewById(R.id.titleText);
		tv_title.setText("性别");

		// The sex value goes into a plain TextView (rightResultText11), not an EditText. It is
		// filled in initData only for individual applicants.
		tv_notice = (TextView) sexLayout.findViewById(R.id.rightResultText11);

		sexLayout.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		//===============================A身份证号 ==============================
		il_ID = (LinearLayout) findViewById(R.id.il_ID);
		ID_Text = (TextView) il_ID.findViewById(R.id.titleText);
		ID_edit = (EditText) il_ID.findViewById(R.id.rightResultText);
		ID_edit.setEnabled(false);

		iv_photo = (ImageView) findViewById(R.id.iv_photo);
		iv_photo.setOnClickListener(this);

		//==身份证地址==身份证照片==
		il_IDaddress = (LinearLayout) findViewById(R.id.il_IDaddress);
		IDaddress_text = (TextView) il_IDaddress
				.findViewById(R.id.titleText);
		IDaddress_edit = (EditText) il_IDaddress
				.findViewById(R.id.rightResultText);
		// The divider is hidden on the address row and, further down, on the price row.
		il_IDaddress.findViewById(R.id.driver).setVisibility(View.GONE);
		IDaddress_edit.setEnabled(false);

		il_xiangzhen = (LinearLayout) findViewById(R.id.il_xiangzhen);
		xiangzhen_text_hint = (TextView) il_xiangzhen
				.findViewById(R.id.titleText);
		xiangzhen_text_hint.setText("乡    镇");

		xiangzhen_text = (TextView) il_xiangzhen
				.findViewById(R.id.rightResultText11);
		il_xiangzhen.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_cunzu = (LinearLayout) findViewById(R.id.il_cunzu);
		cunzu_text = (TextView) il_cunzu.findViewById(R.id.titleText);
		cunzu_text.setText("村    组");
		cunzu_edit = (EditText) il_cunzu.findViewById(R.id.rightResultText);
		cunzu_edit.setEnabled(false);

		il_shenfen = (LinearLayout) findViewById(R.id.il_shenfen);
		ishenfen_text_hint = (TextView) il_shenfen.findViewById(R.id.titleText);
		ishenfen_text_hint.setText("购机者身份");

		shenfen_text = (TextView) il_shenfen
				.findViewById(R.id.rightResultText11);
		il_shenfen.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
		TextView textView = (TextView) il_shenfen.findViewById(R.id.starText);
		textView.setVisibility(View.INVISIBLE);

		il_ICname = (LinearLayout) findViewById(R.id.il_ICname);
		il_ICname.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		ICname_text = (TextView) il_ICname.findViewById(R.id.titleText);
		ICname_text.setText("户口标识码");
		ICname_edit = (EditText) il_ICname.findViewById(R.id.rightResultText);
		ICname_edit.setEnabled(false);

		LinearLayout il_phone = (LinearLayout) findViewById(R.id.il_phone);
		// Another local that shadows a field of the same name. It labels the phone row, and the
		// ICname_text field keeps pointing at the household-code row.
		TextView ICname_text = (TextView) il_phone.findViewById(R.id.titleText);
		ICname_text.setText("手机号");
		il_phone_edit = (EditText) il_phone.findViewById(R.id.rightResultText);
		il_phone_edit.setHint("请填写手机号码");
		il_phone_edit.setEnabled(false);

		LinearLayout il_kaihh = (LinearLayout) findViewById(R.id.il_kaihh);
		TextView kaihuh_text = (TextView) il_kaihh
				.findViewById(R.id.titleText);
		kaihuh_text.setText("开户行名称");
		et_kaihh = (EditText) il_kaihh.findViewById(R.id.rightResultText);
		et_kaihh.setEnabled(false);

		LinearLayout il_zhangh = (LinearLayout) findViewById(R.id.il_zhangh);
		TextView zhang_text = (TextView) il_zhangh.findViewById(R.id.titleText);
		zhang_text.setText("银行账号");
		et_zhangh = (EditText) il_zhangh.findViewById(R.id.rightResultText);
		et_zhangh.setEnabled(false);

		//===组织机构=========
		iv_ID2 = (ImageView) findViewById(R.id.iv_ID2);
		iv_ID2.setOnClickListener(this);

		il_zuzhi_address = (LinearLayout) findViewById(R.id.il_zuzhi_address);
		TextView text = (TextView) il_zuzhi_address.findViewById(R.id.titleText);
		text.setText("身份证地址");

		shenfen_text_zuzhi = (TextView) il_zuzhi_address.findViewById(R.id.rightResultText11);
		il_zuzhi_address.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_jiju_big = (LinearLayout) findViewById(R.id.il_jiju_big);//机具类别
		jiju_text_hint = (TextView) il_jiju_big.findViewById(R.id.titleText);
		jiju_text_hint.setText("机具类别");

		jiju_text = (TextView) il_jiju_big.findViewById(R.id.rightResultText11);
		il_jiju_big.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_jiju_qiye = (LinearLayout) findViewById(R.id.il_jiju_qiye);//生产企业
		qiye_text_hint = (TextView) il_jiju_qiye.findViewById(R.id.titleText);
		qiye_text_hint.setText("生产企业");

		qiye_text = (TextView) il_jiju_qiye.findViewById(R.id.rightResultText11);
		il_jiju_qiye.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_jingxiaoshang = (LinearLayout) findViewById(R.id.il_jingxiaoshang);//经销商
		jingxiaoshang_text_hint = (TextView) il_jingxiaoshang.findViewById(R.id.titleText);
		jingxiaoshang_text_hint.setText("经销商");
		jingxiaoshang_text = (TextView) il_jingxiaoshang.findViewById(R.id.rightResultText11);
		il_jingxiaoshang.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_jiju_model = (LinearLayout) findViewById(R.id.il_jiju_model);//机具型号
		jiju_model_hint = (TextView) il_jiju_model.findViewById(R.id.titleText);
		jiju_model_hint.setText("机具型号");
		jiju_model_text = (TextView) il_jiju_model.findViewById(R.id.rightResultText11);
		il_jiju_model.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_jiju_gonglv = (LinearLayout) findViewById(R.id.il_jiju_gonglv);//出厂编号
		// Factory numbers appear as a horizontal list inside the row, not as text. The adapter is
		// attached only when initData parses at least one entry.
		recyclerview_bianhao = (NoScrollRecyclerView) il_jiju_gonglv.findViewById(R.id.recyclerview);//recycleview 出厂编号
		recyclerview_bianhao.setVisibility(View.VISIBLE);
		LinearLayoutManager manager2 = new LinearLayoutManager(this);
		manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerview_bianhao.setLayoutManager(manager2);

		jiju_bianhao_hint = (TextView) il_jiju_gonglv.findViewById(R.id.titleText);
		jiju_bianhao_hint.setText("出厂编号/发动机号");
		jiju_bianhao_text = (TextView) il_jiju_gonglv.findViewById(R.id.rightResultText11);
		il_jiju_gonglv.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);

		il_cengter = (LinearLayout) findViewById(R.id.il_cengter);//购机日期
		cengter_hint = (TextView) il_cengter.findViewById(R.id.titleText);
		cengter_hint.setText("购机日期");

		cengter_text = (TextView) il_cengter.findViewById(R.id.rightResultText11);

		il_cengter.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
		//==销售总价、发票图片===
		il_price = (LinearLayout) findViewById(R.id.il_price);
		TextView il_price_titleText = (TextView) il_price
				.findViewById(R.id.titleText);
		il_price_titleText.setText("销售总价");
		price_edit = (EditText) il_price.findViewById(R.id.rightResultText);
		price_edit.setEnabled(false);

		TextView il_price_tv_Company = (TextView) il_price
				.findViewById(R.id.tv_Company);
		il_price_tv_Company.setText("  元");
		il_price.findViewById(R.id.driver).setVisibility(View.GONE);

		// The invoice, payment, people-machine and scrap image rows all use their own horizontal
		// LinearLayoutManager. A RecyclerView cannot share a layout manager with another view.
		fapiao_gridView = (RecyclerView) findViewById(R.id.fapiao_gridView);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);

		fapiao_gridView.setLayoutManager(manager);


		zhifu_gridView = (RecyclerView) findViewById(R.id.zhifu_gridView);
		LinearLayoutManager manager_zhifu = new LinearLayoutManager(this);
		manager_zhifu.setOrientation(LinearLayoutManager.HORIZONTAL);

		// The adapter is created empty. initzhifu_View fills it and attaches it only when the
		// response carries payment image URLs.
		mzhifuAdapter = new HorizonAdapter_RenJi(this);

		zhifu_gridView.setLayoutManager(manager_zhifu);
		zhifu_list = new ArrayList<String>();

		renji_gridView = (RecyclerView) findViewById(R.id.renji_gridView);
		LinearLayoutManager manager_renj = new LinearLayoutManager(this);
		manager_renj.setOrientation(LinearLayoutManager.HORIZONTAL);

		mrenjiAdapter = new HorizonAdapter_RenJi(this);

		renji_gridView.setLayoutManager(manager_renj);
		renji_list = new ArrayList<String>();
		//======================报废================================

		rl_baofei = (RelativeLayout) findViewById(R.id.rl_baofei);
		tv_baofei = (TextView) findViewById(R.id.tv_baofei);
		baofei_gridView = (RecyclerView) findViewById(R.id.baofei_gridView);
		LinearLayoutManager manager1 = new LinearLayoutManager(this);
		manager1.setOrientation(LinearLayoutManager.HORIZONTAL);

		baofei_gridView.setLayoutManager(manager1);

		il_zidong = (LinearLayout) findViewById(R.id.il_zidong);
		TextView il_zidong_titleText = (TextView) il_zidong
				.findViewById(R.id.titleText);
		il_zidong.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		il_zidong_titleText.setText("机具分档");
		zidong_text = (EditText) il_zidong.findViewById(R.id.rightResultText);

		il_num = (LinearLayout) findViewById(R.id.il_num);
		TextView il_num_titleText = (TextView) il_num
				.findViewById(R.id.titleText);
		il_num_titleText.setText("购机数量");
		il_num.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		num_edit = (EditText) il_num.findViewById(R.id.rightResultText);
		num_edit.setEnabled(false);

		TextView il_num_tv_Company = (TextView) il_num
				.findViewById(R.id.tv_Company);
		il_num_tv_Company.setText("  台");

		// The il_buyprice field is bound to the il_centerprice row, which is labeled as the
		// per-unit central subsidy.
		il_buyprice = (LinearLayout) findViewById(R.id.il_centerprice);
		il_buyprice.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		TextView il_buyprice_titleText = (TextView) il_buyprice
				.findViewById(R.id.titleText);
		il_buyprice_titleText.setText("中央补贴（单台）");
		buyprice_edit = (EditText) il_buyprice
				.findViewById(R.id.rightResultText);
		buyprice_edit.setEnabled(false);
		TextView il_buyprice_tv_Company = (TextView) il_buyprice
				.findViewById(R.id.tv_Company);
		il_buyprice_tv_Company.setText("  元");

		il_nowcenterprice = (LinearLayout) findViewById(R.id.il_nowcenterprice);
		il_nowcenterprice.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		// Despite their names, il_baofeiprice_titleText and il_baofeiprice_tv_Company belong to
		// the il_nowcenterprice row, which shows the actual central amount.
		TextView il_baofeiprice_titleText = (TextView) il_nowcenterprice
				.findViewById(R.id.titleText);
		il_baofeiprice_titleText.setText("实际中央补贴额（定额比例）");
		nowcenterprice_edit = (EditText) il_nowcenterprice
				.findViewById(R.id.rightResultText);
		nowcenterprice_edit.setEnabled(false);
		TextView il_baofeiprice_tv_Company = (TextView) il_nowcenterprice
				.findViewById(R.id.tv_Company);
		il_baofeiprice_tv_Company.setText("  元");

		// heng_price_edit shows the per-unit provincial amount from getShengbte.
		il_sheng_price = (LinearLayout) findViewById(R.id.il_shengprice);
		il_sheng_price.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		TextView il_sheng_price_titleText = (TextView) il_sheng_price
				.findViewById(R.id.titleText);
		il_sheng_price_titleText.setText("省补贴额（单台）");
		heng_price_edit = (EditText) il_sheng_price
				.findViewById(R.id.rightResultText);
		heng_price_edit.setEnabled(false);
		TextView il_sheng_pricetv_Company = (TextView) il_sheng_price
				.findViewById(R.id.tv_Company);
		il_sheng_pricetv_Company.setText("  元");

		il_baofeiprice = (LinearLayout) findViewById(R.id.il_baofeiprice);
		il_baofeiprice.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		TextView il_price_titleText1 = (TextView) il_baofeiprice
				.findViewById(R.id.titleText);
		il_price_titleText1.setText("报废补贴(总计)");
		baofeiprice_edit = (EditText) il_baofeiprice
				.findViewById(R.id.rightResultText);
		baofeiprice_edit.setEnabled(false);
		TextView il_price_tv_Company1 = (TextView) il_baofeiprice
				.findViewById(R.id.tv_Company);
		il_price_tv_Company1.setText("  元");


		il_butieprice = (LinearLayout) findViewById(R.id.il_butieprice);
		il_butieprice.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		TextView il_price_titleText2 = (TextView) il_butieprice
				.findViewById(R.id.titleText);
		il_price_titleText2.setText("补贴总计");
		butieprice_edit = (EditText) il_butieprice
				.findViewById(R.id.rightResultText);
		butieprice_edit.setEnabled(false);
		TextView il_price_tv_Company2 = (TextView) il_butieprice
				.findViewById(R.id.tv_Company);
		il_price_tv_Company2.setText("  元");
	}


	/**
	 * The audit buttons only set state and open a dialog. The network call happens later, in
	 * sure() or in the reason dialog's confirm handler. The image views open SingleBigPicAct with
	 * a single path.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// state 2 marks this as a return. Once a reason is entered, the reason dialog calls
			// postThData.
			case R.id.bt_back_sh://填写退回理由
				state=2;
				showCancleDialog("填写原因","","确定", "取消");
				break;
			case R.id.bt_next_sh:
				String message="";
				// Example: if status is "10", state becomes 4 and confirming calls postTgData. If
				// status is "40", state becomes 3 and confirming calls postDbData. For any other
				// status, including the empty value before the first load, state and the empty
				// message stay as they were.
				if(status.equals("10")){
					state=4;
					message="确定要通过该申请吗?";
				}else if(status.equals("40")){
					state=3;
					message="确定要为该申请进行打表吗?";
				}
				CustomDialog.showNoticeDialog(this, null, message, "确定","取消");
				break;
			// state 1 marks this as a void. Once a reason is entered, the reason dialog calls
			// postZfData.
			case R.id.bt_tuihui_sh://填写作废理由
				state=1;
				showCancleDialog("填写原因", "", "确定", "取消");
				break;
			// iv_ID and iv_ID2 both show str_geren. initData loads that URL into iv_ID for
			// individuals and into iv_ID2 for organizations, and only one of the two sections is
			// visible.
			case R.id.iv_ID:
				if (!TextUtils.isEmpty(str_geren)) {
					if (intent == null) {
						intent = new Intent();
					}
					intent.putExtra("path", str_geren);
					intent.setClass(this, SingleBigPicAct.class);
					startActivity(intent);

				}
				break;

			case R.id.iv_ID2:
				if (!TextUtils.isEmpty(str_geren)) {
					if (intent == null) {
						intent = new Intent();
					}
					intent.putExtra("path", str_geren);
					intent.setClass(this, SingleBigPicAct.class);
					startActivity(intent);

				}
				break;

			case R.id.iv_photo:
				if (!TextUtils.isEmpty(str_twoes)) {
					if (intent == null) {
						intent = new Intent();
					}
					intent.putExtra("path", str_twoes);
					intent.setClass(this, SingleBigPicAct.class);
					startActivity(intent);

				}
				break;
			// The progress screen receives apply_id through IntentUtils.
			case R.id.rl_jindu://进度查看

				IntentUtils.getInstance().openActivityString(this, PregressDetailsAct.class, apply_id);
				break;


		}
	}

	/**
	 * Leaving the confirmation changes nothing. The next button press sets state again before any
	 * request is sent.
	 */
	@Override
	public void cancel() {

	}

	/**
	 * Only states 3 and 4 act here. States 1 and 2 are sent from the reason dialog, so confirming
	 * with any other state does nothing.
	 */
	@Override
	public void sure() {
		if(state==4){
			postTgData();
		}
		if(state==3){
			postDbData();
		}
	}

	/**
	 * 请求数据
	 */
	private void requestData() {
		// The reset must happen before the request, so that success() renders the reply. It also
		// makes the reload after printing render instead of looping.
		state=0;
		showPostLoading(ScheduleDetailsAct.this);
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		// apply_id is sent only when non-empty. user_id is always sent, as returned by
		// getMyUserId.
		if(!TextUtils.isEmpty(apply_id)){
			map.put("apply_id", apply_id);
		}
		map.put("user_id", user_id);
		String url ="";
		if ("personal".equals(tag)) {
			url = "apply/user_detail.do";
		} else if ("aduit".equals(tag)) {
			url = "apply/audit_detail.do";
		}
		// An unknown tag leaves url empty. No request is made, and only the error toast is shown.
		if (!TextUtils.isEmpty(url)) {
			mRequestData.getData(url, map);
		} else {
			ShowMessage.showCustomToast(ScheduleDetailsAct.this, "请求错误");
		}
	}
	/**
	 * 作废Data
	 */
	private void postZfData(String message){
		// The caller has set state to 1. The reason text goes in "advice", and a parseable reply
		// finishes the activity.
		showPostLoading(ScheduleDetailsAct.this);
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_id", user_id);
		map.put("apply_id", apply_id);
		map.put("advice", message);
		mRequestData.postData("apply/audit_refuse.do", map);
	}
	/**
	 * 退回Data
	 */
	private void postThData(String message){
		// The caller has set state to 2. The reason text goes in "advice", and a parseable reply
		// finishes the activity.
		showPostLoading(ScheduleDetailsAct.this);
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_id", user_id);
		map.put("apply_id", apply_id);
		map.put("advice", message);
		mRequestData.postData("apply/audit_return.do", map);
	}
	/**
	 * 通过Data
	 */
	private void postTgData(){
		// Reached from sure() with state 4. A parseable reply finishes the activity.
		showPostLoading(ScheduleDetailsAct.this);
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_id", user_id);
		map.put("apply_id", apply_id);
		mRequestData.postData("apply/audit_pass.do", map);
	}
	/**
	 * 打表Data
	 */
	private void postDbData(){
		// Reached from sure() with state 3. A parseable reply makes success() call requestData, so
		// the screen reloads with the new status instead of closing.
		showPostLoading(ScheduleDetailsAct.this);
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_id", user_id);
		map.put("apply_id", apply_id);
		mRequestData.postData("apply/audit_print.do", map);
	}
	/**
	 * The reply is parsed as Three_Progress_bean whatever the request was. When parsing yields
	 * null, the loading view is dismissed and nothing else happens.
	 */
	@Override
	public void success(String json) {
		dismissPostLoading();
		Three_Progress_bean regionsResult = FastJsonTools.getBean(json,
				Three_Progress_bean.class);
		if (regionsResult != null) {
			if(state==0){
				initData(regionsResult);
			}else if(state==3){
				requestData();
			}else{
				finish();
			}


		}
	}

	/**
	 * A failure only clears the loading view. state keeps its value, and the screen keeps whatever
	 * it last rendered.
	 */
	@Override
	public void failure(String json) {
		dismissPostLoading();
	}

	@Override
	public void error() {
		dismissPostLoading();
	}

	/**
	 * Copies one detail response into the views. It first sets the audit buttons and status title,
	 * then picks the individual or organization layout from getPersonflag, then fills the text
	 * rows and image and list rows. Most text rows are set only when the value is non-empty, so an
	 * empty value leaves whatever the view already showed.
	 */
	private void initData(Three_Progress_bean purchase_informationact_bean) {

		status = purchase_informationact_bean.getState();

		// Example: status "40" gives "作废" and "打表". Status "10" also shows the return button,
		// giving "作废", "退回" and "通过". Any other status hides the whole action row.
		if(tag.equals("aduit")){
			if(status.equals("40")){
				bt_tuihui_sh.setText("作废");
				bt_next_sh.setText("打表");
			}else if(status.equals("10")){
				bt_back_sh.setVisibility(View.VISIBLE);
				bt_tuihui_sh.setText("作废");
				bt_back_sh.setText("退回");
				bt_next_sh.setText("通过");
			}else{
				ll_next_sh.setVisibility(View.GONE);
			}
		}
		// Each code has its own label. A code that is not listed leaves the title as it was.
		if (status.equals("40")) {
			tv_title.setText("待打表");
		}
		if (status.equals("10")) {
			tv_title.setText("待审核");
		}
		if (status.equals("20")) {
			tv_title.setText("公示");
		}
		if (status.equals("0")) {
			tv_title.setText("作废");
		}
		if (status.equals("60")) {
			tv_title.setText("待申请结算");
		}
		if (status.equals("80")) {
			tv_title.setText("待结算");
		}
		if (status.equals("99")) {
			tv_title.setText("已结算");
		}
		if (status.equals("91")) {
			tv_title.setText("已冻结");
		}
		if (status.equals("92")) {
			tv_title.setText("已结算已退货");
		}
		if (status.equals("31")) {
			tv_title.setText("退回");
		}
		subsidy_type = purchase_informationact_bean.getPersonflag();
		// Only "0" selects the individual layout, with sex, ID card and township rows. Any other
		// value, including null, selects the organization layout.
		if ("0".equals(subsidy_type)) {
			rl_geren.setVisibility(View.VISIBLE);
			name_Text.setText("姓    名");

			sexLayout.setVisibility(View.VISIBLE);

			ID_Text.setText("身份证号");

			rl_zuzhi.setVisibility(View.GONE);
			IDaddress_text.setText("身份证住址");

			titleText4.setVisibility(View.GONE);
			il_zuzhi_address.setVisibility(View.GONE);
			il_xiangzhen.setVisibility(View.VISIBLE);

			str_geren = purchase_informationact_bean.getPicidcard();
			if (!TextUtils.isEmpty(str_geren)) {
				// The random UUID signature gives every load a new cache key, and
				// DiskCacheStrategy.NONE skips the disk cache, so the image is fetched again on
				// each render. Only this individual branch sets a placeholder.
				Glide.with(this)
						.load(str_geren).crossFade()
						.placeholder(R.mipmap.default_chaxu_pic)
						.signature(new StringSignature(UUID.randomUUID().toString()))
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.default_chaxu_pic)
						.into(iv_ID);
			}

			String Sex2 = purchase_informationact_bean.getSex();
			if (!TextUtils.isEmpty(Sex2)) {
				tv_notice.setText(Sex2);
			}
			region_name2 = purchase_informationact_bean.getSheng();
			region_name3 = purchase_informationact_bean.getShi();
			region_name4 = purchase_informationact_bean.getXian();
			region_name5 = purchase_informationact_bean.getXiangz();
			// The names are joined with no separator. For example, "A" + "B" + "C" + "D" shows
			// "ABCD". A null part shows as the text "null" under Java string concatenation.
			xiangzhen_text.setText(region_name2 + region_name3 + region_name4+ region_name5);
			IDaddress_edit.setText(purchase_informationact_bean.getIdaddressdetail());
		} else {
			rl_geren.setVisibility(View.GONE);

			name_Text.setText("组织机构名称");

			sexLayout.setVisibility(View.GONE);
			ID_Text.setText("组织机构代码");

			rl_zuzhi.setVisibility(View.VISIBLE);
			IDaddress_text.setText("工商注册地址");

			titleText4.setVisibility(View.VISIBLE);
			il_zuzhi_address.setVisibility(View.VISIBLE);
			il_xiangzhen.setVisibility(View.GONE);

			str_geren = purchase_informationact_bean.getPicidcard();
			if (!TextUtils.isEmpty(str_geren)) {
				Glide.with(this)
						.load(str_geren).crossFade()
						.signature(new StringSignature(UUID.randomUUID().toString()))
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.error(R.mipmap.default_chaxu_pic)
						.into(iv_ID2);
			}
			region_name2 = purchase_informationact_bean.getSheng();
			region_name3 = purchase_informationact_bean.getShi();
			region_name4 = purchase_informationact_bean.getXian();
			region_name5 = purchase_informationact_bean.getXiangz();
			// For organizations, the joined region string goes into the registered-address row,
			// and getIdaddressdetail goes into the separate address row instead.
			IDaddress_edit.setText(region_name2 + region_name3 + region_name4+ region_name5);
			shenfen_text_zuzhi.setText(purchase_informationact_bean.getIdaddressdetail());

		}
		String name = purchase_informationact_bean.getName();//姓名
		if (!TextUtils.isEmpty(name)) {
			name_edit.setText(name);
		}
		String idcard = purchase_informationact_bean.getIdcard();//身份证号
		if (!TextUtils.isEmpty(idcard)) {
			ID_edit.setText(idcard);
		}
		String cun = purchase_informationact_bean.getCun();//村 组
		if (!TextUtils.isEmpty(cun)) {
			cunzu_edit.setText(cun);
		}
		// An empty value shows the hint "无" in place of text. The household-code row below does
		// the same.
		String Nonghzl = purchase_informationact_bean.getNonghzl();//购机者身份
		if (!TextUtils.isEmpty(Nonghzl)) {
			shenfen_text.setText(Nonghzl);
		} else {
			shenfen_text.setHint("无");
		}
		String hukbs = purchase_informationact_bean.getHukbs();//户口标识码
		if (!TextUtils.isEmpty(hukbs)) {
			ICname_edit.setText(hukbs);
		} else {
			ICname_edit.setHint("无");
		}

		String phone = purchase_informationact_bean.getPhone();//手机号
		if (!TextUtils.isEmpty(phone)) {
			il_phone_edit.setText(phone);
		}
		String kaihh = purchase_informationact_bean.getKaihh();//开户行名称
		if (!TextUtils.isEmpty(kaihh)) {
			et_kaihh.setText(kaihh);
		}

		String zhangh = purchase_informationact_bean.getZhangh();//银行账号
		if (!TextUtils.isEmpty(zhangh)) {
			et_zhangh.setText(zhangh);
		}

		str_twoes = purchase_informationact_bean.getPicperson();
		if (!TextUtils.isEmpty(str_twoes)) {
			Glide.with(this)
					.load(str_twoes).crossFade()
					.signature(new StringSignature(UUID.randomUUID().toString()))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.default_chaxu_pic)
					.into(iv_photo);
		}

		String big_name = purchase_informationact_bean.getName_jijdl();//机具大类
		String small_name = purchase_informationact_bean.getName_jijxl();//机具小类
		String type_name = purchase_informationact_bean.getName_jijpm();//机具机型
		// The three category names are joined with dashes. For example, "X", "Y" and "Z" become
		// "X—Y—Z". There is no empty check here.
		jiju_text.setText(big_name+"—"+small_name+"—"+type_name);

		String factoryname = purchase_informationact_bean.getName_factory();//生产企业
		if (!TextUtils.isEmpty(factoryname)) {
			qiye_text.setText(""+factoryname);
		}

		String jingxsstr = purchase_informationact_bean.getName_business();//经销商
		if (!TextUtils.isEmpty(jingxsstr)) {
			jingxiaoshang_text.setText(jingxsstr);
		}

		String modelstr = purchase_informationact_bean.getJijxh();//机具型号
		if (!TextUtils.isEmpty(modelstr)) {
			jiju_model_text.setText(modelstr);
		}
		String goujrq = purchase_informationact_bean.getGoujrq();//购机日期
		if (!TextUtils.isEmpty(goujrq)) {
			cengter_text.setText(goujrq);
		}


		String chuchang_str = purchase_informationact_bean.getChucbhjson();//出厂编号
		if (!TextUtils.isEmpty(chuchang_str)) {
			// The factory-number string is parsed as a JSON array. The adapter and its click
			// handler are set up only when at least one entry comes back.
			mResultRepairTypeList = (ArrayList<SingSelectbean.Distributors>) JSONArray.parseArray(chuchang_str, SingSelectbean.Distributors.class);
			if(mResultRepairTypeList!=null&&mResultRepairTypeList.size()!=0){
				mAdapter_bianhao = new HorizonAdapter_bianhao(this);
				mAdapter_bianhao.setList(mResultRepairTypeList);
				mAdapter_bianhao.isCanEdit(false);
				recyclerview_bianhao.setAdapter(mAdapter_bianhao);
				ininViewChuChang();
			}
		}

		String zhifujson = purchase_informationact_bean.getZhifupz();//逗号分隔的图片地址
		if(!TextUtils.isEmpty(zhifujson)){
			// For example, "a.jpg,b.jpg" gives a two-item list. Arrays.asList returns a fixed-size
			// view, so this list cannot be added to or removed from.
			zhifu_list = Arrays.asList(zhifujson.split(","));
			initzhifu_View();
		}

		String renjijson = purchase_informationact_bean.getRenjtps();//逗号分隔的图片地址
		if(!TextUtils.isEmpty(renjijson)){

			renji_list = Arrays.asList(renjijson.split(","));
			initrenji_View();
		}

		String zuizjg = purchase_informationact_bean.getZuizjg();//销售总价
		if (!TextUtils.isEmpty(zuizjg)) {
			price_edit.setText(zuizjg);
		}
		String fapjson_str = purchase_informationact_bean.getFapjson();//发票数组
		if (!TextUtils.isEmpty(fapjson_str)) {
			// Unlike the factory-number row, the invoice adapter is created and attached whenever
			// the string is non-empty. It receives the parsed list only when that list has
			// entries.
			fapjson = (ArrayList<BuyMachineact_bean.Fapjson>) JSONArray.parseArray(fapjson_str, BuyMachineact_bean.Fapjson.class);
			mAdapter_fapiao=new HorizonAdapter_FaPiao(this);
			if(fapjson!=null&&fapjson.size()!=0){
				mAdapter_fapiao.setPicList(fapjson);
			}
			mAdapter_fapiao.isCanEdit(false);

			fapiao_gridView.setAdapter(mAdapter_fapiao);
			initfapiao_View();
		}
		String baifei_list_str = purchase_informationact_bean.getBaofjson();
		if (!TextUtils.isEmpty(baifei_list_str)) {
			baifei_list = (ArrayList<Baifei_bean>) JSONArray
					.parseArray(baifei_list_str, Baifei_bean.class);
			mbaofeiAdapter = new HorizontalImageAdapter_BaoFei(this);
			// The scrap section is shown only for a non-empty parsed list. In both other cases, an
			// empty string or an empty list, it is hidden.
			if (baifei_list != null && baifei_list.size() != 0) {
				rl_baofei.setVisibility(View.VISIBLE);
				tv_baofei.setVisibility(View.VISIBLE);
				mbaofeiAdapter.pid_list(baifei_list);
				mbaofeiAdapter.isCanEdit(false);

				baofei_gridView.setAdapter(mbaofeiAdapter);
				initbaofei_View();
			} else {
				rl_baofei.setVisibility(View.GONE);
				tv_baofei.setVisibility(View.GONE);
			}

		} else {
			rl_baofei.setVisibility(View.GONE);
			tv_baofei.setVisibility(View.GONE);
		}

		// The remaining amounts and counts are copied verbatim from the response. Nothing here
		// computes a total, and the subsidy sum comes from getButzj.
		String fendang = purchase_informationact_bean.getFendmc();//分档
		if (!TextUtils.isEmpty(fendang)) {
			zidong_text.setText(fendang);
		}
		String shul = purchase_informationact_bean.getShul();//台数
		if (!TextUtils.isEmpty(shul)) {
			num_edit.setText(shul);
		}
		String machineinfo_guojbte = purchase_informationact_bean.getMachineinfo_guojbte();//单台中央补贴
		if (!TextUtils.isEmpty(machineinfo_guojbte)) {
			buyprice_edit.setText(machineinfo_guojbte);
		}

		String guojbte_now = purchase_informationact_bean.getGuojbte();//实际国家补贴定额比例
		if (!TextUtils.isEmpty(guojbte_now)) {
			nowcenterprice_edit.setText(guojbte_now);
		}
		String shengBT = purchase_informationact_bean.getShengbte();//省补贴额（单台）
		if (!TextUtils.isEmpty(shengBT)) {
			heng_price_edit.setText(shengBT);
		}

		String Baofbtzj = purchase_informationact_bean.getBaofbtzj();//报废补贴
		if (!TextUtils.isEmpty(Baofbtzj)) {
			baofeiprice_edit.setText(Baofbtzj);
		}

		String butie_zong = purchase_informationact_bean.getButzj();//最终总计补贴
		if (!TextUtils.isEmpty(butie_zong)) {
			butieprice_edit.setText(butie_zong);
		}




	}
	/**
	 * When an invoice is tapped, every invoice image is wrapped in a PhotoContentBean and the
	 * tapped position is passed, so the viewer opens on that image and can page through the rest.
	 */
	private void initfapiao_View(){
		mAdapter_fapiao
				.setOnItemClick(new MyItemClickListener() {
					@Override
					public void onItemClick(View view, int postion) {
						if(fapjson!=null&&fapjson.size()!=0){
							List<PhotoContentBean> picList = new ArrayList<PhotoContentBean>();
							for (int j = 0; j < fapjson.size(); j++) {
								PhotoContentBean bean = new PhotoContentBean();
								bean.setCompressPath(fapjson.get(j).getFaptp());
								picList.add(bean);
							}
							if(intent==null){
								intent=new Intent();
							}
							// The shared intent field is reused across all viewers. Extras from an
							// earlier launch, such as "path", stay on it and are sent again with
							// later launches; "if_chuc" is taken off after its launch.
							intent.setClass(ScheduleDetailsAct.this, BigPhotoAct.class);
							// The list is an ArrayList, so the cast picks the Serializable
							// overload of putExtra.
							intent.putExtra("list", (Serializable) picList);
							intent.putExtra("position", postion);
							intent.putExtra("canEdit",1);
							startActivity(intent);
						}
					}
				});
	}
	/**
	 * Attaches the payment images with editing off. The click handler rebuilds the viewer list
	 * from zhifu_list on every tap, so it always uses the list read at that moment.
	 */
	private void initzhifu_View(){
		mzhifuAdapter.setPicList(zhifu_list);
		mzhifuAdapter.isCanEdit(false);
		mzhifuAdapter.setLimit(40);

		zhifu_gridView.setAdapter(mzhifuAdapter);
		mzhifuAdapter.setOnItemClick(new MyItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if(zhifu_list!=null&&zhifu_list.size()!=0){
					List<PhotoContentBean> picList = new ArrayList<PhotoContentBean>();
					for (int j = 0; j <zhifu_list.size(); j++) {
						PhotoContentBean bean = new PhotoContentBean();
						bean.setCompressPath(zhifu_list.get(j));
						picList.add(bean);
					}
					if(intent==null){
						intent=new Intent();
					}
					intent.setClass(ScheduleDetailsAct.this, BigPhotoAct.class);
					intent.putExtra("list", (Serializable) picList);
					intent.putExtra("position", position);
					intent.putExtra("canEdit",1);
					startActivity(intent);
				}
			}
		});
	}
	/**
	 * Same pattern as initzhifu_View, applied to the people-machine photo list with the same limit
	 * value.
	 */
	private void initrenji_View(){
		mrenjiAdapter.setPicList(renji_list);
		mrenjiAdapter.isCanEdit(false);
		mrenjiAdapter.setLimit(40);

		renji_gridView.setAdapter(mrenjiAdapter);
		mrenjiAdapter.setOnItemClick(new MyItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if(renji_list!=null&&renji_list.size()!=0){
					List<PhotoContentBean> picList = new ArrayList<PhotoContentBean>();
					for (int j = 0; j <renji_list.size(); j++) {
						PhotoContentBean bean = new PhotoContentBean();
						bean.setCompressPath(renji_list.get(j));
						picList.add(bean);
					}
					if(intent==null){
						intent=new Intent();
					}
					intent.setClass(ScheduleDetailsAct.this, BigPhotoAct.class);
					intent.putExtra("list", (Serializable) picList);
					intent.putExtra("position", position);
					intent.putExtra("canEdit",1);
					startActivity(intent);
				}

			}
		});
	}
	/**
	 * A tapped scrap item opens BaoFeiMessageAct in view mode, given the whole list and the tapped
	 * position.
	 */
	private void initbaofei_View(){
		mbaofeiAdapter
				.setOnItemClickLitener(new HorizontalImageAdapter_BaoFei
						.OnItemClickLisener() {

					@Override
					public void onItemClick(View view, int position) {
						if (baifei_list != null && baifei_list.size() != 0) {
							if (intent == null) {
								intent = new Intent();
							}
							// 只读查看报废信息
							intent.setClass(ScheduleDetailsAct.this,BaoFeiMessageAct.class);
							intent.putExtra("if_edit", "no");
							intent.putExtra("poi", position);
							// ArrayList is Serializable, so this call resolves to the Serializable
							// overload, and the Baifei_bean entries are serialized along with it.
							intent.putExtra("list", baifei_list);
							intent.putExtra("look", true);
							startActivity(intent);
						}

					}
				});
	}
	private void ininViewChuChang(){
		mAdapter_bianhao
				.setOnItemClickLitener(new HorizonAdapter_bianhao.OnItemClickLisener() {

					@Override
					public void onItemClick(View view, int position) {
						if(mResultRepairTypeList!=null&&mResultRepairTypeList.size()!=0){

							List<PhotoContentBean> picList = new ArrayList<PhotoContentBean>();
							for (int j = 0; j <mResultRepairTypeList.size(); j++) {
								PhotoContentBean bean = new PhotoContentBean();
								// Each viewer page carries the nameplate image path together with
								// its factory number and engine number, so the viewer can show
								// those numbers with the photo.
								bean.setCompressPath(mResultRepairTypeList.get(j).getMingptp());
								bean.setChucbh(mResultRepairTypeList.get(j).getChucbh());
								bean.setFadjh( mResultRepairTypeList.get(j).getFadjh());
								picList.add(bean);
							}
							// The viewer opens only when the first entry has an image path. A list
							// whose first nameplate path is empty ignores taps.
							if(picList!=null&&picList.size()!=0&&!TextUtils.isEmpty(picList.get(0).getCompressPath())){
								if(intent==null){
									intent=new Intent();
								}
								intent.setClass(ScheduleDetailsAct.this, BigPhotoAct.class);
								// The if_chuc flag marks this launch as the factory-number viewer.
								intent.putExtra("if_chuc",1);
								intent.putExtra("list", (Serializable) picList);
								intent.putExtra("position", position);
								intent.putExtra("canEdit",1);
								startActivity(intent);
								intent.removeExtra("if_chuc");
							}
						}
					}
				});
	}


	/** 填写原因（作废、退回） */
	public void showCancleDialog(String titleText,String message, String sureText,String cancelText) {
		// The reason dialog is shared by void (state 1) and return (state 2). The state set by the
		// button handler decides which request the confirm button sends.
		dialog = new AlertDialog.Builder(this, R.style.loading_dialog).create();
		// The custom layout is set on the window after show(). Setting it before show() would be
		// replaced by AlertDialog's own content.
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.binding_cancle_dialog);
		// 设置窗口弹出动画
		window.setWindowAnimations(R.style.ShareAnimationFade);
		// Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside an
		// AlertDialog.
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
		Button sureButton = (Button) window.findViewById(R.id.btn_sure);
		sureButton.setText(sureText);
		cancelButton.setText(cancelText);

		TextView title = (TextView) window.findViewById(R.id.title);
		final EditText messageText = (EditText) window.findViewById(R.id.messageText);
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
				String s = messageText.getText().toString();

				// An empty reason shows a toast and keeps the dialog open, so no request is sent.
				if (TextUtils.isEmpty(s)) {
					ShowMessage.showToast(ScheduleDetailsAct.this, "请填写原因");

				} else if (!TextUtils.isEmpty(s)) {
					// The dialog closes before the request starts. The state check then sends
					// postZfData for a void or postThData for a return, with the entered text.
					dialog.dismiss();
					if(state==1){
						postZfData(s);
					}
					if(state==2){
						postThData(s);
					}


				}
			}
		});

	}

}
