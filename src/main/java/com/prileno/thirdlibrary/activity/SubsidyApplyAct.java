/*
 * Collects the parts of a subsidy application on one screen and submits them: machine entries,
 * purchase invoices, scrap records, payment-proof images, a bank card and the applicant's profile.
 * Bank card, machine, invoice and payment-proof data are cached as JSON in four PreferenceService
 * stores. initView and initDatas reload them on start, each add or delete rewrites them, and a
 * successful submit clears them; scrap records live only in memory. New data arrives through
 * onActivityResult (camera OCR, payment proof, scrap list, organization choice) and through the
 * two broadcasts registered in onCreate (invoices and machines). Deletes and the final submit go
 * through a confirm dialog that sure() handles according to the tag field, and the flag field
 * tells success() whether a reply is the profile load or the submit.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import butterknife.OnClick;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.adapter.BaoFeiAdapter;
import com.prileno.thirdlibrary.adapter.BillListAdapter;
import com.prileno.thirdlibrary.adapter.MyApplyDetailsMachineAdapter;
import com.prileno.thirdlibrary.adapter.PaymentInstrumentAdapter;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;
import com.prileno.thirdlibrary.entity.BFBean;
import com.prileno.thirdlibrary.entity.BankCardBean;
import com.prileno.thirdlibrary.entity.BankResult;
import com.prileno.thirdlibrary.entity.BillBean;
import com.prileno.thirdlibrary.entity.MachineBean;
import com.prileno.thirdlibrary.entity.OrgDetailsResult;
import com.prileno.thirdlibrary.entity.PersonalAuthResult;
import com.prileno.thirdlibrary.utils.RecognizeService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：补贴申请
 */
public class SubsidyApplyAct extends BaseAct implements RequestData.MyCallBack, BaseAct.ReceiverListener, CustomDialog.MyDialog {

    /**
     * Applicant header views, filled by success() when flag is 0: a type label set in initView, a
     * name line, a line holding either the processed id number or the organization address, and
     * the avatar or licence image.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    /**
     * Machine grading header; only its title is set here.
     */
    @BindView(R.id.ll_machine_fd)
    LinearLayout ll_machine_fd;
    /**
     * Placeholder shown while no machine is listed; tapping it always opens AddMachineAct, unlike
     * the header, which needs machine_can_click.
     */
    @BindView(R.id.rl_machine_message_no)
    RelativeLayout rl_machine_message_no;
    @BindView(R.id.ll_machine_message)
    LinearLayout ll_machine_message;
    /**
     * Machine list, made visible only once at least one machine exists.
     */
    @BindView(R.id.view_machine)
    NoScrollRecyclerView view_machine;
    /**
     * Notice text of the machine header, relabelled "添加" and shown only while the machine list has
     * entries.
     */
    private TextView tv_machine_add = null;
    /**
     * Set by a machine row tap so that the next "machine_sure" broadcast replaces the entry at
     * position_machine_click instead of appending; tapping the header or placeholder resets it to
     * false.
     */
    private boolean isMachineEdit = false;
    private int position_machine_click = 0;

    /**
     * Row whose notice text shows the per-machine national subsidy as "<price>元/台".
     */
    @BindView(R.id.ll_country_price)
    LinearLayout ll_country_price;
    /***国家补贴*/
    private TextView tv_country_price;

    /**
     * Invoice section: header, empty placeholder and list, toggled together as invoices are added
     * or removed.
     */
    @BindView(R.id.ll_buy_message)
    LinearLayout ll_buy_message;
    @BindView(R.id.rl_buy_message_no)
    RelativeLayout rl_buy_message_no;
    @BindView(R.id.view_buy)
    NoScrollRecyclerView view_buy;
    /**
     * Add label of the invoice header, visible only while buy_can_click applies.
     */
    private TextView tv_buy_add = null;

    /**
     * Scrap section views; they are shown only after BaoFeiNewMessageAct returns a list.
     */
    @BindView(R.id.ll_bf_message)
    LinearLayout ll_bf_message;
    @BindView(R.id.rl_bf_message_no)
    RelativeLayout rl_bf_message_no;
    @BindView(R.id.view_bf)
    NoScrollRecyclerView view_bf;
    /**
     * Add label of the scrap header, made visible when a scrap list comes back.
     */
    private TextView tv_bf_add = null;

    /**
     * Row whose notice text receives the scrap subsidy total from initPrice.
     */
    @BindView(R.id.ll_bf_price)
    LinearLayout ll_bf_price;
    /***报废补贴（总计）*/
    private TextView tv_bf_price;

    /**
     * Applicant header; for organizations its notice reads "重新选择" and tapping it opens OrgListAct
     * to pick another organization.
     */
    @BindView(R.id.ll_person_message)
    LinearLayout ll_person_message;
    private TextView tv_personal_add;


    /**
     * Bank section: rl_idcard_no is the placeholder that starts the card camera, and ll_idcard
     * shows the saved card; exactly one of the two is visible after a card is set or removed.
     */
    @BindView(R.id.ll_idcard_message)
    LinearLayout ll_idcard_message;
    @BindView(R.id.rl_idcard_no)
    RelativeLayout rl_idcard_no;
    @BindView(R.id.ll_idcard)
    LinearLayout ll_idcard;
    /**
     * Bank text views looked up with findViewById, not bound by ButterKnife.
     */
    private TextView tv_bank_name;
    private TextView tv_idcard_number;

    /**
     * Payment-proof section views, toggled by initDatas and initPaymentData.
     */
    @BindView(R.id.view_pay)
    NoScrollRecyclerView view_pay;
    @BindView(R.id.ll_pay_message)
    LinearLayout ll_pay_message;
    @BindView(R.id.rl_pay_message_no)
    RelativeLayout rl_pay_message_no;
    private TextView tv_pay_add;

    /**
     * Grand total written by initPrice: per-machine national subsidy times machine count plus the
     * summed scrap subsidy.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;

    /***报废结果*/
    private BaoFeiAdapter adapter_bf = null;

