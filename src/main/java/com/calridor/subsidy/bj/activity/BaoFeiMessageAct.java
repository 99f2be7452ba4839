/*
 * Shows one scrapped-machine record (Baifei_bean) as a form and either fills it from the list
 * passed in the launching intent or starts it empty, then validates it and returns the updated
 * list as the activity result. setUpView reads the intent extras and sets up every form row
 * through findEt and findTv. When an existing record is being edited, it then copies that record
 * into the views through ininWeight. onClick drives the date pickers, the category screen, the
 * photo actions and the submit step. A new photo goes from the picker popup through
 * onActivityResult (1001 or 1002) to the image editor, then through comp to the upload, and ends
 * in upPicSuccess, which stores the URL in pingztp. A category choice comes back as the
 * "com.category.selected" broadcast and is handled in onReceive, which sets type_id and the
 * subsidy amount.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.entity.BaifeiList_bean;
import com.prileno.thirdlibrary.entity.Baifei_bean;
import com.prileno.thirdlibrary.entity.CategorySelectedResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * Acts as the click listener, the photo popup listener, the broadcast receiver listener and the
 * upload callback for its own form, so all results land in the shared fields below.
 */
public class BaoFeiMessageAct extends BaseAct implements View.OnClickListener,
		PopWindowUtils.TakePicClickListener,BaseAct.ReceiverListener, RequestData.MyPicUpCallBack {

	/**
	 * Value views inside each row layout, assigned by findEt and findTv in setUpView; ininWeight,
	 * public_save and the submit branch read or write only these.
	 */
	private EditText il_chejia_rightResultText=null;

	private TextView il_cengter_rightResultText=null;

	private TextView il_chuchang_cengter_rightResultText;
	private TextView il_huishou_cengter_rightResultText;

	private EditText il_baofeixinxi_rightResultText;
	private EditText il_jiju_model_rightResultText;
	private EditText il_price_rightResultText;
	private EditText il_chuchang_rightResultText;
	private EditText il_paizhao_rightResultText;
	private EditText il_fadongji_rightResultText;

	private EditText il_danwei_rightResultText;
	private EditText il_jingbanren_rightResultText;
	private TextView  il_jiju_big_rightResultText;

	@BindView(R.id.il_jingbanren) LinearLayout il_jingbanren;
	@BindView(R.id.il_danwei) LinearLayout il_danwei;

	@BindView(R.id.il_cengter_agree) LinearLayout il_cengter;
	@BindView(R.id.il_baofeixinxi) LinearLayout il_baofeixinxi;
	@BindView(R.id.il_jiju_model) LinearLayout il_jiju_model;
	@BindView(R.id.il_price) LinearLayout il_price;
	@BindView(R.id.il_chuchang) LinearLayout il_chuchang;
	@BindView(R.id.il_paizhao) LinearLayout il_paizhao;
	@BindView(R.id.il_fadongji) LinearLayout il_fadongji;
	@BindView(R.id.il_chejia) LinearLayout il_chejia;
	@BindView(R.id.il_chuchang_cengter) LinearLayout il_chuchang_cengter;
	@BindView(R.id.il_huishou_cengter) LinearLayout il_huishou_cengter;
	@BindView(R.id.il_jiju_big) LinearLayout il_jiju_big;

	@BindView(R.id.iv_ID2_baofei) ImageView iv_ID2_baofei;
	@BindView(R.id.iv_ID2_del_baofei) ImageView iv_ID2_del_baofei;
	/**
	 * Hidden entirely in look mode.
	 */
	@BindView(R.id.llll) LinearLayout hideInLookModeLayout;

	@BindView(R.id.bt_submit) Button bt_submit;

	/**
	 * Request code for the image editor, handled in onActivityResult next to the picker codes 1001
	 * and 1002.
	 */
	private static final int ACTION_REQUEST_EDITIMAGE = 10;

	/**
	 * Uploaded proof-photo URL; empty means no photo. It decides whether tapping the image opens
	 * the picker or the full-size viewer, and submit refuses to continue while it is empty.
	 */
	private String pingztp ="";

	/**
	 * Category code, taken from the existing record or from the category broadcast, and written
	 * into the bean by setBaofpmbh on submit.
	 */
	private String type_id="";

	/**
	 * "yes" appends a new record on submit; any other value, including null, edits the record at
	 * poi.
	 */
	private String can_add="";

	/**
	 * Local image path, set by the popup's getPicPath, by getLocalPicPath, or by the editor result
	 * before it is uploaded.
	 */
	private String picPath = "";

	/**
	 * Record being saved. For an edit, ininWeight replaces it with the list element itself, so the
	 * setters on submit change that element in place.
	 */
	private Baifei_bean baifei_bean = null;
	private ArrayList<Baifei_bean> baifei_list = null;
	private BaifeiList_bean baifeiList_bean = null;

	/**
	 * Starts as the launching intent and is reused to start other screens and to carry the result,
	 * so extras put on it earlier (such as "path") travel with later launches.
	 */
	private Intent intent = null;

	/**
	 * Index of the record to edit in baifei_list; size is only written to the log.
	 */
	private int poi=0;
	private int size=0;

	private PopWindowUtils mPopUtils = null;

	/**
	 * Read-only mode from the "look" extra: inputs are disabled and the save controls are hidden.
	 */
	private boolean if_look = false;

	private RequestData mRequestData = null;

	private EditImageutils editImageutils = null;
	private InputMethodManager imm = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before ButterKnife.bind, and bind before setUpView, because
		// setUpView and findEt compare against the bound row layouts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baofeimessage);
		initHeaderView("报废信息");
		ButterKnife.bind(this);
		setUpView();
		// Registers for the category result that AuditCategoryListAct reports by broadcast rather
		// than through onActivityResult.
		initBroadcast("com.category.selected", this);
	}

	/**
	 * Rows must be set up before ininWeight runs, because ininWeight writes into the views these
	 * calls return.
	 */
	protected void setUpView() {
		baifeiList_bean = new BaifeiList_bean();
		baifei_list = new ArrayList<>();
		baifei_bean = new Baifei_bean();
		//获取数据
		try{
			intent = getIntent();
			poi=intent.getIntExtra("poi", 0);
			size=intent.getIntExtra("size", 0);
			can_add=intent.getStringExtra("can_add");
			baifei_list = (ArrayList<Baifei_bean>) intent.getSerializableExtra("list");
			if_look=intent.getBooleanExtra("look", false);
		}catch (Exception e){}
		il_baofeixinxi_rightResultText = findEt(il_baofeixinxi, "回收证明编号", "请填写回收证明编号");
		il_jiju_big_rightResultText = findTv(il_jiju_big, "机具类别", "请选择机具类别");
		il_price_rightResultText = findEt(il_price,"报废补贴额","0");
		// The subsidy amount cannot be typed; it starts at "0" and only onReceive changes it from
		// the chosen category.
		il_price_rightResultText.setEnabled(false);il_price_rightResultText.setText("0");
		il_jiju_model_rightResultText = findEt(il_jiju_model,"机具型号","请填写机具型号");
		il_cengter_rightResultText = findTv(il_cengter,"初次登记日期","请选择初次登记日期");
		il_chuchang_rightResultText = findEt(il_chuchang,"出厂编号","请填写出厂编号");
		il_fadongji_rightResultText = findEt(il_fadongji,"发动机号","请填写发动机号");
		il_chejia_rightResultText = findEt(il_chejia,"底盘(车架)号码","请填写底盘(车架)号码");
		il_paizhao_rightResultText = findEt(il_paizhao,"牌照号码","请填写牌照号码");
		il_chuchang_cengter_rightResultText = findTv(il_chuchang_cengter,"机具出厂时间","请选择机具出厂时间");
		il_huishou_cengter_rightResultText = findTv(il_huishou_cengter,"机具回收时间","请选择机具回收时间");
		il_danwei_rightResultText = findEt(il_danwei,"回收单位","请填写回收单位");
		il_jingbanren_rightResultText = findEt(il_jingbanren,"经办人","请填写经办人");
		// In look mode the picker rows get no click listener, so they cannot be changed; their
		// arrow icons are hidden to match.
		if (if_look){
			il_baofeixinxi_rightResultText.setEnabled(false);
			il_jiju_model_rightResultText.setEnabled(false);
			il_jingbanren_rightResultText.setEnabled(false);
			il_danwei_rightResultText.setEnabled(false);
			il_price_rightResultText.setEnabled(false);
			il_chuchang_rightResultText.setEnabled(false);
			il_paizhao_rightResultText.setEnabled(false);
			il_fadongji_rightResultText.setEnabled(false);
			il_chejia_rightResultText.setEnabled(false);
			hideInLookModeLayout.setVisibility(View.GONE);
			goneRightImage(il_jiju_big);
			goneRightImage(il_cengter);
			goneRightImage(il_chuchang_cengter);
			goneRightImage(il_huishou_cengter);
		}else {

			il_jiju_big.setOnClickListener(this);
			il_cengter.setOnClickListener(this);
			il_chuchang_cengter.setOnClickListener(this);
			il_huishou_cengter.setOnClickListener(this);
			iv_ID2_del_baofei.setOnClickListener(this);//报废机具上传的删除操作
			bt_submit.setOnClickListener(this);
		}

		// Registered in both modes so that an existing photo can still be opened full size in look
		// mode.
		iv_ID2_baofei.setOnClickListener(this);//报废机具上传

		// Fills the form only when editing. For example, with can_add null, three records and poi
		// 1, the form shows the second record; with can_add "yes", it stays blank.
		if (!"yes".equals(can_add)&&baifei_list!=null&&baifei_list.size()!=0){
			ininWeight();
		}	
	}

	/**
	 * INVISIBLE rather than GONE, so the row keeps its width and the values stay aligned with the
	 * other rows.
	 */
	public void goneRightImage(LinearLayout linearLayout){
		linearLayout.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Every row layout holds titleText, rightResultText, starText and driver. Identity checks
	 * against the bound rows apply per-row tweaks: the optional rows hide the required star, the
	 * handler row hides its divider, and the price row gets a "元" unit suffix.
	 */
	public EditText findEt(LinearLayout view,String title,String hint){
		TextView tv_title = (TextView) view.findViewById(R.id.titleText);
		tv_title.setText(title);
		EditText tv_notice = (EditText) view.findViewById(R.id.rightResultText);
		tv_notice.setHint(hint);
		if(view==il_price||view==il_fadongji
				||view==il_chuchang||view==il_chejia)
			view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		if (view==il_jingbanren){
			view.findViewById(R.id.driver).setVisibility(View.GONE);
		}
		if(view==il_price) {
			TextView tv_Company = (TextView) view.findViewById(R.id.tv_Company);
			tv_Company.setText("  元");
		}
		return tv_notice;
	}
	/**
	 * Same as findEt for the tap-to-pick rows, whose value view is rightResultText11; the
	 * factory-date row is optional, so its star is hidden.
	 */
	public TextView findTv(LinearLayout view,String title,String hint){
		TextView tv_title = (TextView) view.findViewById(R.id.titleText);
		tv_title.setText(title);
		TextView tv_notice = (TextView) view.findViewById(R.id.rightResultText11);
		tv_notice.setHint(hint);
		if(view==il_chuchang_cengter)
			view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
		if (view==il_cengter||view==il_chuchang_cengter){
			view.findViewById(R.id.driver).setVisibility(View.GONE);
		}
		return tv_notice;
	}
	
	/**
	 * Only non-empty stored values replace the hint. In look mode some optional fields show "无"
	 * instead, so an empty value does not look unfilled.
	 */
	private void ininWeight() {
		baifei_bean=baifei_list.get(poi);
		String Baofbute = baifei_bean.getBaofbute();
		if(!TextUtils.isEmpty(Baofbute)) {
			il_price_rightResultText.setText(Baofbute);
		}
		String Baofchucbh = baifei_bean.getBaofchucbh();
		if(!TextUtils.isEmpty(Baofchucbh)) {
			il_chuchang_rightResultText.setText(Baofchucbh);
		}else  if (if_look){
			il_chuchang_rightResultText.setHint("无");
		}
		String Baofadjh = baifei_bean.getBaofadjh();
		if(!TextUtils.isEmpty(Baofadjh)) {
			il_fadongji_rightResultText.setText(Baofadjh);
		}else if (if_look){
			il_fadongji_rightResultText.setHint("无");
		}
		String Baofdiph = baifei_bean.getBaofdiph();
		if(!TextUtils.isEmpty(Baofdiph)) {
			il_chejia_rightResultText.setText(Baofdiph);
		}else  if (if_look){
			il_chejia_rightResultText.setHint("无");
		}
		String Baofpaizh = baifei_bean.getBaofpaizh();
		if(!TextUtils.isEmpty(Baofpaizh)) {
			il_paizhao_rightResultText.setText(Baofpaizh);
		}
		String Baofchucrq = baifei_bean.getBaofchucrq();
		if(!TextUtils.isEmpty(Baofchucrq)) {
			il_chuchang_cengter_rightResultText.setText(Baofchucrq);
		}else  if (if_look){
			il_chuchang_cengter_rightResultText.setHint("无");
		}
		String Pingzbh = baifei_bean.getPingzbh();
		if(!TextUtils.isEmpty(Pingzbh)) {
			il_baofeixinxi_rightResultText.setText(Pingzbh);
		}
		String Baofpm = baifei_bean.getBaofpm();
		if(!TextUtils.isEmpty(Baofpm)) {
			il_jiju_big_rightResultText.setText(Baofpm);
		}
		String Baofjijxh = baifei_bean.getBaofjijxh();
		if(!TextUtils.isEmpty(Baofjijxh)) {
			il_jiju_model_rightResultText.setText(Baofjijxh);
		}
		String Baofdengjirq = baifei_bean.getBaofdengjirq();
		if(!TextUtils.isEmpty(Baofdengjirq)) {
			il_cengter_rightResultText.setText(Baofdengjirq);
		}
		String Baofhuisrq = baifei_bean.getBaofhuisrq();
		if(!TextUtils.isEmpty(Baofhuisrq)) {
			il_huishou_cengter_rightResultText.setText(Baofhuisrq);
		}

		String Baofhuisdw = baifei_bean.getBaofhuisdw();
		if(!TextUtils.isEmpty(Baofhuisdw)) {
			il_danwei_rightResultText.setText(Baofhuisdw);
		}
		String Baofjingbr = baifei_bean.getBaofjingbr();
		if(!TextUtils.isEmpty(Baofjingbr)) {
			il_jingbanren_rightResultText.setText(Baofjingbr);
		}
		pingztp = baifei_bean.getPingztp();
		// Kept so that resubmitting without choosing a new category preserves the stored category
		// code.
		type_id = baifei_bean.getBaofpmbh();//此id需要保存
		if(!TextUtils.isEmpty(pingztp)){
			// The random signature and the disabled disk cache make Glide fetch the URL again
			// instead of showing a cached image for the same address.
			Glide.with(this)
					.load(pingztp)
					.crossFade()
					.signature(new StringSignature(UUID.randomUUID().toString()))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.default_chaxu_pic)
					.into(iv_ID2_baofei);
			// The delete icon appears only in edit mode, so a stored photo cannot be removed in
			// look mode.
			if (!if_look){
				iv_ID2_del_baofei.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * The popup opens at today's date. Calendar.MONTH is zero-based, hence +1: for the fifth of
	 * March it receives month "3" and day "5". The chosen parts are joined with hyphens into the
	 * target view.
	 */
	private void selectDate(final TextView selectDate) {
		ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(BaoFeiMessageAct.this);
		Calendar calendar1 = Calendar.getInstance();
		String year = calendar1.get(Calendar.YEAR) + "";
		String month = (calendar1.get(Calendar.MONTH) + 1) + "";
		String day = calendar1.get(Calendar.DAY_OF_MONTH) + "";
		mChangeBirthDialog.setDate(year, month, day);
		mChangeBirthDialog.showAtLocation(selectDate, Gravity.BOTTOM, 0, 0);
		mChangeBirthDialog
				.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
					@Override
					public void onClick(String year, String month, String day) {
						selectDate.setText(year + "-" + month + "-" + day);
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case  R.id.il_cengter_agree: // 初次登记日期
				// Hides the keyboard first so that an open EditText keyboard does not cover the
				// bottom date popup.
				hideKeyboard();
				selectDate(il_cengter_rightResultText);
				break;
			case R.id.il_chuchang_cengter: // 机具出厂时间
				hideKeyboard();
				selectDate(il_chuchang_cengter_rightResultText);
				break;
			case R.id.il_huishou_cengter: // 机具回收时间
				hideKeyboard();
				selectDate(il_huishou_cengter_rightResultText);
				break;
			// Resets the placeholder image and clears pingztp, so the next tap opens the picker
			// again and submit is blocked until a new photo is uploaded.
			case R.id.iv_ID2_del_baofei: // 报废机具删除
				Glide.with(this)
						.load(R.mipmap.bt_jq1)
						.dontAnimate()//glide 禁止动画效果
						.fitCenter()
						.error(R.mipmap.default_chaxu_pic)
						.into(iv_ID2_baofei);
				iv_ID2_del_baofei.setVisibility(View.GONE);
				pingztp = "";
				iv_ID2_baofei.setEnabled(true);
				break;
			case R.id.iv_ID2_baofei: // 报废机具上传
				if (TextUtils.isEmpty(pingztp)) {
					// The popup is created once and reused; onActivityResult may also create it if
					// the activity was recreated.
					if (mPopUtils == null) {
						mPopUtils = new PopWindowUtils(BaoFeiMessageAct.this);
						mPopUtils.initPhotoView();
					}
					mPopUtils.showPop();
				}else {
					if (intent==null)
						intent = new Intent();
					intent.putExtra("path", pingztp);
					intent.setClass(BaoFeiMessageAct.this, SingleBigPicAct.class);
					startActivity(intent);
				}
			 break;
			// The selected category comes back through the broadcast handled in onReceive.
			case  R.id.il_jiju_big:
				if (intent==null)
					intent = new Intent();
				intent.setClass(BaoFeiMessageAct.this, AuditCategoryListAct.class);
				intent.putExtra("flag","one");
				intent.putExtra("tag","machine_type");
				startActivity(intent);
				break;
			// Required fields are checked in form order, and each one is stored into the bean as
			// soon as it passes. A later failure therefore still leaves the earlier values written
			// to the bean. Optional fields are copied by public_save only after every required
			// check passes.
			case R.id.bt_submit:
				if (TextUtils.isEmpty(il_baofeixinxi_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请填写回收证明编号");
					return;
				}
				baifei_bean.setPingzbh(il_baofeixinxi_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_jiju_big_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请选择机具类别");
					return;
				}
				baifei_bean.setBaofpmbh(type_id);
				baifei_bean.setBaofpm(il_jiju_big_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_jiju_model_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请填写机具型号");
					return;
				}
				baifei_bean.setBaofjijxh(il_jiju_model_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_cengter_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请选择初次登记日期");
					return;
				}
				baifei_bean.setBaofdengjirq(il_cengter_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_huishou_cengter_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请选择机具回收时间");
					return;
				}
				baifei_bean.setBaofhuisrq(il_huishou_cengter_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_danwei_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请填写回收单位");
					return;
				}
				baifei_bean.setBaofhuisdw(il_danwei_rightResultText.getText().toString());
				if (TextUtils.isEmpty(il_jingbanren_rightResultText.getText().toString())) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请填写经办人");
					return;
				}
				baifei_bean.setBaofjingbr(il_jingbanren_rightResultText.getText().toString());
				if (TextUtils.isEmpty(pingztp)) {
					ShowMessage.showToast(BaoFeiMessageAct.this, "请上传回收证明照片");
					return;
				}
				baifei_bean.setPingztp(""+pingztp);
				public_save();
				try{
					//判断是否是新添加
					if ("yes".equals(can_add)){
						if (baifei_list==null){
							baifei_list = new ArrayList<>();
						}
						baifei_list.add(baifei_bean);
						LogTools.e("===>一次 = " + size);
					}else {
						if (baifei_list!=null&&baifei_list.size()!=0){
							//=================编辑时需要修改
							baifei_list.set(poi, baifei_bean);
							LogTools.e("===>修改第"+(poi+1)+"条");
						}
					}
					baifeiList_bean.setBaofjson(baifei_list);
					// The JSON is built only for the log, but an exception here still reaches the
					// catch and shows the failure toast instead of finishing.
					String all = FastJsonTools.toJson(baifeiList_bean);
					LogTools.e("===>保存的报废信息 = " + all.toString());
					ShowMessage.showToast(BaoFeiMessageAct.this, "报废回收信息保存成功!");
					if (intent==null)
						intent=new Intent();
					// The caller gets the whole list under "list", not just the single record.
					intent.putExtra("list", baifeiList_bean.getBaofjson());
					setResult(RESULT_OK, intent);
					BaoFeiMessageAct.this.finish();
				}catch (Exception e){
					ShowMessage.showToast(BaoFeiMessageAct.this, "报废回收信息保存失败!");
				}
				break;
		}
	}

	/**
	 * An empty optional field does not overwrite the bean. Clearing a stored engine number before
	 * saving keeps the old number.
	 */
	private void public_save(){
		if (!TextUtils.isEmpty(il_price_rightResultText.getText().toString())) {
			baifei_bean.setBaofbute(il_price_rightResultText.getText().toString());
		}
		if (!TextUtils.isEmpty(il_chuchang_rightResultText.getText().toString())) {
			baifei_bean.setBaofchucbh(il_chuchang_rightResultText.getText().toString());
		}
		if (!TextUtils.isEmpty(il_fadongji_rightResultText.getText().toString())) {
			baifei_bean.setBaofadjh(il_fadongji_rightResultText.getText().toString());
		}
		if (!TextUtils.isEmpty(il_chejia_rightResultText.getText().toString())) {
			baifei_bean.setBaofdiph(il_chejia_rightResultText.getText().toString());
		}
		if (!TextUtils.isEmpty(il_paizhao_rightResultText.getText().toString())) {
			baifei_bean.setBaofpaizh(il_paizhao_rightResultText.getText().toString());
		}
		if (!TextUtils.isEmpty(il_chuchang_cengter_rightResultText.getText().toString())) {
			baifei_bean.setBaofchucrq(il_chuchang_cengter_rightResultText.getText().toString());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
			// Takes the path from the returned data and ignores resultCode; an empty path does
			// nothing.
			case 1001: // 图片路径从返回数据中取得
				if (mPopUtils!=null)
					mPopUtils.disPopWindow();
				if (data!=null) {
					if (mPopUtils == null) {
						mPopUtils = new PopWindowUtils(BaoFeiMessageAct.this);
						mPopUtils.initPhotoView();
					}
					picPath = mPopUtils.getPicPath(data);
					if(!TextUtils.isEmpty(picPath)){
						imageChange(picPath);
					}
				}
				break;
			// Relies on picPath having been set earlier by getLocalPicPath, and acts only on
			// RESULT_OK.
			case 1002: // 图片路径已由 getLocalPicPath 设置
				if (mPopUtils!=null)
					mPopUtils.disPopWindow();
				if(resultCode==RESULT_OK&&!TextUtils.isEmpty(picPath)){
					imageChange(picPath);
				}
				break;
			// After the editor, picPath points at the edited output file, and that file is what
			// comp uploads.
			case ACTION_REQUEST_EDITIMAGE://修改图片
				if(data!=null) {
					if (editImageutils==null)
						editImageutils = new EditImageutils(BaoFeiMessageAct.this);
					picPath = editImageutils.handleEditorImage(data);
					comp();
				}
				break;
		}
	}
	/**
	 * Called by the photo popup before the 1002 result arrives.
	 */
	@Override
	public void getLocalPicPath(String path) {
		picPath = path;
	}

	/**
	 * A new output file is generated each time; the editor result returns under
	 * ACTION_REQUEST_EDITIMAGE.
	 */
	private void  imageChange(String paths){
		File outputFile = FileUtils.genEditFile();
		EditImageActivity.start(this, paths,outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
	}

	/**
	 * The request helper is created once, and the callback is set again before every upload; the
	 * result arrives in upPicSuccess.
	 */
	private void comp(){
		if (mRequestData==null)
			mRequestData = new RequestData(BaoFeiMessageAct.this, true);
		mRequestData.setMyPicUpCallBack(this);
		mRequestData.upPicFile(picPath, "5");
	}
	@Override
	public void upPicSuccess(String url) {
		pingztp = url;
		if(!TextUtils.isEmpty(pingztp)){
			Glide.with(this)
					.load(pingztp)
					.crossFade()
					.signature(new StringSignature(UUID.randomUUID().toString()))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.error(R.mipmap.default_chaxu_pic)
					.into(iv_ID2_baofei);
			iv_ID2_del_baofei.setVisibility(View.VISIBLE);
			ShowMessage.showToast(BaoFeiMessageAct.this, "图片上传成功！");
		}
	}

	@Override
	public void onReceive(Intent intent) {
		if(null != intent){
			CategorySelectedResult result = (CategorySelectedResult) intent.getSerializableExtra("result");
			if(null != result){
				String type_butie=result.getButie();
				type_id = result.getThree_code();
				String type_name = result.getThree_name();
				if (!TextUtils.isEmpty(type_name)){
					il_jiju_big_rightResultText.setText(type_name);
				}
				if (!TextUtils.isEmpty(type_butie)){
					il_price_rightResultText.setText(type_butie);
				}
			}
		}
	}

	/**
	 * 隐藏软键盘
	 */
	private void hideKeyboard() {
		// The manager is looked up once and cached. The decor view's token hides the keyboard
		// whichever field has focus.
		if(imm==null)
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
	@Override
	protected void onDestroy() {
		// Unregisters the category receiver set up in onCreate, and clears the picture data held
		// by the upload helper.
		super.onDestroy();
		destoryReceiver();
		if(mRequestData!=null) mRequestData.clearPicData();
	}
}
