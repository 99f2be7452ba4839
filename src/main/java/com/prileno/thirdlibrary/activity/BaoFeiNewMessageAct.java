/*
 * Shows a form for one scrapped-machine record, used to add, edit or just view an entry of the
 * BFBean list that arrives in the launch Intent under "list". Launch extras pick the mode: "look"
 * makes it read-only, "can_add" equal to "yes" appends, and anything else edits the item at index
 * "poi". The machine category returns through the "com.category.selected" broadcast into
 * onReceive. The proof photo goes from camera or gallery to the crop editor and then to an upload
 * whose returned URL is kept. Submit checks required fields in order, writes the record into the
 * list and returns the whole list with RESULT_OK.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.content.Context;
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
import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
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
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BFBean;
import com.prileno.thirdlibrary.entity.BFResult;
import com.prileno.thirdlibrary.entity.CategorySelectedResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/** 报废信息
 */
public class BaoFeiNewMessageAct extends BaseAct implements View.OnClickListener
        , PopWindowUtils.TakePicClickListener
        , BaseAct.ReceiverListener
        , RequestData.MyPicUpCallBack {

    /**
     * Request code for the crop editor; onActivityResult tells it apart from the 1001 gallery and
     * 1002 camera codes.
     */
    private static final int ACTION_REQUEST_EDITIMAGE = 10;

    //回收凭证编号
    @BindView(R.id.il_baofeixinxi)
    LinearLayout il_baofeixinxi;
    /**
     * The input views are not bound by ButterKnife; setUpView takes them from inside each bound
     * row through findEt or findTv.
     */
    private EditText il_baofeixinxi_rightResultText;
    //机具类别
    @BindView(R.id.il_jiju_big)
    LinearLayout il_jiju_big;
    private TextView  il_jiju_big_rightResultText;
    //报废补贴额
    @BindView(R.id.il_price)
    LinearLayout il_price;
    private EditText  il_price_rightResultText;
    //机具型号
    @BindView(R.id.il_jiju_model)
    LinearLayout il_jiju_model;
    private EditText  il_jiju_model_rightResultText;
    //初次登记日期
    @BindView(R.id.il_cengter)
    LinearLayout il_cengter;
    private TextView  il_cengter_rightResultText = null;
    //出厂编号
    @BindView(R.id.il_chuchang)
    LinearLayout il_chuchang;
    private EditText  il_chuchang_rightResultText;
    //发动机号
    @BindView(R.id.il_fadongji)
    LinearLayout il_fadongji;
    private EditText  il_fadongji_rightResultText;
    //底盘(车架)号码
    @BindView(R.id.il_chejia)
    LinearLayout il_chejia;
    private EditText  il_chejia_rightResultText = null;
    //牌照号码
    @BindView(R.id.il_paizhao)
    LinearLayout il_paizhao;
    private EditText  il_paizhao_rightResultText;
    //机具出厂时间
    @BindView(R.id.il_chuchang_cengter)
    LinearLayout il_chuchang_cengter;
    private TextView  il_chuchang_cengter_rightResultText;
    //机具回收时间
    @BindView(R.id.il_huishou_cengter)
    LinearLayout il_huishou_cengter;
    private TextView il_huishou_cengter_rightResultText;
    //回收单位
    @BindView(R.id.il_danwei)
    LinearLayout il_danwei;
    private EditText il_danwei_rightResultText;
    //经办人
    @BindView(R.id.il_jingbanren)
    LinearLayout il_jingbanren;
    private EditText il_jingbanren_rightResultText;
    @BindView(R.id.iv_ID2_baofei)
    ImageView iv_ID2_baofei;//展示回收证明照片
    @BindView(R.id.iv_ID2_del_baofei)
    ImageView iv_ID2_del_baofei;//删除回收证明照片
    @BindView(R.id.llll)
    LinearLayout bottomLayout;//底部提交按钮布局
    //底部布局一个提交按钮
    @BindView(R.id.bt_submit)
    Button bt_submit;

    /**
     * URL of the uploaded proof photo. Empty means there is no photo, so a tap on the photo opens
     * the picker and submit is refused.
     */
    private String pingztp = "";
    private String type_id = "";//机具类别编号

    /**
     * Only the exact value "yes" means add mode; null or any other value is treated as editing the
     * item at poi.
     */
    private String can_add = "";
    /**
     * Local image path: set from the picker or camera callback, then replaced by the crop output
     * before it is uploaded.
     */
    private String picPath = "";

    /**
     * Record being filled. In edit mode ininWeight replaces it with the list element itself, so
     * the setters on submit change that element in place.
     */
    private BFBean  baifei_bean  = null;
    private List<BFBean> baifei_list = null;

    /**
     * Wrapper that holds the list when it is serialized to JSON for the log on submit.
     */
    private BFResult baifeiList_bean = null;

    /**
     * Starts as the launch Intent and is reused for every outgoing start and for the result, so
     * earlier extras travel along with it.
     */
    private Intent  intent = null;
    private int    poi = 0;
    private PopWindowUtils mPopUtils = null;//弹窗工具
    /**
     * True when the launch extra "look" is set; the form is then view-only and the submit bar is
     * hidden.
     */
    private boolean  if_look = false;

    private RequestData mRequestData = null;

    private  EditImageutils  editImageutils = null;

    private InputMethodManager imm = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baofeimessage);
        initHeaderView("报废信息");
        // Binding has to happen before setUpView, because findEt and findTv compare the row they
        // get against these bound fields.
        ButterKnife.bind(this);
        setUpView();
        // Registers this activity as the ReceiverListener for the category broadcast; onDestroy
        // removes it again.
        initBroadcast("com.category.selected", this);
    }

    protected void setUpView() {
        baifeiList_bean = new BFResult();
        baifei_bean = new BFBean();

        // If reading the extras throws, the defaults stay in place: poi 0, a null can_add (which
        // means edit mode), no list and not read-only.
        try {
            intent = getIntent();
            poi = intent.getIntExtra("poi", 0);//要修改的条目位置
            can_add = intent.getStringExtra("can_add");//区分新增和修改
            baifei_list = (List<BFBean>) intent.getSerializableExtra("list");
            if_look = intent.getBooleanExtra("look", false);
        } catch (Exception e) {

        }

        // A missing "list" extra becomes an empty list, so add mode can always append and edit
        // mode skips ininWeight.
        if (baifei_list == null) {
            baifei_list = new ArrayList<BFBean>();
        }

        //findEt找到EditText 即右侧可输入的文本
        il_baofeixinxi_rightResultText = findEt(il_baofeixinxi,  "回收证明编号", "请填写回收证明编号");
        il_jiju_big_rightResultText = findTv(il_jiju_big,  "机具类别", "请选择机具类别");
        il_price_rightResultText = findEt(il_price,  "报废补贴额", "0");

        // The subsidy amount cannot be typed; it starts at "0" and only onReceive changes it,
        // using the chosen category's value.
        il_price_rightResultText.setEnabled(false);
        il_price_rightResultText.setText("0");

        il_jiju_model_rightResultText = findEt(il_jiju_model,  "机具型号", "请填写机具型号");
        il_cengter_rightResultText = findTv(il_cengter, "初次登记日期", "请选择初次登记日期");
        il_chuchang_rightResultText = findEt(il_chuchang, "出厂编号", "请填写出厂编号");
        il_fadongji_rightResultText = findEt(il_fadongji, "发动机号", "请填写发动机号");
        il_chejia_rightResultText = findEt(il_chejia, "底盘(车架)号码", "请填写底盘(车架)号码");
        il_paizhao_rightResultText = findEt(il_paizhao, "牌照号码", "请填写牌照号码");
        il_chuchang_cengter_rightResultText = findTv(il_chuchang_cengter, "机具出厂时间",  "请选择机具出厂时间");
        il_huishou_cengter_rightResultText = findTv(il_huishou_cengter, "机具回收日期",  "请选择机具回收日期");
        il_danwei_rightResultText = findEt(il_danwei, "回收单位", "请填写回收单位");
        il_jingbanren_rightResultText = findEt(il_jingbanren, "经办人", "请填写经办人");

        // Read-only mode disables each EditText. The picker rows get no click listener, so only
        // their arrows need hiding.
        if (if_look) {//不能编辑，只能查看
            il_baofeixinxi_rightResultText.setEnabled(false);
            il_jiju_model_rightResultText.setEnabled(false);
            il_jingbanren_rightResultText.setEnabled(false);
            il_danwei_rightResultText.setEnabled(false);
            il_price_rightResultText.setEnabled(false);
            il_chuchang_rightResultText.setEnabled(false);

            il_paizhao_rightResultText.setEnabled(false);
            il_fadongji_rightResultText.setEnabled(false);
            il_chejia_rightResultText.setEnabled(false);

            //隐藏掉不能编辑项的右側箭头
            goneRightImage(il_jiju_big);
            goneRightImage(il_cengter);
            goneRightImage(il_chuchang_cengter);
            goneRightImage(il_huishou_cengter);

            bottomLayout.setVisibility(View.GONE);//底部提交按钮隐藏
        } else {
            // Only editable mode wires the picker rows, the photo delete icon and submit to
            // onClick.
            il_jiju_big.setOnClickListener(this);//机具类别
            il_cengter.setOnClickListener(this);//初次登记日期
            il_chuchang_cengter.setOnClickListener(this);//机具出厂时间
            il_huishou_cengter.setOnClickListener(this);//机具回收日期
            iv_ID2_del_baofei.setOnClickListener(this);//删除回收证明照片
            bt_submit.setOnClickListener(this);//提交
        }

        // The photo stays tappable in both modes; with an uploaded URL a tap opens it full size
        // instead of the picker.
        iv_ID2_baofei.setOnClickListener(this);//回收证明照片

        //查看或修改已填写的条目
        if (!"yes".equals(can_add) && baifei_list != null && baifei_list.size() != 0) {
            // Runs for edit and view mode on a non-empty list, filling the form from the item at
            // poi.
            ininWeight();
        }

    }

    /**隐藏掉不能编辑的右侧箭头
     * @param ll
     */
    public void goneRightImage(LinearLayout ll) {
        // INVISIBLE rather than GONE, so the row layout keeps the arrow's space.
        ll.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
    }

    /**
     * 设置标题和提示，返回右侧的EditText
     */
    public EditText findEt(LinearLayout view,  String title, String hint) {
        // Every row layout is expected to contain titleText and rightResultText; findTv rows use
        // rightResultText11 instead.
        TextView tv_title = (TextView) view.findViewById(R.id.titleText);
        tv_title.setText(title);
        EditText tv_notice = (EditText) view.findViewById(R.id.rightResultText);
        tv_notice.setHint(hint);

        // The identity checks against bound fields mark the price, engine, factory and chassis
        // rows as optional by hiding their star.
        if (view == il_price || view == il_fadongji || view == il_chuchang || view == il_chejia) {//非必填项
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);//非必填星号不显示
        }

        if (view == il_jingbanren) {//最后一个不显示分割线
            view.findViewById(R.id.driver).setVisibility(View.GONE);
        }

        // Only the price row shows a yuan unit label next to its value.
        if (view == il_price) {
            ((TextView) view.findViewById(R.id.tv_Company)).setText("  元");
        }
        return tv_notice;
    }

    /**
     * 设置标题和提示，返回右侧的TextView
     */
    public TextView findTv(LinearLayout view,  String title, String hint) {
        TextView tv_title = (TextView) view.findViewById(R.id.titleText);
        tv_title.setText(title);
        // Read-only pickers use a plain TextView; onClick fills it through selectDate, or
        // onReceive fills it with the category.
        TextView tv_notice = (TextView) view.findViewById(R.id.rightResultText11);
        tv_notice.setHint(hint);

        // Factory date is the only optional picker row.
        if (view == il_chuchang_cengter) {//非必填项
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);//非必填星号不显示
        }

        if (view == il_cengter || view == il_chuchang_cengter) {//最后一个不显示分割线
            view.findViewById(R.id.driver).setVisibility(View.GONE);
        }

        return tv_notice;
    }

    /**
     * 从列表中取出item的值赋给baifei_bean,然后在view上展示出来
     */
    private void ininWeight() {
        // Takes the element by index poi; later edits on submit go into this same object.
        baifei_bean = baifei_list.get(poi);
        //报废补贴
        String Baofbute = baifei_bean.getButie();
        // Each field is written only when the stored value is non-empty, so empty values keep the
        // hint set in setUpView.
        if (!TextUtils.isEmpty(Baofbute)) {
            il_price_rightResultText.setText(Baofbute);
        }
        //出厂
        String Baofchucbh = baifei_bean.getChucbh();
        if (!TextUtils.isEmpty(Baofchucbh)) {
            il_chuchang_rightResultText.setText(Baofchucbh);
        } else {
            // In view mode an empty optional field shows the hint "无" in place of its prompt hint.
            if (if_look)  {
                il_chuchang_rightResultText.setHint("无");
            }
        }
        //发动机号
        String Baofadjh = baifei_bean.getFadjh();
        if (!TextUtils.isEmpty(Baofadjh)) {
            il_fadongji_rightResultText.setText(Baofadjh);
        } else {
            if (if_look)  {
                il_fadongji_rightResultText.setHint("无");
            }
        }
        //底盘(车架)号码
        String Baofdiph = baifei_bean.getDiph();
        if (!TextUtils.isEmpty(Baofdiph)) {
            il_chejia_rightResultText.setText(Baofdiph);
        } else {
            if (if_look)  {
                il_chejia_rightResultText.setHint("无");
            }
        }
        //牌照
        String Baofpaizh = baifei_bean.getPaizh();
        if (!TextUtils.isEmpty(Baofpaizh)) {
            il_paizhao_rightResultText.setText(Baofpaizh);
        }
        //机具出厂时间
        String Baofchucrq = baifei_bean.getChucrq();
        if (!TextUtils.isEmpty(Baofchucrq)) {
            il_chuchang_cengter_rightResultText.setText(Baofchucrq);
        } else {
            if (if_look)  {
                il_chuchang_cengter_rightResultText.setHint("无");
            }
        }

        //凭证编号
        String Pingzbh = baifei_bean.getPingzbh();
        if (!TextUtils.isEmpty(Pingzbh)) {
            il_baofeixinxi_rightResultText.setText(Pingzbh);
        }

        //大机具
        String Baofpm = baifei_bean.getBaofpm();
        if (!TextUtils.isEmpty(Baofpm)) {
            il_jiju_big_rightResultText.setText(Baofpm);
        }

        //机具型号
        String Baofjijxh = baifei_bean.getJijxh();
        if (!TextUtils.isEmpty(Baofjijxh)) {
            il_jiju_model_rightResultText.setText(Baofjijxh);
        }

        //登记时间
        String Baofdengjirq = baifei_bean.getDengjirq();
        if (!TextUtils.isEmpty(Baofdengjirq)) {
            il_cengter_rightResultText.setText(Baofdengjirq);
        }

        //回收日期
        String Baofhuisrq = baifei_bean.getHuisrq();
        if (!TextUtils.isEmpty(Baofhuisrq)) {
            il_huishou_cengter_rightResultText.setText(Baofhuisrq);
        }

        //回收单位
        String Baofhuisdw = baifei_bean.getHuisdw();
        if (!TextUtils.isEmpty(Baofhuisdw)) {
            il_danwei_rightResultText.setText(Baofhuisdw);
        }

        //经办人
        String Baofjingbr = baifei_bean.getJingbr();
        if (!TextUtils.isEmpty(Baofjingbr)) {
            il_jingbanren_rightResultText.setText(Baofjingbr);

        }

        pingztp = baifei_bean.getPingztp();//凭证图片

        // The category code is restored as well, so a submit that does not pick a new category
        // keeps the old code.
        type_id = baifei_bean.getBaofpmbh();

        // A random UUID signature gives every load a new cache key, so together with
        // DiskCacheStrategy.NONE the photo is fetched again each time.
        if (!TextUtils.isEmpty(pingztp)) {
            Glide.with(this).load(pingztp)
                    .crossFade()//淡入淡出
                    .signature(new StringSignature(UUID.randomUUID().toString()))//不缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_ID2_baofei);

            // The delete icon appears only when the form is editable and a photo URL exists.
            if (!if_look) {
                iv_ID2_del_baofei.setVisibility(View.VISIBLE);//删除图标
            }
        }
    }

    /**
     * Opens a date picker at the bottom of the screen and writes the picked date as year-month-day
     * with hyphens into the given view.
     */
    private void selectDate(final TextView selectDate) {
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        // 设置日期的显示，默认为当天的日期
        Calendar calendar1 = Calendar.getInstance();
        String year = calendar1.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, so March is 2 and is shown here as 3.
        String month = (calendar1.get(Calendar.MONTH) + 1) + "";
        String day = calendar1.get(Calendar.DAY_OF_MONTH) + "";
        mChangeBirthDialog.setDate(year, month, day);
        mChangeBirthDialog
                .showAtLocation(selectDate, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog
                .setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

                    @Override
                    public void onClick(String year, String month, String day) {
                        // The values are joined exactly as the popup passes them, with hyphens
                        // between them.
                        selectDate.setText(year + "-" + month + "-" + day);
                    }
                });
    }

    /**
     * Dispatches every click by view id: category, photo view or pick, photo delete, the date rows
     * and submit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.il_jiju_big) {//机具类别
            if (intent == null) {
                intent = new Intent();
            }
            // The shared Intent is reused, so the extras from the launch intent travel along to
            // AuditCategoryListAct. The choice returns through the "com.category.selected" broadcast,
            // not as an activity result.
            intent.setClass(this, AuditCategoryListAct.class);
            intent.putExtra("flag", "one");
            intent.putExtra("tag", "machine_type");
            startActivity(intent);

        } else if (id == R.id.iv_ID2_baofei) {//回收证明照片
            // With no uploaded URL yet, the tap shows the shared take-photo or gallery popup,
            // built once and reused.
            if (TextUtils.isEmpty(pingztp)) {//pingztp是初始化控件后为空
                if (mPopUtils == null) {
                    mPopUtils = new PopWindowUtils(this);
                    mPopUtils.initPhotoView();
                }
                mPopUtils.showPop();
            } else {//查看
                if (intent == null) {
                    intent = new Intent();
                }
                // The full-size viewer gets the remote URL under "path", sent on the shared
                // Intent.
                intent.putExtra("path", pingztp);
                intent.setClass(BaoFeiNewMessageAct.this, SingleBigPicAct.class);
                startActivity(intent);
            }

        } else if (id == R.id.iv_ID2_del_baofei) {//照片右上角删除图标
            // Puts the placeholder image back, hides the delete icon and clears pingztp, so the
            // next tap opens the picker and submit asks for a new photo.
            Glide.with(this)
                    .load(R.mipmap.bt_jq1)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_ID2_baofei);
            iv_ID2_del_baofei.setVisibility(View.GONE);
            pingztp = "";
            iv_ID2_baofei.setEnabled(true);

        } else if (id == R.id.il_cengter_agree) {//登记日期修改
            hideKeyboard();
            selectDate(il_cengter_rightResultText);
        } else if (id == R.id.il_chuchang_cengter) {//机具出厂时间
            // The keyboard is hidden first so the bottom date popup is not covered.
            hideKeyboard();
            selectDate(il_chuchang_cengter_rightResultText);

        } else if (id == R.id.il_huishou_cengter) {//机具回收修改
            hideKeyboard();
            selectDate(il_huishou_cengter_rightResultText);
        } else if (id == R.id.bt_submit) {//提交数据
            // Required fields are checked in screen order and the first empty one stops the submit
            // with its toast. Each field that passes is already written to baifei_bean, so a later
            // failure leaves the earlier values set on it.
            if (TextUtils.isEmpty(il_baofeixinxi_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请填写回收证明编号");
                return;
            }
            baifei_bean.setPingzbh(il_baofeixinxi_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_jiju_big_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请选择机具类别");
                return;
            }
            // type_id comes from onReceive or from the restored record; only the visible category
            // text is checked, not the code.
            baifei_bean.setBaofpmbh(type_id);
            baifei_bean.setBaofpm(il_jiju_big_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_jiju_model_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请填写机具型号");
                return;
            }
            baifei_bean.setJijxh(il_jiju_model_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_cengter_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请选择初次登记日期");
                return;
            }
            baifei_bean.setDengjirq(il_cengter_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_huishou_cengter_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请选择机具回收日期");
                return;
            }
            baifei_bean.setHuisrq(il_huishou_cengter_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_danwei_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请填写回收单位");
                return;
            }
            baifei_bean.setHuisdw(il_danwei_rightResultText.getText().toString());

            if (TextUtils.isEmpty(il_jingbanren_rightResultText.getText().toString())) {
                ShowMessage.showToast(this, "请填写经办人");
                return;
            }
            baifei_bean.setJingbr(il_jingbanren_rightResultText.getText().toString());

            // The photo counts as present only after an upload has returned a URL into pingztp.
            if (TextUtils.isEmpty(pingztp)) {
                ShowMessage.showToast(this, "请上传回收证明照片");
                return;
            }
            baifei_bean.setPingztp(pingztp + "");

            // Optional fields are copied only when non-empty, so an optional field cleared while
            // editing keeps its old value on the bean.
            public_save();//保存选填项

            try {
                // Add mode appends a new bean. Edit mode overwrites index poi, which in edit mode
                // already holds this same bean.
                if ("yes".equals(can_add)) {//添加
                    if (baifei_list == null) {
                        baifei_list = new ArrayList<BFBean>();
                    }
                    baifei_list.add(baifei_bean);
                } else {//更改
                    if (baifei_list != null && baifei_list.size() != 0) {
                        baifei_list.set(poi, baifei_bean);
                        LogTools.e("===>修改第" + (poi + 1) + "条");
                    }
                }

                baifeiList_bean.setList_bf(baifei_list);

                // The JSON is built only for the log line; the result itself carries the list
                // object.
                String all = FastJsonTools.toJson(baifeiList_bean);

                LogTools.e("===>保存的报废信息 = " + all.toString());

                ShowMessage.showToast(this, "报废回收信息保存成功!");

                if (intent == null) {
                    intent = new Intent();
                }
                // Overwrites any "list" extra from the launch Intent with the updated list before
                // returning RESULT_OK.
                intent.putExtra("list", (Serializable) baifeiList_bean.getList_bf());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                // Any exception during saving only shows a failure toast; the activity stays open
                // and no result is set.
                ShowMessage.showToast(this, "报废回收信息保存失败!");
            }
        }
    }

    /**
     * Copies the optional fields (subsidy, factory number, engine, chassis, plate, factory date)
     * into baifei_bean, each only when its view is non-empty.
     */
    private void public_save() {

        if (!TextUtils.isEmpty(il_price_rightResultText.getText().toString())) {
            baifei_bean.setButie(il_price_rightResultText.getText().toString());
        }
        if (!TextUtils.isEmpty(il_chuchang_rightResultText.getText().toString())) {
            baifei_bean.setChucbh(il_chuchang_rightResultText.getText().toString());
        }
        if (!TextUtils.isEmpty(il_fadongji_rightResultText.getText().toString())) {
            baifei_bean.setFadjh(il_fadongji_rightResultText.getText().toString());
        }
        if (!TextUtils.isEmpty(il_chejia_rightResultText.getText().toString())) {
            baifei_bean.setDiph(il_chejia_rightResultText.getText().toString());
        }
        if (!TextUtils.isEmpty(il_paizhao_rightResultText.getText().toString())) {
            baifei_bean.setPaizh(il_paizhao_rightResultText.getText().toString());
        }
        if (!TextUtils.isEmpty(il_chuchang_cengter_rightResultText.getText().toString())) {
            baifei_bean.setChucrq(il_chuchang_cengter_rightResultText.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo flow: 1001 or 1002 gives an image path, imageChange sends it to the crop editor,
        // and code 10 uploads the cropped file.
        switch (requestCode) {

            //裁剪完成后上传图片
            case ACTION_REQUEST_EDITIMAGE:
                // The helper is created here on first use because this result may be the first
                // time it is needed.
                if (editImageutils == null) {
                    editImageutils = new EditImageutils(this);
                }
                // Only a completed crop goes on from here.
                // picPath then holds whatever handleEditorImage returns for that data, and comp()
                // uploads it.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // Replaces the source path with whatever the helper returns for the crop result;
                // comp uploads that path.
                picPath = editImageutils.handleEditorImage(data);
                comp();
                break;

            case 1002:  // 拍照
                // The camera path must already be in picPath, set beforehand through
                // getLocalPicPath; a cancelled capture only closes the popup.
                if(mPopUtils != null)
                    mPopUtils.disPopWindow();
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                imageChange(picPath);
                break;
            case 1001:  // 从相册选取
                if(mPopUtils != null)
                    mPopUtils.disPopWindow();
                // The gallery path is read from the returned data; without data nothing happens
                // beyond closing the popup.
                if (data != null) {
                    // mPopUtils is made again if the screen was rebuilt while the gallery was open.
                    if (mPopUtils == null) {
                        mPopUtils = new PopWindowUtils(this);
                    }
                    picPath = mPopUtils.getPicPath(data);
                    imageChange(picPath);
                }
                break;

            default:
                break;
        }
    }

    /**
     * PopWindowUtils callback giving the local path it prepared, which the 1002 branch then passes
     * to the crop editor.
     */
    @Override
    public void getLocalPicPath(String path) {
        picPath = path;
    }

    private void imageChange(String paths) {//拿到图片后，拿去裁剪
        // A new output file is made for each crop, and the editor result comes back under
        // ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(this, paths, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
    }

    private void comp() {//上传图片
        // One RequestData is kept and reused; onDestroy asks it to clear its picture data.
        if ( mRequestData == null) {
            mRequestData = new RequestData(this, true);
        }
        mRequestData.setMyPicUpCallBack(this);
        // The callback has to be set before the upload so the URL reaches upPicSuccess.
        mRequestData.upPicFile(picPath, "5");
    }

    @Override
    public void upPicSuccess(String url) {
        // The URL is stored even when empty, but the preview, the delete icon and the success
        // toast follow only for a non-empty URL.
        pingztp = url;
        if (!TextUtils.isEmpty(pingztp)) {
            Glide.with(this)
                    .load(pingztp)
                    .crossFade()//淡入淡出
                    .signature(new StringSignature(UUID.randomUUID().toString()))//不缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_ID2_baofei);
            iv_ID2_del_baofei.setVisibility(View.VISIBLE);
            ShowMessage.showToast(this, "图片上传成功！");
        }
    }

    /**接收机具类别的选择结果
     * @param intent*/
    @Override
    public void onReceive(Intent intent) {
        // Reads a CategorySelectedResult from the "result" extra; a missing extra leaves the form
        // unchanged.
        if (intent != null) {
            CategorySelectedResult categorySelectedResult = (CategorySelectedResult)
                    intent.getSerializableExtra("result");
            if (categorySelectedResult != null) {
                //价格
                String type_butie = categorySelectedResult.getButie();
                // The category code is taken even when the names are empty and the displayed text
                // is not updated.
                type_id = categorySelectedResult.getThree_code();

                //获取机具大小类别
                String onename = categorySelectedResult.getOne_name();
                String two_name = categorySelectedResult.getTwo_name();
                String type_name = categorySelectedResult.getThree_name();
                // The three names are shown joined by slashes, for example one "A", two "B", three
                // "C" gives "A/B/C".
                if(!TextUtils.isEmpty(type_name)){
                    //大小机具的名称以“/”分割
                    il_jiju_big_rightResultText.setText(
                            onename + "/" + two_name + "/" + type_name);
                }
                // A non-empty subsidy replaces the disabled price field; an empty one leaves the
                // previous value.
                if (!TextUtils.isEmpty(type_butie)) {
                    il_price_rightResultText.setText(type_butie);
                }
            }
        }
    }

    private void hideKeyboard() {
        // The InputMethodManager is looked up once and cached.
        if (imm == null) {
            imm =  (InputMethodManager )getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // The decor view's window token closes the keyboard whichever field has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the category receiver registered in onCreate.
        destoryReceiver();
        if (mRequestData != null) {
            mRequestData.clearPicData();
        }
    }
}