    /***机械结果集*/
    private MyApplyDetailsMachineAdapter adapter_machine = null;
    /**
     * Machine entries, serialized into product_array on submit; initPrice and sure() reassign it
     * from adapter_machine.getmList().
     */
    private List<AddMachineSureResult> list_machine = null;

    /***支付凭证*/
    private PaymentInstrumentAdapter adapter_payment = null;
    /**
     * Payment-proof image URLs, joined with commas into zhifupz on submit.
     */
    private List<String> list_payment = null;

    /***发票集合*/
    private BillListAdapter adapter_bill;
    /**
     * Created lazily and shared by requestData and postData; flag records which of the two made
     * the call in flight.
     */
    private RequestData mRequestData = null;
    /***发票*/
    private List<BillBean> list_bill = null;
    /***报废*/
    private List<BFBean> list_bf = null;

    /***机具是否可点击*/
    private boolean machine_can_click = false;
    /***是否可点击*/
    private boolean buy_can_click = false;
    /***是否可点击*/
    private boolean bf_can_click = false;
    /***是否可点击*/
    private boolean payment_can_click = false;

    /**
     * Row index taken from msg.arg1 of the last delete message and used by sure().
     */
    private int del_position = 0;
    /**
     * Which confirm dialog is open: 0 invoice, 1 machine, 2 scrap, 3 submit, 4 bank card removal,
     * 5 payment proof. sure() and cancel() branch on it.
     */
    private int tag = 0;
    /**
     * Request codes matched in onActivityResult; BANKCARD is the camera capture, and BANKCARD_SURE
     * is the confirm screen for the recognized card.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_BANKCARD_SURE = 112;
    private static final int REQUEST_CODE_PAYMENT = 113;
    /**
     * Per-machine national subsidy, overwritten by every incoming machine and by the cached
     * machine data; an empty price string is read as 0.
     */
    private double country_price = 0.00;
    /**
     * Sum of the butie values of all scrap records, recomputed from scratch by initPrice.
     */
    private double bf_price = 0.00;
    private static final int REQUEST_CODE_BAOFEI = 132;
    private static final int REQUEST_CODE_ORG_SELECTED = 133;
    /**
     * Organization id, used only when user_type is 20; it comes from the launch extra "id" or from
     * the OrgListAct result.
     */
    private String org_id = "";
    private String user_id = "";
    /**
     * 10 means an individual applicant (also the default when no extra is passed), and 20 means an
     * organization. It selects the profile endpoint, the header labels and the result class parsed
     * in success().
     */
    private int user_type = 10;

    /**
     * JSON payloads built in sure() case 3 just before postData sends them; discard_array stays
     * empty when there are no scrap records.
     */
    private String product_array = "";
    private String invoice_array = "";
    private String discard_array = "";
    /**
     * 0 while the profile request is in flight and 1 for the submit; success() branches on it.
     */
    private int flag = 0;
    /**
     * Millisecond timestamp that names the bank-card photo file. It is saved across recreation so
     * the path rebuilt after the camera returns matches the one handed to it.
     */
    private String currentTime = "";

    /**
     * Bank values; submit requires kaihh and zhangh to be non-empty, and zhangh is stored with
     * spaces removed. zhifupz is filled only in sure() case 3.
     */
    private String kaihh = "";
    private String zhangh = "";
    private String zhifupz = "";

    /**
     * One store per cached section, each opened on its own Constant key in initView before
     * initDatas reads it.
     */
    private PreferenceService mPreferences = null;
    private PreferenceService mPreferencesMch = null;
    private PreferenceService mPreferencesfp = null;
    private PreferenceService mPreferenceszfpz = null;


    /**
     * Keeps currentTime so that onActivityResult can rebuild the photo path if the activity is
     * recreated while the camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    /**
     * Restores currentTime first, binds views, and registers the two broadcast actions handled in
     * onReceive. Then initView restores the cached sections and requestData loads the applicant
     * profile.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        setContentView(R.layout.act_subsidy_apply);
        initHeaderView("补贴申请");
        // ButterKnife must bind before initView touches any bound field.
        ButterKnife.bind(this);
        initBroadcast("com.bill.message", this);
        initBroadcast("machine_sure", this);
        initView();
        requestData();
    }


    private void initView() {
        // If reading the extras throws a NullPointerException, the defaults remain: user_type 10
        // and an empty org_id.
        try {
            Intent intent = getIntent();
            user_type = intent.getIntExtra("user_type", 10);
            if (user_type == 20) {
                org_id = intent.getStringExtra("id");
            }
        } catch (NullPointerException e) {

        }

        /***存储银行卡信息*/
        if (mPreferences == null) {
            mPreferences = new PreferenceService(this);
        }
        mPreferences.open(Constant.BANK_CARD);
        /***存储机械信息**/
        if (mPreferencesMch == null) {
            mPreferencesMch = new PreferenceService(this);
        }
        mPreferencesMch.open(Constant.MACHINE_INFO);
        /***存储发票信息**/
        if (mPreferencesfp == null) {
            mPreferencesfp = new PreferenceService(this);
        }
        mPreferencesfp.open(Constant.FAPIAO_INFO);
        /***存储支付凭证信息**/
        if (mPreferenceszfpz == null) {
            mPreferenceszfpz = new PreferenceService(this);
        }
        mPreferenceszfpz.open(Constant.ZHIFU_INFO);

        // User id sent with both the profile request and the submit.
        user_id = getMyUserId();

        // Each list gets its own vertical LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view_buy.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        view_bf.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        view_machine.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        view_pay.setLayoutManager(manager3);

        // Sets the title of each section header; findViewByNotice below fetches the header's
        // notice text view.
        setLinearText(ll_machine_message, "机具信息");
        setLinearText(ll_buy_message, "购机信息");
        setLinearText(ll_bf_message, "报废信息");
        setLinearText(ll_person_message, "申请者信息");
        setLinearText(ll_machine_fd, "机具分档");
        setLinearText(ll_country_price, "国家补贴额（单台）");
        setLinearText(ll_bf_price, "报废补贴（总计）");
        setLinearText(ll_idcard_message, "银行信息");
        setLinearText(ll_pay_message, "支付凭证");

        // The two price rows reuse their notice text as the value display.
        tv_country_price = findViewByNotice(ll_country_price);
        tv_bf_price = findViewByNotice(ll_bf_price);

        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        tv_idcard_number = (TextView) findViewById(R.id.tv_idcard_number);
        // Hides the bank header's arrow, since the header itself opens nothing.
        ImageView imageView = (ImageView) ll_idcard_message.findViewById(R.id.iv_next);
        imageView.setVisibility(View.GONE);

        tv_personal_add = findViewByNotice(ll_person_message);
        // Organizations get the reselect label and the organization type text; every other
        // user_type is labelled as a person.
        if (user_type == 20) {
            tv_personal_add.setText("重新选择");
            tv_type.setText("类型：机构");
        } else {
            tv_type.setText("类型：个人");
        }

        tv_machine_add = findViewByNotice(ll_machine_message);
        tv_machine_add.setText("添加");

        tv_buy_add = findViewByNotice(ll_buy_message);
        tv_buy_add.setText("添加");

        tv_bf_add = findViewByNotice(ll_bf_message);
        tv_bf_add.setText("添加");

        tv_pay_add = findViewByNotice(ll_pay_message);
        tv_pay_add.setText("添加");

        // All four add labels start hidden; the code that fills each list shows its label.
        tv_machine_add.setVisibility(View.GONE);
        tv_buy_add.setVisibility(View.GONE);
        tv_bf_add.setVisibility(View.GONE);
        tv_pay_add.setVisibility(View.GONE);

        // Lists do not take focus and do not join nested scrolling.
        view_machine.setFocusable(false);
        view_machine.setNestedScrollingEnabled(false);

        view_bf.setFocusable(false);
        view_bf.setNestedScrollingEnabled(false);

        view_buy.setFocusable(false);
        view_buy.setNestedScrollingEnabled(false);

        view_pay.setFocusable(false);
        view_pay.setNestedScrollingEnabled(false);

        initDatas();
    }

    /**
     * Rebuilds each cached section from its JSON, in the order bank card, machines, invoices,
     * payment proofs. An empty string means nothing was saved, and that section keeps its
     * placeholder; scrap records are not cached.
     */
    private void initDatas() {

        /***银行卡信息*/
        String json = mPreferences.getString(Constant.bank_card_information, "");
        if (!TextUtils.isEmpty(json)) {

            rl_idcard_no.setVisibility(View.GONE);
            ll_idcard.setVisibility(View.VISIBLE);

            // Cached card JSON as written in onActivityResult for REQUEST_CODE_BANKCARD_SURE.
            BankCardBean bean = FastJsonTools.getBean(json, BankCardBean.class);

            kaihh = bean.getKaihh();
            zhangh = bean.getZhangh();

            tv_bank_name.setText(kaihh);
            // The displayed number comes from Tools.cutString(zhangh, 4), while zhangh keeps the
            // full space-free digits for submit.
            if (!TextUtils.isEmpty(zhangh)) {
                zhangh = zhangh.replaceAll(" ", "");
                String number = Tools.cutString(zhangh, 4);
                tv_idcard_number.setText(number);
            }
        }

        /***机械信息*/
        String jsonMach = mPreferencesMch.getString(Constant.machine_information, "");
        // The machine cache holds both the list and the per-machine subsidy string, written on
        // every machine add or delete.
        if (!TextUtils.isEmpty(jsonMach)) {
            LogTools.e("log===" + jsonMach);
            MachineBean mResult = FastJsonTools.getBean(jsonMach, MachineBean.class);
            list_machine = mResult.getList_machine();

            String price = mResult.getGuojbt();

            // An empty price becomes "0" before Double.valueOf, so "" yields 0.0 and the text
            // "0元/台".
            if (TextUtils.isEmpty(price)) {
                price = "0";
            }
            country_price = Double.valueOf(price);
            tv_country_price.setText(price + "元/台");

            // The section is revealed and the header made clickable only for a non-empty list;
            // otherwise the placeholder stays.
            if (list_machine.size() > 0) {
                rl_machine_message_no.setVisibility(View.GONE);
                view_machine.setVisibility(View.VISIBLE);
                machine_can_click = true;
                tv_machine_add.setVisibility(View.VISIBLE);
            }

            // The adapter is created once with the mHandler used for delete requests; later loads
            // only refresh its data.
            if (adapter_machine == null) {
                adapter_machine = new MyApplyDetailsMachineAdapter(this, list_machine);
                adapter_machine.initHandler(mHandler);
                view_machine.setAdapter(adapter_machine);
            } else {
                adapter_machine.setNotifyData(list_machine);
                adapter_machine.notifyDataSetChanged();
            }

            // A row tap opens AddMachineSureAct to edit that entry, with its flag set to false.
            // The edited entry comes back through the "machine_sure" broadcast, which replaces it
            // because isMachineEdit is now true.
            adapter_machine.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {

                    isMachineEdit = true;
                    position_machine_click = postion;
                    AddMachineSureResult result = (AddMachineSureResult) adapter_machine.getmList().get(postion);
                    result.setFlag(false);

                    Intent intent = new Intent();
                    intent.putExtra("add_machine", result);
                    IntentUtils.getInstance().openActivityIntent(SubsidyApplyAct.this, AddMachineSureAct.class, intent);
                }
            });

            // The scrap adapter does not exist yet on start, so this total is machines times
            // country_price only.
            initPrice();
        }

        /***发票信息*/
        String jsonFp = mPreferencesfp.getString(Constant.fapiao_information, "");
        // Invoices are cached inside a MachineBean's bill list; buy_can_click is set whenever
        // cached JSON exists, even if that list is empty.
        if (!TextUtils.isEmpty(jsonFp)) {

            LogTools.e("log===" + jsonMach);

            buy_can_click = true;
            MachineBean mResult = FastJsonTools.getBean(jsonFp, MachineBean.class);
            list_bill = mResult.getList_bill();
            if (list_bill.size() > 0) {
                tv_buy_add.setVisibility(View.VISIBLE);
                rl_buy_message_no.setVisibility(View.GONE);
                view_buy.setVisibility(View.VISIBLE);
            }

            if (adapter_bill == null) {
                adapter_bill = new BillListAdapter(this, list_bill);
                adapter_bill.initHandler(mHandler);
                view_buy.setAdapter(adapter_bill);
            } else {
                adapter_bill.setNotifyData(list_bill);
                adapter_bill.notifyDataSetChanged();
            }
        }

        // Payment proofs, cached inside a MachineBean's payment list; handled like invoices, with
        // payment_can_click set whenever the JSON exists.
        String jsonzfpz = mPreferenceszfpz.getString(Constant.zhifu_information, "");
        if (!TextUtils.isEmpty(jsonzfpz)) {

            MachineBean mResult = FastJsonTools.getBean(jsonzfpz, MachineBean.class);
            list_payment = mResult.getList_payment();
            payment_can_click = true;
            if (list_payment.size() > 0) {
                tv_pay_add.setVisibility(View.VISIBLE);
                rl_pay_message_no.setVisibility(View.GONE);
                view_pay.setVisibility(View.VISIBLE);
            }

            if (adapter_payment == null) {
                adapter_payment = new PaymentInstrumentAdapter(this);
                adapter_payment.initHandler(mHandler);
                adapter_payment.setList(list_payment);
                view_pay.setAdapter(adapter_payment);
            } else {
                adapter_payment.setList(list_payment);
                adapter_payment.notifyDataSetChanged();
            }
        }

    }

    /**
     * Loads the applicant profile. With user_type 20 it asks for organization details for org_id,
     * otherwise the personal record; user_id goes in both requests. It runs again after an
     * organization is picked, and flag 0 routes the reply to the profile branch of success().
     */
    private void requestData() {
        flag = 0;
        showPostLoading(this);

        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.setBasicUrl("http://203.0.113.10:8680/butieapp/");
        // Requests are signed and parsed for a success state; postData sets the same options on
        // the shared instance.
        mRequestData.setIsNeedSign(true);
        mRequestData.setIsHasSuccessState(true);
        Map<String, Object> map = new HashMap<>();
        String url;
        if (user_type == 20) {
            url = "user/organization_detail.do";
            map.put("org_id", org_id);
        } else {
            url = "user/personal.do";
        }
        map.put("user_id", user_id);
        mRequestData.postData(url, map);
    }

    /**
     * Submits the application with flag 1. The array and zhifupz fields must already be built by
     * sure() case 3; org_id is added only for organizations.
     */
    private void postData() {
        flag = 1;
        showPostLoading(this);

        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.setBasicUrl("http://203.0.113.10:8680/butieapp/");
        mRequestData.setIsNeedSign(true);
        mRequestData.setIsHasSuccessState(true);
        Map<String, Object> map = new HashMap<>();

        map.put("user_id", user_id);
        if (user_type == 20) {
            map.put("org_id", org_id);
        }
        map.put("user_type", user_type);

        map.put("product_array", product_array);
        map.put("invoice_array", invoice_array);
        map.put("discard_array", discard_array);
        map.put("kaihh", kaihh);
        map.put("zhangh", zhangh);
        map.put("zhifupz", zhifupz);

        LogTools.e("====> 保存信息 +" + map.toString());

        mRequestData.postData("apply/submit_qrcode.do", map);
    }

    /**
     * Dispatches taps by view id. Header rows act only when their *_can_click flag is set, that
     * is, when the section already has entries, while placeholders always act.
     */
    @OnClick({R.id.rl_machine_message_no, R.id.ll_buy_message, R.id.rl_buy_message_no, R.id.rl_bf_message_no,
            R.id.ll_bf_message, R.id.ll_machine_message, R.id.ll_person_message, R.id.ll_check_personal,
            R.id.rl_idcard_no, R.id.rl_commit, R.id.ll_pay_message, R.id.rl_pay_message_no, R.id.btn_remove})
    public void onClick(View view) {
        int id1 = view.getId();
        if (id1 == R.id.rl_machine_message_no) {
            isMachineEdit = false;
            // Shared bundle, created lazily; "qr" is set to "1" for every launch of AddMachineAct
            // from here.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("qr", "1");
            IntentUtils.getInstance().openActivity(SubsidyApplyAct.this, AddMachineAct.class, bundle);
        } else if (id1 == R.id.ll_machine_message) {
            if (machine_can_click) {
                isMachineEdit = false;
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("qr", "1");
                IntentUtils.getInstance().openActivity(SubsidyApplyAct.this, AddMachineAct.class, bundle);
            }
        } else if (id1 == R.id.rl_buy_message_no) {
            // BillScanAct returns invoices through the "com.bill.message" broadcast, not through a
            // result.
            IntentUtils.getInstance().openActivity(SubsidyApplyAct.this, BillScanAct.class);
        } else if (id1 == R.id.ll_buy_message) {
            if (buy_can_click) {
                IntentUtils.getInstance().openActivity(SubsidyApplyAct.this, BillScanAct.class);
            }
        } else if (id1 == R.id.rl_bf_message_no) {
            // Opens the scrap editor in add mode at position 0 with the current list_bf, which is
            // null before the first scrap result. The editor returns the whole list under
            // REQUEST_CODE_BAOFEI.
            if (intent == null) {
                intent = new Intent();
            }
            intent.setClass(SubsidyApplyAct.this, BaoFeiNewMessageAct.class);
            intent.putExtra("can_add", "yes");
            intent.putExtra("poi", 0);
            intent.putExtra("list", (Serializable) list_bf);
            startActivityForResult(intent, REQUEST_CODE_BAOFEI);
        } else if (id1 == R.id.ll_bf_message) {
            if (bf_can_click) {
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(SubsidyApplyAct.this, BaoFeiNewMessageAct.class);
                intent.putExtra("look", false);
                intent.putExtra("can_add", "yes");
                intent.putExtra("poi", 0);
                intent.putExtra("list", (Serializable) list_bf);
                startActivityForResult(intent, REQUEST_CODE_BAOFEI);
            }
        } else if (id1 == R.id.ll_check_personal) {
            // Organizations open their approval details for org_id; individuals open their
            // authentication details with the string "no".
            if (user_type == 20) {
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("id", org_id);
                IntentUtils.getInstance().openActivityIntent(this, AgencyApprovalMessageAct.class, intent);
            } else {
                IntentUtils.getInstance().openActivityString(SubsidyApplyAct.this, AuthenticationMessageAct.class, "no");
            }
        } else if (id1 == R.id.ll_person_message) {
            // Only organizations can reselect; the pick returns under REQUEST_CODE_ORG_SELECTED
            // and reloads the profile.
            if (user_type == 20) {
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(SubsidyApplyAct.this, OrgListAct.class);
                intent.putExtra("flag", "subsidy_apply_repeat");
                startActivityForResult(intent, REQUEST_CODE_ORG_SELECTED);
            }
        } else if (id1 == R.id.rl_commit) {
            // Checks run in order: bank card, then machines, invoices and payment proofs; scrap
            // records are optional. For example, with a card and machines but no invoice, the
            // toast asks for purchase info and no dialog opens.
            if (!TextUtils.isEmpty(kaihh) && !TextUtils.isEmpty(zhangh)) {
                if (list_machine == null || list_machine.size() == 0) {
                    ShowMessage.showCustomToast(SubsidyApplyAct.this, "请添加机具信息");
                } else if (list_bill == null || list_bill.size() == 0) {
                    ShowMessage.showCustomToast(SubsidyApplyAct.this, "请添加购机信息");
                } else if (list_payment == null || list_payment.size() == 0) {
                    ShowMessage.showCustomToast(SubsidyApplyAct.this, "请上传支付凭证");
                } else {
                    // tag must be set before the dialog so that sure() builds and posts the
                    // submit.
                    tag = 3;
                    CustomDialog.showNoticeDialog(this, null, "是否提交补贴申请？", "是", "否");
                }
            } else {
                ShowMessage.showCustomToast(SubsidyApplyAct.this, "请添加银行卡信息");
            }
        } else if (id1 == R.id.rl_idcard_no) {
            // A new timestamp names the photo file for each capture, and the camera writes to that
            // path with bank-card content type; onActivityResult rebuilds the same path from
            // currentTime.
            currentTime = System.currentTimeMillis() + "";
            Intent intent = new Intent(SubsidyApplyAct.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath());
            intent.putExtra("contentType", "bankCard");
            startActivityForResult(intent, REQUEST_CODE_BANKCARD);
        } else if (id1 == R.id.btn_remove) {
            // Removal happens only after confirmation, in sure() case 4.
            tag = 4;
            CustomDialog.showNoticeDialog(this, null, "确定要删除该银行卡信息？", "确定", "取消");
        } else if (id1 == R.id.ll_pay_message) {
            if (payment_can_click) {
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(SubsidyApplyAct.this, PaymentInstrumentAct.class);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }
        } else if (id1 == R.id.rl_pay_message_no) {
            if (intent == null) {
                intent = new Intent();
            }
            intent.setClass(SubsidyApplyAct.this, PaymentInstrumentAct.class);
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
        }
    }

    /**
     * Shared launch objects created lazily and reused, so extras put by an earlier launch remain
     * on the Intent when it is used again.
     */
    Bundle bundle = null;
    Intent intent = null;
    /**
     * Profile values from success(); for organizations, avatar holds the licence image and idcard
     * the address.
     */
    String avatar = "";
    String name = "";
    String idcard = "";

    /**
     * Acts only on RESULT_OK, so a cancelled child screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BANKCARD:
                    if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
                        ShowMessage.showCustomToast(SubsidyApplyAct.this, "正在识别请稍后。。。");
                        // Runs bank-card recognition on the captured photo. A result opens
                        // BankMessageSureAct with the raw result text in "flag", and a recognition
                        // error shows a retry toast.
                        RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext(), currentTime).getAbsolutePath(),
                                new RecognizeService.ServiceListener() {
                                    @Override
                                    public void onResult(String result) {
                                        if (intent == null) {
                                            intent = new Intent();
                                        }
                                        intent.putExtra("flag", result);
                                        intent.setClass(SubsidyApplyAct.this, BankMessageSureAct.class);
                                        startActivityForResult(intent, REQUEST_CODE_BANKCARD_SURE);
                                    }

                                    @Override
                                    public void onError(OCRError error) {
                                        ShowMessage.showCustomToast(SubsidyApplyAct.this, "识别失败，请重新扫描");
                                    }
                                });
                    }
                    break;
                case REQUEST_CODE_BANKCARD_SURE:
                    if (data != null) {
                        // The confirm screen returns a BankResult; its bank name and card number
                        // become kaihh and zhangh.
                        BankResult result = (BankResult) data.getSerializableExtra("result");

                        kaihh = result.getBankName();
                        zhangh = result.getBankCardNumber();

                        rl_idcard_no.setVisibility(View.GONE);
                        ll_idcard.setVisibility(View.VISIBLE);
                        tv_bank_name.setText(kaihh);
                        if (!TextUtils.isEmpty(zhangh)) {

                            zhangh = zhangh.replaceAll(" ", "");
                            String number = Tools.cutString(zhangh, 4);
                            tv_idcard_number.setText(number);
                        }
                        // Caches the card as BankCardBean JSON, which initDatas reads on the next
                        // start, and marks "if_all" as "true" in the same store.
                        BankCardBean bankCardBean = new BankCardBean();
                        bankCardBean.setKaihh(kaihh);
                        bankCardBean.setZhangh(zhangh);
                        String all = FastJsonTools.toJson(bankCardBean);
                        mPreferences.putString(Constant.bank_card_information, all.toString());

                        LogTools.e("个人信息--个人身份" + all.toString());
                        mPreferences.putString("if_all", "true");
                        mPreferences.commit();
                    }
                    break;
                case REQUEST_CODE_PAYMENT:
                    if (data != null) {
                        String picUrl = data.getStringExtra("picUrl");
                        if (list_payment == null) {
                            list_payment = new ArrayList<>();
                        }

                        // Each returned picUrl is appended; initPaymentData then refreshes the
                        // list and rewrites the cache.
                        list_payment.add(picUrl);
                        initPaymentData();
                    }
                    break;
                case REQUEST_CODE_BAOFEI:
                    if (data != null) {
                        // The returned list replaces list_bf as a whole, whether it came from
                        // adding or from editing one row.
                        list_bf = (List<BFBean>) data.getSerializableExtra("list");
                        view_bf.setVisibility(View.VISIBLE);
                        rl_bf_message_no.setVisibility(View.GONE);
                        bf_can_click = true;
                        tv_bf_add.setVisibility(View.VISIBLE);

                        if (adapter_bf == null) {
                            adapter_bf = new BaoFeiAdapter(this);
                            adapter_bf.setHandler(mHandler);
                            // Scrap rows are deletable here; their delete requests arrive in
                            // mHandler as what 2.
                            adapter_bf.ifCanDel(true);
                            adapter_bf.setNotifiList(list_bf);
                            view_bf.setAdapter(adapter_bf);
                        } else {
                            adapter_bf.ifCanDel(true);
                            adapter_bf.setHandler(mHandler);
                            adapter_bf.setNotifiList(list_bf);
                            adapter_bf.notifyDataSetChanged();
                        }

                        // initPrice reads list_bf back from the adapter, so setNotifiList must run
                        // first.
                        initPrice();

                        // A row tap reopens the editor at that row with can_add "no"; the result
                        // comes back through this same case.
                        adapter_bf.setOnItemClick(new MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int postion) {

                                if (intent == null) {
                                    intent = new Intent();
                                }
                                intent.setClass(SubsidyApplyAct.this, BaoFeiNewMessageAct.class);
                                intent.putExtra("can_add", "no");
                                intent.putExtra("poi", postion);
                                intent.putExtra("list", (Serializable) list_bf);
                                startActivityForResult(intent, REQUEST_CODE_BAOFEI);
                            }
                        });
                    }
                    break;
                case REQUEST_CODE_ORG_SELECTED:

                    if (data != null) {
                        // The picked organization replaces org_id, and requestData reloads the
                        // header for it.
                        org_id = data.getStringExtra("id");
                        requestData();
                    }
                    break;
            }
        }
    }

    /**
     * Syncs the payment section with list_payment. A null or empty list shows the placeholder and
     * disables the header; otherwise the list is shown. Both branches write the list to the cache,
     * so removing the last proof stores an empty or null list rather than removing the key.
     */
    private void initPaymentData() {

        if (list_payment == null || list_payment.size() == 0) {
            tv_pay_add.setVisibility(View.GONE);
            payment_can_click = false;
            rl_pay_message_no.setVisibility(View.VISIBLE);
            view_pay.setVisibility(View.GONE);

            MachineBean cardBean = new MachineBean();
            cardBean.setList_payment(list_payment);
            String all = FastJsonTools.toJson(cardBean);
            mPreferenceszfpz.putString(Constant.zhifu_information, all.toString());
            mPreferenceszfpz.commit();
        } else {
            tv_pay_add.setVisibility(View.VISIBLE);
            payment_can_click = true;
            rl_pay_message_no.setVisibility(View.GONE);
            view_pay.setVisibility(View.VISIBLE);

            if (adapter_payment == null) {
                adapter_payment = new PaymentInstrumentAdapter(this);
                adapter_payment.initHandler(mHandler);
                adapter_payment.setList(list_payment);
                view_pay.setAdapter(adapter_payment);
            } else {
                adapter_payment.setList(list_payment);
                adapter_payment.notifyDataSetChanged();
            }

            MachineBean cardBean = new MachineBean();
            cardBean.setList_payment(list_payment);
            String all = FastJsonTools.toJson(cardBean);
            mPreferenceszfpz.putString(Constant.zhifu_information, all.toString());
            mPreferenceszfpz.commit();
        }

    }

    /**
     * With flag 0, parses the profile by user_type and fills the header: 10 shows the name and the
     * id number processed by Tools.cutIdNumber, and 20 shows the organization name and address.
     * With flag 1, the submit succeeded.
     */
    @Override
    public void success(String json) {
        dismissPostLoading();
        if (flag == 0) {
            switch (user_type) {
                case 10:
                    PersonalAuthResult result = FastJsonTools.getBean(json, PersonalAuthResult.class);

                    avatar = result.getAvatar();
                    name = result.getName();
                    idcard = result.getId_number();

                    tv_name.setText("姓名：" + name);
                    tv_card.setText("证件号码：" + Tools.cutIdNumber(idcard));
                    break;
                case 20:
                    OrgDetailsResult org_result = FastJsonTools.getBean(json, OrgDetailsResult.class);
                    avatar = org_result.getLicence();
                    name = org_result.getName();
                    idcard = org_result.getAddress();
                    tv_card.setText("地址：" + idcard);
                    tv_name.setText("名字：" + name);
                    break;
            }
            // Glide loads the avatar, or the licence for organizations, into iv_photo; for a
            // user_type other than 10 or 20 the previous values are loaded.
            Glide.with(SubsidyApplyAct.this)
                    .load(avatar)
                    .into(iv_photo);
        } else if (flag == 1) {
            LogTools.e("=====>保存成功 = " + json);
            ShowMessage.showCustomToast(this, "提交成功");

            // Each store is reopened on its key and cleared, so the next application starts empty,
            // and then the screen closes.
            mPreferences.open(Constant.BANK_CARD);
            mPreferences.clear();
            mPreferences.commit();

            mPreferencesMch.open(Constant.MACHINE_INFO);
            mPreferencesMch.clear();
            mPreferencesMch.commit();

            mPreferencesfp.open(Constant.FAPIAO_INFO);
            mPreferencesfp.clear();
            mPreferencesfp.commit();

            mPreferenceszfpz.open(Constant.ZHIFU_INFO);
            mPreferenceszfpz.clear();
            mPreferenceszfpz.commit();

            finish();
        }
    }

    @Override
    public void failure(String json) {
        // Failures and errors only hide the loading state and log; every field and cache stays as
        // it was, so the user can submit again.
        dismissPostLoading();
        LogTools.e("======> failure = " + json);
    }

    @Override
    public void error() {
        dismissPostLoading();
        LogTools.e("======> error = ");
    }

    /**
     * Handles the two registered actions: "com.bill.message" adds one invoice and "machine_sure"
     * adds or replaces one machine. In both cases the list, the adapter and the cache are updated
     * together.
     */
    @Override
    public void onReceive(Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            if (action.equals("com.bill.message")) {
                BillBean bean = (BillBean) intent.getSerializableExtra("bean");
                if (bean != null) {
                    buy_can_click = true;
                    tv_buy_add.setVisibility(View.VISIBLE);
                    if (list_bill == null) {
                        list_bill = new ArrayList<>();
                    }
                    // New invoices are appended, and the whole list is written back to the invoice
                    // cache.
                    list_bill.add(bean);

                    rl_buy_message_no.setVisibility(View.GONE);
                    view_buy.setVisibility(View.VISIBLE);

                    if (adapter_bill == null) {
                        adapter_bill = new BillListAdapter(this, list_bill);
                        adapter_bill.initHandler(mHandler);
                        view_buy.setAdapter(adapter_bill);
                    } else {
                        adapter_bill.setNotifyData(list_bill);
                        adapter_bill.notifyDataSetChanged();
                    }

                    MachineBean cardBean = new MachineBean();
                    cardBean.setList_bill(list_bill);
                    String all = FastJsonTools.toJson(cardBean);
                    mPreferencesfp.putString(Constant.fapiao_information, all.toString());
                    mPreferencesfp.commit();

                    // Tapping an invoice opens its fapzp image full size; rows without a path do
                    // nothing.
                    adapter_bill.setOnItemClick(new MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, int postion) {
                            String bigPath = ((BillBean) adapter_bill.getmList().get(postion)).getFapzp();
                            if (!TextUtils.isEmpty(bigPath)) {
                                Intent intentbig = new Intent();
                                intentbig.putExtra("path", bigPath);
                                intentbig.setClass(SubsidyApplyAct.this, SingleBigPicAct.class);
                                startActivity(intentbig);
                            }
                        }
                    });

                }
            } else if (action.equals("machine_sure")) {
                if (intent != null) {
                    AddMachineSureResult mResult = (AddMachineSureResult) intent.getSerializableExtra("result");
                    if (mResult != null) {
                        // Every incoming machine overwrites the per-machine subsidy for all
                        // machines. For example, guojbt "3000" sets country_price to 3000.0 and
                        // shows "3000元/台".
                        String price = mResult.getGuojbt();

                        if (TextUtils.isEmpty(price)) {
                            price = "0";
                        }
                        country_price = Double.valueOf(price);
                        tv_country_price.setText(price + "元/台");

                        rl_machine_message_no.setVisibility(View.GONE);
                        view_machine.setVisibility(View.VISIBLE);
                        machine_can_click = true;
                        tv_machine_add.setVisibility(View.VISIBLE);

                        // In edit mode the old entry is removed and the new one appended, so it
                        // moves to the end: editing B in [A, B, C] gives [A, C, B'].
                        if (isMachineEdit) {
                            list_machine.remove(position_machine_click);
                            list_machine.add(mResult);
                        } else {
                            if (list_machine == null) {
                                list_machine = new ArrayList<>();
                            }
                            list_machine.add(mResult);
                        }

                        if (adapter_machine == null) {
                            adapter_machine = new MyApplyDetailsMachineAdapter(this, list_machine);
                            adapter_machine.initHandler(mHandler);
                            view_machine.setAdapter(adapter_machine);
                        } else {
                            adapter_machine.setNotifyData(list_machine);
                            adapter_machine.notifyDataSetChanged();
                        }

                        // The cache stores this machine's price string with the full list,
                        // matching what initDatas reads back.
                        MachineBean cardBean = new MachineBean();
                        cardBean.setGuojbt(price);
                        cardBean.setList_machine(list_machine);
                        String all = FastJsonTools.toJson(cardBean);
                        mPreferencesMch.putString(Constant.machine_information, all.toString());
                        mPreferencesMch.commit();

                        // Recomputes the total with the new machine count and subsidy.
                        initPrice();

                        // The row listener is set again after every change, with the same edit
                        // behaviour as in initDatas.
                        adapter_machine.setOnItemClick(new MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int postion) {
                                isMachineEdit = true;
                                position_machine_click = postion;
                                AddMachineSureResult result = (AddMachineSureResult) adapter_machine.getmList().get(postion);
                                result.setFlag(false);

                                Intent intent = new Intent();
                                intent.putExtra("add_machine", result);
                                IntentUtils.getInstance().openActivityIntent(SubsidyApplyAct.this, AddMachineSureAct.class, intent);
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * The total is country_price times the machine count plus the sum of scrap butie values; both
     * lists are read back from their adapters, and a missing adapter counts as zero. Example:
     * country_price 3000, two machines, and scrap butie "500" and "" give bf_price 500.0 and a
     * total of 6500.0.
     */
    private void initPrice() {
        if (adapter_bf == null) {
            bf_price = 0.00;
        } else {
            list_bf = adapter_bf.getmList();
            if (list_bf == null || list_bf.size() == 0) {
                bf_price = 0.00;
            } else {
                bf_price = 0.00;

                for (int i = 0; i < list_bf.size(); i++) {
                    String price = list_bf.get(i).getButie();
                    // An empty butie counts as 0, so a blank row adds nothing.
                    if (TextUtils.isEmpty(price)) {
                        price = "0";
                    }
                    double dPrice = Double.valueOf(price);
                    bf_price = bf_price + dPrice;
                }
            }
        }

        // Double concatenation gives texts such as "500.0元" and, below, "6500.0".
        tv_bf_price.setText(bf_price + "元");

        int machineCout;
        if (adapter_machine == null) {
            machineCout = 0;
        } else {
            list_machine = adapter_machine.getmList();
            if (list_machine == null) {
                machineCout = 0;
            } else {
                machineCout = list_machine.size();
            }
        }

        double allPrice = country_price * machineCout;
        allPrice = allPrice + bf_price;

        tv_price.setText(allPrice + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receivers set up by initBroadcast in onCreate.
        destoryReceiver();
    }

    /**
     * Adapters post delete requests with the row in arg1: what 0 invoice, 1 machine, 2 scrap, 3
     * payment proof. Each case stores tag and del_position and asks for confirmation; what 3 maps
     * to tag 5 because tags 3 and 4 are the submit and the bank removal.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /***删除票据*/
                case 0:
                    tag = 0;
                    del_position = msg.arg1;
                    CustomDialog.showNoticeDialog(SubsidyApplyAct.this, null, "确定要删除该条购机信息么？", "确定", "取消");
                    break;
                /***删除机具信息*/
                case 1:
                    tag = 1;
                    del_position = msg.arg1;
                    CustomDialog.showNoticeDialog(SubsidyApplyAct.this, null, "确定要删除该条机具信息么？", "确定", "取消");
                    break;
                /***删除报废信息*/
                case 2:
                    tag = 2;
                    del_position = msg.arg1;
                    CustomDialog.showNoticeDialog(SubsidyApplyAct.this, null, "确定要删除该条报废信息么？", "确定", "取消");
                    break;
                /***删除支付凭证*/
                case 3:
                    tag = 5;
                    del_position = msg.arg1;
                    CustomDialog.showNoticeDialog(SubsidyApplyAct.this, null, "确定要删除该条支付凭证么？", "确定", "取消");
                    break;
            }
        }
    };

    /**
     * Runs the confirmed action chosen by tag, using del_position for deletes.
     */
    @Override
    public void sure() {
        switch (tag) {
            case 0:
                // Removes the invoice from the adapter's list and rewrites the invoice cache; an
                // empty list restores the placeholder.
                list_bill = adapter_bill.getmList();
                list_bill.remove(del_position);
                if (list_bill == null || list_bill.size() == 0) {
                    tv_buy_add.setVisibility(View.GONE);
                    buy_can_click = false;
                    view_buy.setVisibility(View.GONE);
                    rl_buy_message_no.setVisibility(View.VISIBLE);
                } else {
                    adapter_bill.setNotifyData(list_bill);
                    adapter_bill.notifyDataSetChanged();
                }
                MachineBean cardBean = new MachineBean();
                cardBean.setList_bill(list_bill);
                String all = FastJsonTools.toJson(cardBean);
                mPreferencesfp.putString(Constant.fapiao_information, all.toString());
                mPreferencesfp.commit();
                break;
            case 1:

                // Machine removal rewrites the cache with country_price as a double string, such
                // as "3000.0", and then updates the total.
                list_machine = adapter_machine.getmList();
                list_machine.remove(del_position);

                if (list_machine == null || list_machine.size() == 0) {
                    tv_machine_add.setVisibility(View.GONE);
                    machine_can_click = false;
                    view_machine.setVisibility(View.GONE);
                    rl_machine_message_no.setVisibility(View.VISIBLE);
                } else {
                    adapter_machine.setNotifyData(list_machine);
                    adapter_machine.notifyDataSetChanged();
                }

                MachineBean cardBean1 = new MachineBean();
                cardBean1.setGuojbt(country_price + "");
                cardBean1.setList_machine(list_machine);
                String all1 = FastJsonTools.toJson(cardBean1);
                mPreferencesMch.putString(Constant.machine_information, all1.toString());
                mPreferencesMch.commit();

                initPrice();
                break;
            case 2:
                // Scrap removal only updates the view and the total, since scrap records are not
                // cached.
                list_bf = adapter_bf.getmList();
                list_bf.remove(del_position);

                if (list_bf == null || list_bf.size() == 0) {
                    tv_bf_add.setVisibility(View.GONE);
                    bf_can_click = false;
                    view_bf.setVisibility(View.GONE);
                    rl_bf_message_no.setVisibility(View.VISIBLE);
                } else {
                    adapter_bf.setNotifiList(list_bf);
                    adapter_bf.notifyDataSetChanged();
                }
                initPrice();
                break;
            case 3:
                // 上传信息
                product_array = FastJsonTools.toJson(list_machine);

                if (!(list_bf == null || list_bf.size() == 0)) {
                    discard_array = FastJsonTools.toJson(list_bf);
                }

                zhifupz = "";
                for (String item : list_payment) {
                    zhifupz = zhifupz + item + ",";
                }
                zhifupz = zhifupz.substring(0, zhifupz.length() - 1);

                invoice_array = FastJsonTools.toJson(list_bill);

                postData();
                break;
            case 4:
                // Clears the card fields and the BANK_CARD store, and shows the placeholder again.
                kaihh = "";
                zhangh = "";

                tv_bank_name.setText("");
                tv_idcard_number.setText("");

                rl_idcard_no.setVisibility(View.VISIBLE);
                ll_idcard.setVisibility(View.GONE);
                mPreferences.open(Constant.BANK_CARD);
                mPreferences.clear();
                mPreferences.commit();
                break;
            case 5:

                // Removes the proof from the adapter's list, and initPaymentData refreshes the
                // view and rewrites the cache.
                list_payment = adapter_payment.getmList();
                list_payment.remove(del_position);

                initPaymentData();
                break;
        }
    }

    @Override
    public void cancel() {
        // Declining the submit dialog closes the screen; cancelling any other dialog leaves
        // everything unchanged.
        if (tag == 3) {
            finish();
        }
    }
}
