/*
 * Runs one form of a subsidy application: the user picks category, manufacturer, distributor,
 * model and factory serials in a fixed order, enters a date and total price, attaches four
 * list-backed galleries, and the form is saved as JSON into a preference store. Picks return
 * through onActivityResult, except the category, which arrives as a broadcast handled by
 * onReceive, and each pick calls setHint to blank every field below it. When both a total price
 * and a purchase count are set, RequestData posts them with the model id and success() fills the
 * computed subsidy fields. Image additions share swich_num to route each finished upload, and
 * deletions travel from the adapters to mHandler as messages. The host activity must be
 * SubsidyApplyAct, which drives saving and keyboard hiding through listeners registered here.
 */
package com.calridor.subsidy.bj.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.cyrivia.mylibrary.view.SpaceItemDecoration;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.BaoFeiMessageAct;
import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.activity.MoreSelectAct;
import com.calridor.subsidy.bj.activity.SingleSelectAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.activity.UploadFapaioAct;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_FaPiao;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_RenJi;
import com.calridor.subsidy.bj.adapter.HorizonAdapter_bianhao;
import com.calridor.subsidy.bj.adapter.HorizontalImageAdapter_BaoFei;
import com.calridor.subsidy.bj.entity.BuTieEbean;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;
import com.calridor.subsidy.bj.entity.PhotoContentBean;
import com.calridor.subsidy.bj.entity.SingSelectbean;
import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
import com.prileno.thirdlibrary.entity.Baifei_bean;
import com.prileno.thirdlibrary.entity.CategorySelectedResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements four callback roles: ReceiverListener for the category broadcast, MyCallBack for the
 * subsidy request, TakePicClickListener so the photo popup can hand back a local camera path, and
 * MyPicUpCallBack for upload results.
 */
public class JiJuFragment extends BaseFragment implements BaseFragment.ReceiverListener, RequestData.MyCallBack, PopWindowUtils.TakePicClickListener ,RequestData.MyPicUpCallBack{

    /**
     * Each bound LinearLayout is an included row whose children (titleText, rightResultText or
     * rightResultText11, tv_Company) are looked up by findTv or findEt in initView.
     */
    @BindView(R.id.il_jiju_big)
    LinearLayout il_jiju_big;//机具大类

    @BindView(R.id.il_jiju_qiye)
    LinearLayout il_jiju_qiye;//生产企业

    @BindView(R.id.il_jingxiaoshang)
    LinearLayout il_jingxiaoshang;//经销商
    @BindView(R.id.il_jiju_model)
    LinearLayout il_jiju_model;//机具型号
    @BindView(R.id.il_jiju_gonglv)
    LinearLayout il_jiju_gonglv;//出厂编号

    @BindView(R.id.il_cengter)
    LinearLayout il_cengter;//购机日期
    @BindView(R.id.il_price)
    LinearLayout il_price;//销售总价
    @BindView(R.id.il_zidong)
    LinearLayout il_zidong;//机具分档
    @BindView(R.id.il_num)
    LinearLayout il_num;//购机数量

    @BindView(R.id.il_centerprice)
    LinearLayout il_centerprice;//中央补贴单台
    @BindView(R.id.il_nowcenterprice)
    LinearLayout il_nowcenterprice;//中央补贴实际
    @BindView(R.id.il_shengprice)
    LinearLayout il_shengprice;//省补贴
    @BindView(R.id.il_baofeiprice)
    LinearLayout il_baofeiprice;//报废补贴
    @BindView(R.id.il_butieprice)
    LinearLayout il_butieprice;//补贴总和

    /**
     * The four galleries get horizontal LinearLayoutManagers in initView and are refreshed by
     * setting their adapter again after each list change.
     */
    @BindView(R.id.baofei_gridView)
    RecyclerView baofei_gridView;//报废照片
    @BindView(R.id.fapiao_gridView)
    RecyclerView fapiao_gridView;//发票照片
    @BindView(R.id.renji_gridView)
    RecyclerView renji_gridView;//人机合影

    /**
     * Gallery for zhifu_list, driven by mzhifuAdapter; handler message 8 deletes from it.
     */
    @BindView(R.id.zhifu_gridView)
    RecyclerView zhifu_gridView;

    private View                     mView                      = null;
    private Unbinder                 unbinder                   = null;
    /**
     * One Intent reused for every launch; extras put by one launch stay on it for the next unless
     * replaced or removed, as ininViewChuChang does for if_chuc.
     */
    private Intent                   intent                     = null;
    /**
     * Bean JSON passed through getInstance and parsed once in initData to prefill the form; an
     * empty value means a blank form.
     */
    private String                   json                       = "";
    /**
     * Category ids and names are always set as a group, either from the saved bean or from the
     * category broadcast, and the three names are joined with dashes into tv_pinm.
     */
    private String                   jijdlid                    = "";
    private String                   jijxlid                    = "";
    private String                   jijpmid                    = "";
    private String                   big_name                   = "";
    private String                   small_name                 = "";
    private String                   pinm_name                  = "";
    /**
     * Ids of the current manufacturer, distributor and model picks; they are sent as filters to
     * the next picker, and machineinfoid also goes to the subsidy request.
     */
    private String                   factoryid                  = "";
    private String                   businessid                 = "";
    private String                   machineinfoid              = "";
    /**
     * Values from the model picker or the subsidy response; saveDatatwo copies these fields, not
     * the EditTexts, into fendbh, machineinfo_guojbte, shengbte, shibte, xianbte and butie_zong.
     */
    private String                   fenDBH                     = "";
    private String                   guoJBT                     = "";
    private String                   guoJBT_shij                = "";
    private String                   shengBT                    = "";
    private String                   shibt                      = "";
    private String                   xianbt                     = "";
    private String                   butie_zong                 = "";
    /**
     * fenDMC is only held here; the saved category-tier name is read from et_fend's text instead.
     */
    private String                   fenDMC                     = "";
    /**
     * Filled from the UploadFapaioAct result and read later in upPicSuccess, so fapiao_id pairs
     * with whichever upload finishes after the latest pick.
     */
    private String                   fapiao_path                = "";
    private String                   fapiao_id                  = "";
    /**
     * Read from the login_message store in initView; "0" selects mPreferences, any other value
     * mPreferencess, both for the saved JSON and for the if_all flag.
     */
    private String                   subsidy_type               = "0";
    /**
     * Local path of the image to edit: set by getLocalPicPath before a camera result (1002), or by
     * getPicPath on an album result (1001).
     */
    private String                   picPath                    = "";
    /**
     * Comma-joined URLs of renji_list and zhifu_list; saveDatatwo refuses the form while either is
     * empty, so both are rebuilt after every add or delete.
     */
    private String                   renjhytp                   = "";
    private String                   zhifupz                    = "";
    /**
     * Scratch buffers for building those joined strings; each ends with a trailing comma that is
     * cut off afterwards.
     */
    private String                   renji_paths                = "";
    private String                   zhifu_paths                = "";
    private TextView                 tv_riq                     = null;//日期
    private EditText                 et_zongj                   = null;//总价
    private EditText                 et_fend                    = null;//机具分档
    private EditText                 et_num                     = null;//机具数量
    private EditText                 et_zhongybt                = null;//国家补贴单台
    private EditText                 et_shijbt                  = null;//中央补贴实际
    private EditText                 et_shengbt                 = null;//省补贴
    private EditText                 et_baof                    = null;//报废补贴
    private EditText                 et_butzj                   = null;//补贴总计
    private TextView                 tv_pinm                    = null;
    private TextView                 tv_qiy                     = null;
    private TextView                 tv_jingxs                  = null;
    private TextView                 tv_model                   = null;
    private TextView                 tv_chuc                    = null;
    private BuyMachineact_bean buyMachineact_bean         = null;
    private PreferenceService        mPreference                = null;//登录信息标识
    private PreferenceService        mPreferencess               = null;//subsidy_type 不为 0 时使用
    private PreferenceService        mPreferences               = null;//subsidy_type 为 0 时使用
    /**
     * Mirrors the count shown in et_num: set from the serial picker's num extra or the saved shul,
     * lowered by one per deleted serial, and a value of 0 suppresses the subsidy request.
     */
    private int                      gouj_num                   = 0;//购机数量
    /**
     * Routes a finished upload: 1 fapiao, 2 renji, 3 zhifu. It is set on the add click and read
     * only when editing or uploading completes, so it must not change in between.
     */
    private int                      swich_num                  = 0;
    private NoScrollRecyclerView recyclerview_chuc          = null;
    /**
     * Serials for the chosen model; replaced wholesale by the picker result, and cleared in place
     * by setHint and clearChuChangAdapter, which then hand it to the adapter again.
     */
    private ArrayList<SingSelectbean.Distributors>  mResultRepairTypeList      = null;
    private HorizonAdapter_bianhao   mAdapter_bianhao = null;
    private RequestData              mRequestData               = null;
    private HorizontalImageAdapter_BaoFei mbaofeiAdapter           = null;
    /**
     * Both can be null after initData when the bean carries none; upPicSuccess creates fapiao_list
     * on demand, and the baofei paths check for null before use.
     */
    private ArrayList<Baifei_bean>   baifei_list                = null;
    private HorizonAdapter_FaPiao mfapiaoAdapter                = null;
    private ArrayList<BuyMachineact_bean.Fapjson>       fapiao_list                = null;
    /**
     * Every assignment of these two gives a non-null list, which is why the delete and upload
     * paths call size() on them without a null check.
     */
    private List<String>             renji_list                 = new ArrayList<>();
    private List<String>             zhifu_list                 = new ArrayList<>();
    /**
     * Set to true in initView; the gallery click handlers branch on it to choose between
     * add-or-preview and preview-only.
     */
    private boolean                  canEdit                    = false;//是否可编辑
    private HorizonAdapter_RenJi mrenjiAdapter                  = null;
    private HorizonAdapter_RenJi mzhifuAdapter                  = null;

    private PopWindowUtils mPopUtils       = null;//弹出框
    private EditImageutils editImageutils  = null;
    /**
     * Request codes matched in onActivityResult; FAPIAO also serves as the handler's message code
     * for deleting a fapiao image.
     */
    private static final int JINGXIAOSHANG       = 0; //经销商
    private static final int QIYE                = 1; //企业
    private static final int MODEL               = 2; //型号
    private static final int CHUCHANGBIANHAO     = 3; //出厂编号
    private static final int BAOFEI              = 4;
    private static final int FAPIAO              = 5;
    private static final int ACTION_REQUEST_EDITIMAGE = 10;

    /**
     * Set in initBroadcast to this fragment; broadcastReceiver forwards each intent to it.
     */
    private BaseFragment.ReceiverListener listener = null;
    /**
     * Codes FAPIAO, 6 and 8 come from delete listeners, 2 and 11 from this class, and 1 and 7 are
     * handled for the adapters that receive this handler through setHandler. Created with the
     * no-argument constructor, so it uses the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // Only NullPointerException is swallowed here; any other exception thrown by a case
            // propagates out of handleMessage.
            try {
            switch (msg.what) {
                case 1://删除出厂编号
                    // Example: with three serials, deleting index 1 leaves two, gouj_num goes from
                    // 3 to 2 and et_num shows "2"; with a price in et_zongj the subsidy is then
                    // requested for 2 units.
                    if (mResultRepairTypeList != null && mResultRepairTypeList.size() != 0) {
                        int poi = msg.arg1;
                        mResultRepairTypeList.remove(poi);
                        gouj_num = gouj_num-1;
                        et_num.setText(""+gouj_num);
                    }
                    if (mAdapter_bianhao == null) {
                        mAdapter_bianhao = new HorizonAdapter_bianhao(getActivity());
                    }
                    mAdapter_bianhao.setHandler(mHandler);
                    mAdapter_bianhao.isCanEdit(true);
                    mAdapter_bianhao.setList(mResultRepairTypeList);
                    mAdapter_bianhao.notifyDataSetChanged();
                    // Deleting a serial changes the count, so the subsidy is recomputed when a
                    // price is present and the count is still above zero.
                    String zongj = et_zongj.getText().toString();
                    if (!TextUtils.isEmpty(zongj) && gouj_num != 0) {
                        RequestData(zongj, "" + gouj_num, machineinfoid);
                    }
                    break;
                case 2://出厂编号选择返回
                    // setHint(5) runs first because it blanks et_num, the price and the computed
                    // subsidies; the serials survive because level 5 skips the level-4 list
                    // clearing, and et_num is then set from gouj_num.
                    setHint(5);
                    if (mAdapter_bianhao == null) {
                        mAdapter_bianhao = new HorizonAdapter_bianhao(getActivity());
                        mAdapter_bianhao.setList(mResultRepairTypeList);
                        mAdapter_bianhao.setHandler(mHandler);
                        mAdapter_bianhao.isCanEdit(true);
                        recyclerview_chuc.setAdapter(mAdapter_bianhao);
                    } else {
                        mAdapter_bianhao.setList(mResultRepairTypeList);
                        mAdapter_bianhao.setHandler(mHandler);
                        mAdapter_bianhao.isCanEdit(true);
                        mAdapter_bianhao.notifyDataSetChanged();
                    }
                    et_num.setText("" + gouj_num);
                    // This is the only call site, so tapping a serial to preview it works once a
                    // serial selection has returned.
                    ininViewChuChang();
                    break;

                case FAPIAO://删除发票照片
                    int position = msg.arg1;
                    if (fapiao_list != null && fapiao_list.size() != 0) {
                        fapiao_list.remove(position);
                    }
                    if (mfapiaoAdapter == null) {
                        mfapiaoAdapter = new HorizonAdapter_FaPiao(getActivity());
                    }
                    // Setting the adapter again makes the RecyclerView rebind every cell with the
                    // shortened list.
                    mfapiaoAdapter.setPicList(fapiao_list);
                    fapiao_gridView.setAdapter(mfapiaoAdapter);
                    break;

                case 6:
                    int poi = msg.arg1;
                    // Positions beyond the list are ignored, and renjhytp is rebuilt from scratch.
                    // Example: [a, b, c] minus index 1 gives renji_paths "a,c," and renjhytp
                    // "a,c"; removing the last item leaves both empty, which makes saveDatatwo
                    // refuse the form.
                    if (renji_list.size() > poi) {
                        renji_list.remove(poi);
                    }
                    renji_paths = "";
                    renjhytp = "";
                    for (int i = 0; i < renji_list.size(); i++) {
                        renji_paths = renji_paths + renji_list.get(i) + ",";
                    }
                    if (!TextUtils.isEmpty(renji_paths)) {
                        renjhytp = renji_paths.substring(0, renji_paths.length() - 1);
                    }

                    if (mrenjiAdapter == null) {
                        mrenjiAdapter = new HorizonAdapter_RenJi(getActivity());
                    }
                    mrenjiAdapter.setPicList(renji_list);
                    renji_gridView.setAdapter(mrenjiAdapter);
                    break;
                case 7:
                    try {
                        int poi1 = msg.arg1;
                        // Removing a baofei entry recomputes the total shown in et_baof from the
                        // remaining entries.
                        if (baifei_list != null && baifei_list.size() != 0) {
                            baifei_list.remove(poi1);
                            if (mbaofeiAdapter == null) {
                                mbaofeiAdapter = new HorizontalImageAdapter_BaoFei(getActivity());
                            }
                            mbaofeiAdapter.setHandler(mHandler);
                            mbaofeiAdapter.pid_list(baifei_list);
                            baofei_gridView.setAdapter(mbaofeiAdapter);
                            int Baofbute = 0;
                            for (int i = 0; i < baifei_list.size(); i++) {
                                String Baofbutes = baifei_list.get(i).getBaofbute();
                                // Only the digits before the first '.' are summed. Example:
                                // "1500.00" and "800.50" give 1500 + 800 = 2300; fractions are
                                // dropped, not rounded.
                                Baofbute = Baofbute + Integer.parseInt(Baofbutes.substring(0, Baofbutes.indexOf(".")));
                            }
                            et_baof.setText("" + Baofbute);
                        } else {
                            // With no entries left the total shown is 0.
                            et_baof.setText("0");
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;

                case 8:
                    int poi8 = msg.arg1;
                    // Same rebuild as case 6 for zhifu_list and zhifupz; example ["p", "q"] minus
                    // index 0 gives zhifupz "q".
                    if (zhifu_list.size() > poi8) {
                        zhifu_list.remove(poi8);
                    }
                    zhifu_paths = "";
                    zhifupz = "";
                    for (int i = 0; i < zhifu_list.size(); i++) {
                        zhifu_paths = zhifu_paths + zhifu_list.get(i) + ",";
                    }
                    if (!TextUtils.isEmpty(zhifu_paths)) {
                        zhifupz = zhifu_paths.substring(0, zhifu_paths.length() - 1);
                    }

                    if (mzhifuAdapter == null) {
                        mzhifuAdapter = new HorizonAdapter_RenJi(getActivity());
                    }
                    mzhifuAdapter.setPicList(zhifu_list);
                    zhifu_gridView.setAdapter(mzhifuAdapter);
                    break;

                case 11:
                    // Sent by HideSoftInput after the keyboard closes; the same guard as case 1
                    // keeps an incomplete form from sending a request.
                    String zongjia = et_zongj.getText().toString();
                    if (!TextUtils.isEmpty(zongjia) && gouj_num != 0) {
                        RequestData(zongjia, "" + gouj_num, machineinfoid);
                    }
                    break;

            }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the JSON stored by getInstance; fragment arguments are restored when the fragment
        // is re-created, so the prefill is available again after a restore.
        Bundle bundle = getArguments();
        json =bundle.getString("json");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation and binding happen here; setup that casts the host to SubsidyApplyAct
        // runs in onActivityCreated.
        mView                      = inflater.inflate(R.layout.fragment_jiju, container, false);
        unbinder                   = ButterKnife.bind(this, mView);//绑定控件;
        return mView;
    }
    /**
     * An empty or null json yields a blank form, because initData skips parsing in that case.
     */
    public static JiJuFragment getInstance(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        JiJuFragment fragment = new JiJuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView creates the stores, lists and adapters; initData may then replace the lists
        // from the bean, so the four gallery setups must come after it to hand each adapter the
        // current list.
        initView();
        // The category picker returns its choice as a broadcast with this action rather than as an
        // activity result.
        initBroadcast("com.category.selected.jijufragment",getActivity(),this);
        initData();
        initfapiao_View();
        initzhifupz_View();
        initrenji_View();
        initbaofei_View();
    }

    @Override
    public void initBroadcast(String action, Context context, Fragment fragment) {
        // The cast requires the passed fragment to implement ReceiverListener. Registration uses
        // the given context while onDestroy unregisters through getActivity(), so both must be the
        // same activity.
        listener = (BaseFragment.ReceiverListener) fragment;
        IntentFilter filter = new IntentFilter(action);
        context.registerReceiver(broadcastReceiver,filter);
    }

    private void initView() {
        // Editing is switched on unconditionally.
        canEdit = true;
        if (mPreference == null) {
            mPreference  = new PreferenceService(getActivity());
        }
        // login_message supplies subsidy_type; both the ON_UP and ON_UP_two stores are opened so
        // saveDatatwo and setcancel can write to whichever one subsidy_type selects.
        mPreference.open("login_message");
        subsidy_type = mPreference.getString("subsidy_type","0");
        if (mPreferences == null) {
            mPreferences  = new PreferenceService(getActivity());
        }
        mPreferences.open(Constant.ON_UP);
        if (mPreferencess == null) {
            mPreferencess = new PreferenceService(getActivity());
        }
        mPreferencess.open(Constant.ON_UP_two);
        tv_pinm           = findTv(il_jiju_big,"机具类别","请选择机具类别");
        tv_qiy            = findTv(il_jiju_qiye,"生产企业","请选择生产企业");
        tv_jingxs         = findTv(il_jingxiaoshang,"经销商","请选择经销商");
        tv_model          = findTv(il_jiju_model,"机具型号","请选择机具型号");
        tv_chuc           = findTv(il_jiju_gonglv,"出厂编号/发动机号","出厂编号/发动机号");
        tv_riq            = findTv(il_cengter,"购机日期","请选择购机日期");
        et_zongj          = findEt(il_price,"销售总价","请填写销售总价","  元");
        et_fend           = findEt(il_zidong,"机具分档","","");
        et_num            = findEt(il_num,"购机数量","0","  台");
        et_zhongybt       = findEt(il_centerprice,"中央补贴（单台）","0","  元");
        et_shijbt         = findEt(il_nowcenterprice,"实际中央补贴额（定额比例）","0","  元");
        et_shengbt        = findEt(il_shengprice,"省补贴额（单台）","0","  元");
        et_baof           = findEt(il_baofeiprice,"报废补贴（总计）","0","  元");
        et_butzj          = findEt(il_butieprice,"补贴总计","0","  元");

        // These fields are filled by pickers or by the subsidy response and cannot be typed into;
        // et_zongj is the only editable EditText.
        et_fend.setEnabled(false);
        et_num.setEnabled(false);
        et_zhongybt.setEnabled(false);
        et_shijbt.setEnabled(false);
        et_shengbt.setEnabled(false);
        et_baof.setEnabled(false);
        et_butzj.setEnabled(false);
        // The serial row has its own horizontal list, which displays mResultRepairTypeList.
        recyclerview_chuc          = (NoScrollRecyclerView) il_jiju_gonglv.findViewById(R.id.recyclerview);
        recyclerview_chuc.setVisibility(View.VISIBLE);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_chuc.setLayoutManager(manager2);
        // Starts empty; initData may then replace it with the bean's list, which can be null.
        mResultRepairTypeList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fapiao_gridView.setLayoutManager(manager);
        // Only the fapiao gallery gets item spacing.
        int space = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_8);//原间距
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, space);
        fapiao_gridView.addItemDecoration(spaceItemDecoration);

        mfapiaoAdapter = new HorizonAdapter_FaPiao(getActivity());
        fapiao_list = new ArrayList<>();


        LinearLayoutManager manager_zhifu = new LinearLayoutManager(getActivity());
        manager_zhifu.setOrientation(LinearLayoutManager.HORIZONTAL);
        mzhifuAdapter = new HorizonAdapter_RenJi(getActivity());
        zhifu_gridView.setLayoutManager(manager_zhifu);
        zhifu_list = new ArrayList<>();

        LinearLayoutManager manager_renj = new LinearLayoutManager(getActivity());
        manager_renj.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrenjiAdapter = new HorizonAdapter_RenJi(getActivity());
        renji_gridView.setLayoutManager(manager_renj);
        renji_list = new ArrayList<>();

        LinearLayoutManager manager_baof = new LinearLayoutManager(getActivity());
        manager_baof.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbaofeiAdapter = new HorizontalImageAdapter_BaoFei(getActivity());
        baofei_gridView.setLayoutManager(manager_baof);
        baifei_list = new ArrayList<>();
        ((SubsidyApplyAct)getActivity()).setOnHideKeyboardListener(new SubsidyApplyAct.OnHideKeyboardListener() {
            @Override
            public boolean hideKeyboard() {
                View view = getActivity().getCurrentFocus();
                HideSoftInput((view == null ? getActivity().getWindow().getDecorView() : view).getWindowToken());
                return false;
            }
        });
    }


    private void HideSoftInput(IBinder token)
    {
        // A null token skips both the hiding and the recalculation that follows it.
        if (token != null)
        {
            InputMethodManager im = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            // Dismissing the keyboard with a price entered posts message 11, so finishing price
            // entry recalculates the subsidy.
            if (!TextUtils.isEmpty(et_zongj.getText().toString())) {
                mHandler.sendEmptyMessage(11);
            }

        }
    }
    private void initData() {
        // With empty json every field keeps its default and only the save listener below is
        // registered.
        if (!TextUtils.isEmpty(json)) {
            buyMachineact_bean = FastJsonTools.getBean(json, BuyMachineact_bean.class);
            if (buyMachineact_bean != null) {
                big_name = buyMachineact_bean.getJijdl();
                jijdlid = buyMachineact_bean.getJijdl_id();                          //机具大类id
                small_name = buyMachineact_bean.getJijxl();
                jijxlid = buyMachineact_bean.getJijxl_id();                          //机具小类id
                pinm_name = buyMachineact_bean.getJijpm_str();
                jijpmid = buyMachineact_bean.getJijpm();                            //机具品目id
                tv_pinm.setText(big_name+"—"+small_name+"—"+pinm_name);

                String factoryname = buyMachineact_bean.getFactoryid_str();
                if (!TextUtils.isEmpty(factoryname)) {
                    tv_qiy.setText(factoryname);                                          //工厂列表
                }
                factoryid = buyMachineact_bean.getFactoryid();                       //工厂id

                String jingxsstr = buyMachineact_bean.getBusinessid_str();
                if (!TextUtils.isEmpty(jingxsstr)) {
                    tv_jingxs.setText(jingxsstr);                                               //经销商字符串显示
                }
                businessid = buyMachineact_bean.getBusinessid();                     //经销商id


                String modelstr = buyMachineact_bean.getJijxh();
                if (!TextUtils.isEmpty(modelstr)) {
                    tv_model.setText(modelstr);                                       //机具型号
                }
                machineinfoid = buyMachineact_bean.getMachineinfoid();                  //机具型号id
                // The bean's serial list replaces the empty one from initView and may be null; the
                // adapter is built and attached only when it has entries.
                mResultRepairTypeList = buyMachineact_bean.getChucbhjson();
                if (mResultRepairTypeList == null || mResultRepairTypeList.size() == 0) {
                } else {
                    mAdapter_bianhao = new HorizonAdapter_bianhao(getActivity());
                    mAdapter_bianhao.setList(mResultRepairTypeList);
                    mAdapter_bianhao.setHandler(mHandler);
                    mAdapter_bianhao.isCanEdit(true);
                    recyclerview_chuc.setAdapter(mAdapter_bianhao);
                }
                String goujrq = buyMachineact_bean.getGoujrq();                    //购机日期
                if (!TextUtils.isEmpty(goujrq)) {
                    tv_riq.setText(goujrq);
                }

                String Zuizjg = buyMachineact_bean.getZuizjg();                    //最终价格
                if (!TextUtils.isEmpty(Zuizjg)) {
                    et_zongj.setText(Zuizjg);
                }
                // Replaces the list from initView and may be null.
                fapiao_list = buyMachineact_bean.getFapjson();                    //发票照片
                String zhifupzjson = buyMachineact_bean.getZhifupz();
                if (!TextUtils.isEmpty(zhifupzjson)){
                    // The URLs are stored as one comma-joined string; wrapping Arrays.asList in a
                    // new ArrayList gives a resizable list for later adds and deletes. The local
                    // zhifu_paths shadows the field, so only zhifupz changes; example "u1,u2"
                    // gives [u1, u2] and zhifupz "u1,u2".
                    String[] zhifupzlist = zhifupzjson.split(",");
                    zhifu_list = new ArrayList<>(Arrays.asList(zhifupzlist));
                    String zhifu_paths = "";
                    for (int i = 0; i < zhifu_list.size(); i++) {
                        zhifu_paths = zhifu_paths + zhifu_list.get(i)+",";
                    }
                    if (!TextUtils.isEmpty(zhifu_paths)) {
                        zhifupz = zhifu_paths.substring(0,zhifu_paths.length() - 1);
                    }
                }

                String renjijson = buyMachineact_bean.getRenjtps();                               //人机合影
                if (!TextUtils.isEmpty(renjijson)){
                    // Same split and rejoin as above for renji_list and renjhytp.
                    String[] renjilist = renjijson.split(",");
                    renji_list = new ArrayList<>(Arrays.asList(renjilist));
                    String renji_paths = "";
                    for (int i = 0; i < renji_list.size(); i++) {
                        renji_paths = renji_paths + renji_list.get(i)+",";
                    }
                    if (!TextUtils.isEmpty(renji_paths)) {
                        renjhytp = renji_paths.substring(0,renji_paths.length() - 1);
                    }
                }

                baifei_list = buyMachineact_bean.getBaofjson();
                String fendang = buyMachineact_bean.getFenDMC();
                if (!TextUtils.isEmpty(fendang)) {
                    et_fend.setText(fendang);
                }
                String shul = buyMachineact_bean.getShul();
                if (!TextUtils.isEmpty(shul)) {
                    et_num.setText(shul);
                }
                if (!TextUtils.isEmpty(shul)) {
                    // shul must parse as an int; gouj_num mirrors it for later requests and
                    // deletions.
                    gouj_num = Integer.parseInt(shul);
                }
                fenDBH = buyMachineact_bean.getFendbh();
                guoJBT = buyMachineact_bean.getMachineinfo_guojbte();
                if (!TextUtils.isEmpty(guoJBT)) {
                    et_zhongybt.setText(guoJBT);
                }
                guoJBT_shij = buyMachineact_bean.getGuojbte_now();
                if (!TextUtils.isEmpty(guoJBT_shij)) {
                    et_shijbt.setText(guoJBT_shij);
                }

                shengBT = buyMachineact_bean.getShengbte();
                if (!TextUtils.isEmpty(shengBT)) {
                    et_shengbt.setText(shengBT);
                }
                shibt = buyMachineact_bean.getShibte();
                xianbt = buyMachineact_bean.getXianbte();
                String baofzj = buyMachineact_bean.getBaofzj();
                if (!TextUtils.isEmpty(baofzj)) {
                    et_baof.setText(baofzj);
                }

                butie_zong = buyMachineact_bean.getButie_zong();
                if (!TextUtils.isEmpty(butie_zong)) {
                    et_butzj.setText(butie_zong);
                }

            }
        }


        ((SubsidyApplyAct) getActivity()).setOnSaveListenertwo(new SubsidyApplyAct.OnSaveListenertwo() {
            @Override
            public void saveDatatwo() {
                try {
                    // A fresh bean replaces the one parsed in initData, so only the values copied
                    // below reach the saved JSON.
                    buyMachineact_bean = new BuyMachineact_bean();
                    String type_name = tv_pinm.getText().toString().trim();
                    if (TextUtils.isEmpty(type_name)) {
                        setcancel("请选择机具类别");
                    } else {
                        buyMachineact_bean.setJijdl(big_name);                          //机具大类选择
                        buyMachineact_bean.setJijdl_id(jijdlid);
                        buyMachineact_bean.setJijxl(small_name);                         //机具小类选择
                        buyMachineact_bean.setJijxl_id(jijxlid);
                        buyMachineact_bean.setJijpm_str(pinm_name);                           //机具品目选择
                        buyMachineact_bean.setJijpm(jijpmid);
                        String qiy_name = tv_qiy.getText().toString().trim();
                        if (TextUtils.isEmpty(qiy_name)) {
                            setcancel("请选择生产企业");
                        } else {
                            buyMachineact_bean.setFactoryid_str(qiy_name);
                            buyMachineact_bean.setFactoryid(factoryid);
                            String jingxs_name = tv_jingxs.getText().toString().trim();
                            if (TextUtils.isEmpty(jingxs_name)) {
                                setcancel("请选择经销商");
                            } else {
                                buyMachineact_bean.setBusinessid_str(jingxs_name);
                                buyMachineact_bean.setBusinessid(businessid);
                                String model_name = tv_model.getText().toString().trim();
                                if (TextUtils.isEmpty(model_name)) {
                                    setcancel("请选择机具型号");
                                } else {
                                    buyMachineact_bean.setJijxh(model_name);
                                    buyMachineact_bean.setMachineinfoid(machineinfoid);
                                    // Serials are required; this branch shows its toast twice,
                                    // once directly and once through setcancel.
                                    if (mResultRepairTypeList != null && mResultRepairTypeList.size() != 0) {
                                        buyMachineact_bean.setChucbhjson(mResultRepairTypeList);
                                        String goujrq_name = tv_riq.getText().toString();
                                        if (TextUtils.isEmpty(goujrq_name)) {
                                            setcancel("请选择购机日期");
                                        } else {
                                            buyMachineact_bean.setGoujrq(goujrq_name);
                                            String xiaoszj_name = et_zongj.getText().toString();
                                            if (TextUtils.isEmpty(xiaoszj_name)) {
                                                setcancel("请填写销售总价");
                                            } else {
                                                buyMachineact_bean.setZuizjg(xiaoszj_name);
                                                // At least one fapiao entry is required before the
                                                // zhifu and renji checks run.
                                                if (fapiao_list != null && fapiao_list.size() != 0) {
                                                    buyMachineact_bean.setFapjson(fapiao_list);
                                                    if (TextUtils.isEmpty(zhifupz)) {
                                                        setcancel("请上传支付凭证");
                                                    } else {
                                                        buyMachineact_bean.setZhifupz(zhifupz);
                                                        if (TextUtils.isEmpty(renjhytp)) {
                                                            setcancel("请上传人机合影");
                                                        } else {
                                                            buyMachineact_bean.setRenjtps(renjhytp);
                                                            // Baofei entries are optional and skipped when
                                                            // absent.
                                                            if (baifei_list != null && baifei_list.size() != 0) {
                                                                buyMachineact_bean.setBaofjson(baifei_list);
                                                            }
                                                            String jijfd_name = et_fend.getText().toString();
                                                            if (!TextUtils.isEmpty(jijfd_name)) {
                                                                buyMachineact_bean.setFenDMC(jijfd_name);//机具分档名称
                                                            }
                                                            String gouj_num = et_num.getText().toString();
                                                            if (!TextUtils.isEmpty(gouj_num)) {
                                                                buyMachineact_bean.setShul(gouj_num);//购机数量
                                                            }
                                                            // Optional values are copied only when non-empty,
                                                            // but shibte and xianbte fall back to empty strings
                                                            // and baofzj to "0", so those keys are always set.
                                                            if (!TextUtils.isEmpty(fenDBH)) {
                                                                buyMachineact_bean.setFendbh(fenDBH);//分档Id
                                                            }
                                                            if (!TextUtils.isEmpty(guoJBT)) {
                                                                buyMachineact_bean.setMachineinfo_guojbte(guoJBT);//国家补贴表查询补贴额度
                                                            }
                                                            String zhongybt = et_zhongybt.getText().toString().trim();
                                                            if (!TextUtils.isEmpty(zhongybt)) {
                                                                buyMachineact_bean.setGuojbte(zhongybt);//中央补贴单台
                                                            }
                                                            String zhongybt_shij = et_shijbt.getText().toString().trim();
                                                            if (!TextUtils.isEmpty(zhongybt_shij)) {
                                                                buyMachineact_bean.setGuojbte_now(zhongybt_shij);//中央补贴实际
                                                            }

                                                            if (!TextUtils.isEmpty(shengBT)) {
                                                                buyMachineact_bean.setShengbte(shengBT);//地方补贴单台
                                                            }
                                                            if (!TextUtils.isEmpty(shibt)) {
                                                                buyMachineact_bean.setShibte(shibt);//市级补贴
                                                            }else{
                                                                buyMachineact_bean.setShibte("");//市级补贴
                                                            }

                                                            if (!TextUtils.isEmpty(xianbt)) {
                                                                buyMachineact_bean.setXianbte(xianbt);//县级补贴
                                                            }else{
                                                                buyMachineact_bean.setXianbte("");//县级补贴
                                                            }
                                                            String baof_zongj = et_baof.getText().toString().trim();

                                                            if (!TextUtils.isEmpty(baof_zongj)) {
                                                                buyMachineact_bean.setBaofzj(baof_zongj);//报废总额
                                                            }else{
                                                                buyMachineact_bean.setBaofzj("0");//报废总额
                                                            }
                                                            if (!TextUtils.isEmpty(butie_zong)) {
                                                                buyMachineact_bean.setButie_zong(butie_zong);//补贴总计
                                                            }
                                                            String all = FastJsonTools.toJson(buyMachineact_bean);
                                                            // subsidy_type selects both the store and the key;
                                                            // setcancel applies the same rule, so if_all always
                                                            // sits beside the data it describes.
                                                            if ("0".equals(subsidy_type)) {
                                                               mPreferences.putString(Constant.buyMachineact, all.toString());
                                                               mPreferences.putString("if_all","true");
                                                               mPreferences.commit();
                                                            }else {
                                                                mPreferencess.putString(Constant.buyMachineact_two, all.toString());
                                                                mPreferencess.putString("if_all","true");
                                                                mPreferencess.commit();
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    setcancel("请上传发票照片");
                                                }

                                            }
                                        }
                                    } else {
                                        ShowMessage.showToast(getActivity(), "请选择出厂编号");
                                        setcancel("请选择出厂编号");
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e) {
                    ShowMessage.showToast(getActivity(), "保存失败");
                }

            }
        });
    }
    /**
     * Adding goes through UploadFapaioAct with request FAPIAO, whose result is uploaded by comp
     * and appended in upPicSuccess; deleting posts message FAPIAO to mHandler.
     */
    private void initfapiao_View() {
        mfapiaoAdapter.setPicList(fapiao_list);
        mfapiaoAdapter.isCanEdit(true);
        mfapiaoAdapter.setLimit(40);
        fapiao_gridView.setAdapter(mfapiaoAdapter);
        //点击
        mfapiaoAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (canEdit) {
                    if (fapiao_list == null || fapiao_list.size() == 0) {
                        swich_num = 1;
                        if (intent == null) {
                            intent = new Intent();
                        }
                        intent.setClass(getActivity(), UploadFapaioAct.class);
                        startActivityForResult(intent, FAPIAO);
                    } else {
                        // A position equal to the list size is treated as the add cell; smaller
                        // positions open BigPhotoAct on the tapped image.
                        if (position == fapiao_list.size()) {
                            swich_num = 1;
                            if (intent == null) {
                                intent = new Intent();
                            }
                            intent.setClass(getActivity(), UploadFapaioAct.class);
                            startActivityForResult(intent,FAPIAO);
                        }else if (fapiao_list != null && fapiao_list.size() != 0){
                            // BigPhotoAct receives PhotoContentBean entries built from each item's
                            // faptp URL, plus the tapped position.
                            List<PhotoContentBean> picList = new ArrayList<>();
                            for (int j = 0; j < fapiao_list.size(); j++) {
                                PhotoContentBean bean = new PhotoContentBean();
                                bean.setCompressPath(fapiao_list.get(j).getFaptp());
                                picList.add(bean);
                            }
                            if (intent == null ) {
                                intent = new Intent();
                            }
                            intent.setClass(getActivity(), BigPhotoAct.class);
                            intent.putExtra("list", (Serializable) picList);
                            intent.putExtra("position",position);
                            intent.putExtra("canEdit", 1);
                            startActivity(intent);
                        }
                    }
                }else {
                    if (intent == null ) {
                        intent = new Intent();
                    }
                    // The preview-only branch passes the list itself instead of PhotoContentBean
                    // wrappers.
                    intent.putExtra("position",position);
                    intent.putExtra("list",fapiao_list);
                    intent.putExtra("canEdit", 1);
                    intent.setClass(getContext(),BigPhotoAct.class);
                    startActivity(intent);
                }

            }
        });

        //删除
        mfapiaoAdapter.setOnPicDelClick(new HorizonAdapter_FaPiao.MyDeleClickListener() {
            @Override
            public void onDeleteClick(int positions) {
                // The deletion is routed through mHandler, so every list change and adapter reset
                // for this gallery happens in one place.
                Message message = new Message();
                message.arg1 = positions;
                message.what = FAPIAO;
                mHandler.sendMessage(message);
            }
        });
    }
    private void initrenji_View() {
        mrenjiAdapter.setPicList(renji_list);
        mrenjiAdapter.isCanEdit(true);
        mrenjiAdapter.setLimit(40);
        renji_gridView.setAdapter(mrenjiAdapter);
        //点击
        mrenjiAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (canEdit) {
                    // Both the empty case and the add cell set swich_num to 2 and open the
                    // photo-source popup; the chosen image then goes through the editor and an
                    // upload before upPicSuccess appends its URL.
                    if (renji_list == null || renji_list.size() == 0) {
                        swich_num = 2;
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(getActivity(), JiJuFragment.this);
                        }
                        mPopUtils.initPhotoView();
                        mPopUtils.showPop();
                    } else {
                        if (position == renji_list.size()) {
                            swich_num = 2;
                            if (mPopUtils == null) {
                                mPopUtils = new PopWindowUtils(getActivity(), JiJuFragment.this);
                            }
                            mPopUtils.initPhotoView();
                            mPopUtils.showPop();
                        }else if (renji_list != null && renji_list.size() != 0){
                            List<PhotoContentBean> picList = new ArrayList<>();
                            for (int j = 0; j < renji_list.size(); j++) {
                                PhotoContentBean bean = new PhotoContentBean();
                                bean.setCompressPath(renji_list.get(j));
                                picList.add(bean);
                            }
                            if (intent == null ) {
                                intent = new Intent();
                            }
                            intent.setClass(getActivity(), BigPhotoAct.class);
                            intent.putExtra("list", (Serializable) picList);
                            intent.putExtra("position",position);
                            intent.putExtra("canEdit", 1);
                            startActivity(intent);
                        }
                    }
                }else {
                    if (intent == null ) {
                        intent = new Intent();
                    }
                    intent.putExtra("position",position);
                    intent.putExtra("list", (Serializable) renji_list);
                    intent.putExtra("canEdit", 1);
                    intent.setClass(getContext(),BigPhotoAct.class);
                    startActivity(intent);
                }

            }
        });

        //删除
        mrenjiAdapter.setOnPicDelClick(new HorizonAdapter_RenJi.MyDeleClickListener() {
            @Override
            public void onDeleteClick(int positions) {
                // Message 6 removes the entry and rebuilds renjhytp.
                Message message = new Message();
                message.arg1 = positions;
                message.what = 6;
                mHandler.sendMessage(message);
            }
        });
    }
    private void initzhifupz_View() {
        mzhifuAdapter.setPicList(zhifu_list);
        mzhifuAdapter.isCanEdit(true);
        mzhifuAdapter.setLimit(40);
        zhifu_gridView.setAdapter(mzhifuAdapter);
        //点击
        mzhifuAdapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (canEdit) {
                    // Same flow as the renji gallery, but with swich_num 3, so the edited image
                    // uploads with type "6" and lands in zhifu_list.
                    if (zhifu_list == null || zhifu_list.size() == 0) {
                        swich_num = 3;
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(getActivity(), JiJuFragment.this);
                        }
                        mPopUtils.initPhotoView();
                        mPopUtils.showPop();
                    } else {
                        if (position == zhifu_list.size()) {
                            swich_num = 3;
                            if (mPopUtils == null) {
                                mPopUtils = new PopWindowUtils(getActivity(), JiJuFragment.this);
                            }
                            mPopUtils.initPhotoView();
                            mPopUtils.showPop();
                        }else if (zhifu_list != null && zhifu_list.size() != 0){
                            List<PhotoContentBean> picList = new ArrayList<>();
                            for (int j = 0; j < zhifu_list.size(); j++) {
                                PhotoContentBean bean = new PhotoContentBean();
                                bean.setCompressPath(zhifu_list.get(j));
                                picList.add(bean);
                            }
                            if (intent == null ) {
                                intent = new Intent();
                            }
                            intent.setClass(getActivity(), BigPhotoAct.class);
                            intent.putExtra("list", (Serializable) picList);
                            intent.putExtra("position",position);
                            intent.putExtra("canEdit", 1);
                            startActivity(intent);
                        }
                    }
                }else {
                    if (intent == null ) {
                        intent = new Intent();
                    }
                    intent.putExtra("position",position);
                    intent.putExtra("list", (Serializable) zhifu_list);
                    intent.putExtra("canEdit", 1);
                    intent.setClass(getContext(),BigPhotoAct.class);
                    startActivity(intent);
                }

            }
        });

        //删除
        mzhifuAdapter.setOnPicDelClick(new HorizonAdapter_RenJi.MyDeleClickListener() {
            @Override
            public void onDeleteClick(int positions) {
                // Message 8 removes the entry and rebuilds zhifupz.
                Message message = new Message();
                message.arg1 = positions;
                message.what = 8;
                mHandler.sendMessage(message);
            }
        });
    }
    private void initbaofei_View() {
        mbaofeiAdapter.pid_list(baifei_list);
        mbaofeiAdapter.isCanEdit(true);
        mbaofeiAdapter.setHandler(mHandler);
        baofei_gridView.setAdapter(mbaofeiAdapter);
        mbaofeiAdapter.setOnItemClickLitener(new HorizontalImageAdapter_BaoFei.OnItemClickLisener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty list or the add cell opens BaoFeiMessageAct with can_add "yes", any
                // other cell with "no"; either way the whole list and the position are passed, and
                // the BAOFEI result carries the complete new list.
                if (baifei_list == null || baifei_list.size() == 0 || position == baifei_list.size()) {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), BaoFeiMessageAct.class);
                    intent.putExtra("can_add", "yes");
                } else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), BaoFeiMessageAct.class);
                    intent.putExtra("can_add", "no");
                }
                intent.putExtra("poi", position);
                intent.putExtra("list", baifei_list);
                intent.putExtra("look", false);
                startActivityForResult(intent, BAOFEI);
            }
        });
    }
    /**
     * Shows the reason and stores if_all as "false" in the store chosen by subsidy_type; no bean
     * JSON is written on this path.
     */
    private void setcancel(String context) {
        ShowMessage.showToast(getActivity(), context);
        if ("0".equals(subsidy_type)) {
            mPreferences.putString("if_all","false");
            mPreferences.commit();
        }else {
            mPreferencess.putString("if_all","false");
            mPreferencess.commit();
        }
    }
    /**
     * Each picker requires the choices above it, checked through the displayed texts, in the order
     * category, manufacturer, distributor, model, serials.
     */
    @OnClick({R.id.il_jiju_big, R.id.il_jiju_qiye, R.id.il_jingxiaoshang, R.id.il_jiju_model,R.id.il_jiju_gonglv,R.id.il_cengter,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.il_jiju_big://机具大类  to机具品目一级
                if (intent == null) {
                    intent = new Intent();
                }
                // Opened without a request code; the choice comes back through the broadcast
                // registered in onActivityCreated.
                intent.putExtra("flag","one");
                intent.putExtra("tag","category");
                intent.putExtra("type","fragment");
                IntentUtils.getInstance().openActivityIntent(getActivity(),AuditCategoryListAct.class,intent);
                break;
            case R.id.il_jiju_gonglv://出厂编号
                if (TextUtils.isEmpty(tv_qiy.getText().toString().trim())){
                    ShowMessage.showToast(getActivity(), "请选择生产企业");
                } else if (TextUtils.isEmpty(tv_jingxs.getText().toString().trim())) {
                    ShowMessage.showToast(getActivity(), "请选择经销商");
                } else if (TextUtils.isEmpty(tv_model.getText().toString().trim())) {
                    ShowMessage.showToast(getActivity(), "请选择机具型号");
                } else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), MoreSelectAct.class);
                    // Each filter is added only when its id is known; because intent is shared, a
                    // skipped key keeps any value an earlier launch put there.
                    if (!TextUtils.isEmpty(factoryid)) {
                        intent.putExtra("manufacturer_id", factoryid);
                    }
                    if (!TextUtils.isEmpty(businessid)) {
                        intent.putExtra("distributor_id", businessid);
                    }
                    if (!TextUtils.isEmpty(machineinfoid)) {
                        intent.putExtra("model_id",machineinfoid);
                    }

                    startActivityForResult(intent, CHUCHANGBIANHAO);
                }
                break;
            case R.id.il_jiju_model://机具型号
                if (TextUtils.isEmpty(tv_pinm.getText().toString().trim())){
                    ShowMessage.showToast(getActivity(), "请选择机具类别");
                } else if (TextUtils.isEmpty(tv_qiy.getText().toString().trim())) {
                    ShowMessage.showToast(getActivity(), "请选择生产企业");
                } else if (TextUtils.isEmpty(tv_jingxs.getText().toString().trim())) {
                    ShowMessage.showToast(getActivity(), "请选择经销商");
                } else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), SingleSelectAct.class);
                    // Sent with request code MODEL; that result carries bean, bean_id, fenDMC,
                    // fenDBH and guoJBT.
                    intent.putExtra("type", "3");
                    if (!TextUtils.isEmpty(jijpmid)) {
                        intent.putExtra("category_id", jijpmid);
                    }
                    if (!TextUtils.isEmpty(factoryid)) {
                        intent.putExtra("manufacturer_id", factoryid);
                    }

                    startActivityForResult(intent, MODEL);
                }
                break;
            case R.id.il_jiju_qiye ://生产企业
                if (TextUtils.isEmpty(tv_pinm.getText().toString().trim())){
                    ShowMessage.showToast(getActivity(), "请选择机具类别");
                } else {

                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), SingleSelectAct.class);
                    // Sent with request code QIYE; the result's bean and bean_id become the
                    // manufacturer name and factoryid.
                    intent.putExtra("type", "1");
                    if (!TextUtils.isEmpty(jijpmid)) {
                        intent.putExtra("category_id", jijpmid);
                    }
                    startActivityForResult(intent, QIYE);
                }
                break;
            case R.id.il_jingxiaoshang://经销商
                if (TextUtils.isEmpty(tv_qiy.getText().toString().trim())){
                    ShowMessage.showToast(getActivity(), "请选择生产企业");
                } else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), SingleSelectAct.class);
                    intent.putExtra("type", "2");
                    if (!TextUtils.isEmpty(factoryid)) {
                        intent.putExtra("manufacturer_id", factoryid);
                    }
                    startActivityForResult(intent, JINGXIAOSHANG);
                }
                break;

            case R.id.il_cengter://购机日期
                // The chosen date goes straight into tv_riq; it does not affect the subsidy
                // request.
                selectDate(tv_riq);
                break;

        }

    }

    /**
     * 选择日期
     * @param selectDate
     */
    private void selectDate(final TextView selectDate) {
        // Preloads the popup with today's date; Calendar.MONTH is zero-based, so January gives 0
        // and is sent as "1". The chosen parts are joined as year-month-day exactly as the popup
        // supplies them.
        final ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(getActivity());
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR)+"";
        String month = (calendar.get(Calendar.MONTH)+1)+"";
        String day = calendar.get(Calendar.DAY_OF_MONTH)+"";
        mChangeBirthDialog.setDate(year,month,day);
        mChangeBirthDialog.showAtLocation(selectDate, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                selectDate.setText(year+"-"+month+"-"+day);
            }
        });

    }
    /**
     * Forwards every broadcast for the registered action to listener, which is only set once
     * initBroadcast has run.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                listener.onReceive(intent);
            }
        }
    };

    @Override
    public void onReceive(Intent intent) {
        // A category change invalidates everything below it, so setHint(1) clears manufacturer,
        // distributor, model, serials, price and computed subsidies. factoryid, businessid and
        // machineinfoid keep their old values until the next pick; the onClick guards test the
        // displayed text instead.
        if (intent != null) {
            CategorySelectedResult categorySelectedResult = (CategorySelectedResult) intent.getSerializableExtra("result");
            if (categorySelectedResult != null) {
                jijdlid = categorySelectedResult.getOne_code();
                jijxlid = categorySelectedResult.getTwo_code();
                jijpmid = categorySelectedResult.getThree_code();
                big_name  = categorySelectedResult.getOne_name();
                small_name  = categorySelectedResult.getTwo_name();
                pinm_name  = categorySelectedResult.getThree_name();
                tv_pinm.setText(big_name+"—"+small_name+"—"+pinm_name);
                setHint(1);
            }
        }
    }

    /**
     * 初始化view
     * @param view
     * @param title
     * @param hint
     * @return
     */
    public TextView findTv(LinearLayout view,String title,String hint){
        // Used for rows whose value is chosen rather than typed: it labels the row and returns the
        // rightResultText11 view that shows the choice, with hint as its placeholder.
        TextView tv_title = view.findViewById(R.id.titleText);
        tv_title.setText(title);
        TextView tv_notice = view.findViewById(R.id.rightResultText11);
        tv_notice.setHint(hint);
        return tv_notice;
    }
    /**
     * Like findTv, but returns the rightResultText EditText and fills the unit label tv_Company.
     */
    public EditText findEt(LinearLayout view,String title,String hint,String str_danw){
        TextView tv_title = view.findViewById(R.id.titleText);
        tv_title.setText(title);
        EditText tv_notice = view.findViewById(R.id.rightResultText);
        tv_notice.setHint(hint);
        TextView tv_Company = view.findViewById(R.id.tv_Company);
        tv_Company.setText(str_danw);
        // INVISIBLE hides the baofei row's starText while keeping its space, whereas the price
        // row's driver is removed from layout with GONE.
        if (view == il_baofeiprice) {
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
        }
        if (view == il_price) {
            view.findViewById(R.id.driver).setVisibility(View.GONE);
        }
        return tv_notice;
    }

    /**
     * 选择页面及图片的返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled picker leaves all state unchanged.
        if(Activity.RESULT_OK == resultCode) {

            switch(requestCode) {
                case JINGXIAOSHANG ://经销商
                    if (data != null) {
                        Bundle b_jingxs = data.getExtras();
                        String  jingxs = b_jingxs.getString("bean");

                        // The "" + prefix turns an absent bean_id into the text "null" rather than
                        // null.
                        businessid = ""+b_jingxs.getString("bean_id");

                        // setHint(3) clears model onward before the new name is shown, and
                        // clearChuChangAdapter then empties the serial list.
                        setHint(3);
                        tv_jingxs.setText(jingxs);
                        clearChuChangAdapter();
                    }
                    break;
                case QIYE ://企业
                    if (data != null) {

                        Bundle b_qiye = data.getExtras();
                        String qiye = b_qiye.getString("bean");
                        factoryid = ""+b_qiye.getString("bean_id");
                        setHint(2);
                        tv_qiy.setText(qiye);
                        clearChuChangAdapter();
                    }

                    break;
                case MODEL ://型号
                    if (data != null) {
                        Bundle b_model = data.getExtras();
                        String model = b_model.getString("bean");

                        // Unlike the two cases above, machineinfoid takes bean_id without
                        // conversion and can be null.
                        machineinfoid = b_model.getString("bean_id");

                        fenDMC = b_model.getString("fenDMC");//机具分档名称
                        fenDBH = b_model.getString("fenDBH");//分档编号
                        guoJBT = b_model.getString("guoJBT");//国家补贴额度
                        // Level 4 clears serials, price, count and computed subsidies but not
                        // et_fend or et_zhongybt, which are then overwritten with the model's
                        // values.
                        setHint(4);
                        et_zhongybt.setText(guoJBT);
                        et_fend.setText(fenDMC);
                        tv_model.setText(model);
                        clearChuChangAdapter();
                    }

                    break;
                case CHUCHANGBIANHAO ://出厂编号
                    if (data != null) {
                        // The picker's list replaces mResultRepairTypeList and gouj_num takes num
                        // (0 when absent); message 2 updates the row only when the list has
                        // entries.
                        mResultRepairTypeList = (ArrayList) data.getSerializableExtra("list");//出厂编号
                        gouj_num = data.getIntExtra("num",0);//购机数量
                        if (mResultRepairTypeList != null && mResultRepairTypeList.size() != 0) {
                            mHandler.sendEmptyMessage(2);
                        }
                    }

                    break;
                case BAOFEI:
                    if (data != null) {
                        // setHint(6) blanks et_baof first; the sum is written back only when the
                        // returned list has entries, using the same integer-part rule as handler
                        // case 7.
                        setHint(6);
                        baifei_list = (ArrayList) data.getSerializableExtra("list");
                        if (mbaofeiAdapter == null) {
                            mbaofeiAdapter = new HorizontalImageAdapter_BaoFei(getActivity());
                        }
                        mbaofeiAdapter.pid_list(baifei_list);
                        mbaofeiAdapter.setHandler(mHandler);
                        baofei_gridView.setAdapter(mbaofeiAdapter);
                        if (baifei_list != null && baifei_list.size() != 0) {
                            int Baofbute = 0;
                            for (int i = 0; i < baifei_list.size(); i++) {
                                String Baofbutes = baifei_list.get(i).getBaofbute();
                                Baofbute = Baofbute + Integer.parseInt(Baofbutes.substring(0, Baofbutes.indexOf(".")));
                            }
                            et_baof.setText("" + Baofbute);
                        }
                    }
                    break;
                case FAPIAO:
                    if (data != null) {
                        Bundle bfapiao = data.getExtras();
                        fapiao_path = bfapiao.getString("url");
                        fapiao_id    = bfapiao.getString("bianhao");
                        if (!TextUtils.isEmpty(fapiao_path)) {
                            // This image uploads with type "4"; renji images use "3" and zhifu
                            // images "6".
                            comp(fapiao_path,"4");
                        }
                    }
                    break;
                case ACTION_REQUEST_EDITIMAGE://图片编辑完成后回调
                    if (data != null) {
                        if (editImageutils == null) {
                            editImageutils = new EditImageutils(getActivity(),this);
                        }
                        // The local picPath shadows the field, which still holds the path before
                        // editing; swich_num, set on the add click, picks the upload type.
                        String picPath = editImageutils.handleEditorImage(data);
                        if (2 == swich_num) {//人机合影
                            comp(picPath,"3");
                        }else if (3 == swich_num){
                            comp(picPath,"6");//支付凭证
                        }
                    }
                    break;

                // Both popup results dismiss the popup first; album results carry the image in
                // data, while camera results rely on picPath stored earlier by getLocalPicPath.
                case 1001://从相册选择后进入编辑
                    if (mPopUtils != null) {
                        mPopUtils.disPopWindow();
                    }
                    if (data != null) {
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(getActivity(), this);
                        }
                        picPath = mPopUtils.getPicPath(data);//获取本地图片的真实路径
                        if (!TextUtils.isEmpty(picPath)) {
                            imageChange(picPath);
                        }
                    }
                    break;

                case 1002://拍照后进入编辑
                    if (mPopUtils != null) {
                        mPopUtils.disPopWindow();
                    }
                    if (!TextUtils.isEmpty(picPath)) {
                        imageChange(picPath);
                    }
                    break;
                default:
                    break;

            }

        }

    }

    /**
     * 清空所选层级之后的字段，6 只清空报废补贴
     *
     */
    private void setHint(int i) {

        // Example: setHint(3) skips the manufacturer and distributor blocks, clears model and
        // et_fend, then the serials (level 4) and the price (level 5), and finally the four
        // computed fields; manufacturer and distributor are kept.
        if (6 == i) {
            et_baof.setText("");
            et_baof.setHint("0");
        }else {
            if (1 >= i) {
                tv_qiy.setText("");
                tv_qiy.setHint("请选择生产企业");
                et_fend.setText("");
                et_zhongybt.setText("");
                et_zhongybt.setHint("0");
            }
            if (2 >= i) {
                tv_jingxs.setText("");
                tv_jingxs.setHint("请选择经销商");
                et_fend.setText("");
                et_zhongybt.setText("");
                et_zhongybt.setHint("0");
            }
            if (3 >= i) {
                tv_model.setText("");
                tv_model.setHint("请选择机具型号");
                et_fend.setText("");
            }
            if (4 >= i) {
                // The list is cleared in place and handed to the adapter again, which is then
                // attached to recyclerview_chuc.
                if (mResultRepairTypeList != null ) {
                    if (mResultRepairTypeList.size() != 0) {
                        mResultRepairTypeList.clear();
                    }
                }

                tv_chuc.setHint("请选择");
                if (mAdapter_bianhao == null) {
                    mAdapter_bianhao = new HorizonAdapter_bianhao(getActivity());
                }
                mAdapter_bianhao.setList(mResultRepairTypeList);
                mAdapter_bianhao.setHandler(mHandler);
                mAdapter_bianhao.isCanEdit(true);
                recyclerview_chuc.setAdapter(mAdapter_bianhao);
            }
            if (5 >= i) {
                et_zongj.setText("");
                et_zongj.setHint("请填写销售总价");
            }
            // Count and the three computed subsidies depend on everything above, so every level
            // clears them.
            et_num.setText("");
            et_num.setHint("0");
            et_shijbt.setText("");
            et_shijbt.setHint("0");
            et_shengbt.setText("");
            et_shengbt.setHint("0");
            et_butzj.setText("");
            et_butzj.setHint("0");
        }

    }
    /**
     * 根据销售总价和数量请求计算补贴
     *
     *
     */
    private void RequestData(String zuizjg,String num,String str_id5) {
        // Posts machineinfo_id, shul and zuizjg to machine/shijibte.do; success() applies the
        // response, and failure() and error() leave the form unchanged.
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("machineinfo_id",str_id5);                //机具型号id
        map.put("shul",num);                 //机具购机数量
        map.put("zuizjg",zuizjg);               //销售总价
        mRequestData.getData("machine/shijibte.do", map);
    }
    @Override
    public void success(String json) {
        LogTools.e("json===="+json);
        // Each value is shown only when non-empty, but its backing field is overwritten
        // regardless; since saveDatatwo reads shengBT and butie_zong from the fields, an empty
        // value in the response is left out of the saved bean.
        BuTieEbean regionsResult = FastJsonTools.getBean(json, BuTieEbean.class);
        if (regionsResult != null) {

            guoJBT_shij = regionsResult.getGuojbte();
            if (!TextUtils.isEmpty(guoJBT_shij)) {
                et_shijbt.setText(guoJBT_shij);//实际中央补贴
            }

            shengBT = regionsResult.getShengbte();
            if (!TextUtils.isEmpty(shengBT)) {
                et_shengbt.setText(shengBT);//地方补贴单台
            }

            butie_zong = regionsResult.getButzj();
            if (!TextUtils.isEmpty(butie_zong)) {
                et_butzj.setText(butie_zong);//补贴总计
            }
            shibt = regionsResult.getShibte();
            xianbt = regionsResult.getXianbte();
        }
    }

    @Override
    public void failure(String json) {

    }

    @Override
    public void error() {

    }

    /**
     * Empties the serials after an upstream pick; builds and attaches the adapter on first use,
     * otherwise only refreshes it. et_num is already blanked by the setHint call that precedes
     * each use.
     */
    private void clearChuChangAdapter() {
        if (mResultRepairTypeList != null) {
            mResultRepairTypeList.clear();
        }
        if (mAdapter_bianhao == null) {
            mAdapter_bianhao = new HorizonAdapter_bianhao(getActivity());
            mAdapter_bianhao.setList(mResultRepairTypeList);
            mAdapter_bianhao.setHandler(mHandler);
            mAdapter_bianhao.isCanEdit(true);
            recyclerview_chuc.setAdapter(mAdapter_bianhao);
        } else {
            mAdapter_bianhao.setList(mResultRepairTypeList);
            mAdapter_bianhao.setHandler(mHandler);
            mAdapter_bianhao.isCanEdit(true);
            mAdapter_bianhao.notifyDataSetChanged();
        }
    }

    private void ininViewChuChang() {
        // Tapping a serial opens BigPhotoAct with every serial's mingptp image, chucbh and fadjh,
        // starting at the tapped position.
        mAdapter_bianhao.setOnItemClickLitener(new HorizonAdapter_bianhao.OnItemClickLisener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mResultRepairTypeList == null) {
                } else if (mResultRepairTypeList.size() == 0) {
                } else {
                    List<PhotoContentBean> picList = new ArrayList<>();
                    for (int j = 0; j < mResultRepairTypeList.size(); j++) {
                        PhotoContentBean bean = new PhotoContentBean();
                        bean.setCompressPath(mResultRepairTypeList.get(j).getMingptp());
                        bean.setChucbh(mResultRepairTypeList.get(j).getChucbh());
                        bean.setFadjh(mResultRepairTypeList.get(j).getFadjh());
                        picList.add(bean);
                    }
                    if (intent == null ) {
                        intent = new Intent();
                    }
                    intent.setClass(getActivity(), BigPhotoAct.class);
                    intent.putExtra("if_chuc",1);
                    intent.putExtra("list", (Serializable) picList);
                    intent.putExtra("position",position);
                    intent.putExtra("canEdit", 1);
                    startActivity(intent);
                    // Removed right after the launch so later launches through the shared intent
                    // do not carry if_chuc.
                    intent.removeExtra("if_chuc");
                }
            }
        });
    }

    /**
     * 进入图片编辑页面
     *
     */
    private void imageChange(String path) {

        // The editor writes to a newly generated file and reports back as
        // ACTION_REQUEST_EDITIMAGE, where handleEditorImage turns the result into the edited path.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(getActivity(), this, path, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);

    }
    /**
     * 上传图片
     *
     */
    private void comp(String path,String type) {
        // Reuses any existing RequestData and attaches this fragment as the upload callback on
        // each call; a successful upload calls upPicSuccess with the remote url.
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(path,type);
    }

    @Override
    public void upPicSuccess(String url) {
        // swich_num decides where the URL goes; a fapiao entry pairs it with fapiao_id from the
        // most recent UploadFapaioAct result.
        if (1 == swich_num) {//发票照片
            BuyMachineact_bean.Fapjson fapjsonbean = new BuyMachineact_bean.Fapjson();
            fapjsonbean.setFaph(fapiao_id);
            fapjsonbean.setFaptp(url);
            if (fapiao_list == null) {
                fapiao_list = new ArrayList<>();
            }
            fapiao_list.add(fapjsonbean);
            mfapiaoAdapter.setPicList(fapiao_list);
            fapiao_gridView.setAdapter(mfapiaoAdapter);
        }else if (2 == swich_num) {//人机合影
            // At 40 URLs the upload still succeeds and the toast still shows, but the URL is not
            // added; the joined string is rebuilt either way.
            if (renji_list.size() < 40) {
                renji_list.add(url);
            }

            renji_paths = "";
            renjhytp = "";
            for (int i = 0; i < renji_list.size(); i++) {
                renji_paths = renji_paths + renji_list.get(i) + ",";
            }
            if (!TextUtils.isEmpty(renji_paths)) {
                renjhytp = renji_paths.substring(0,renji_paths.length() - 1);
            }

            mrenjiAdapter.setPicList(renji_list);
            renji_gridView.setAdapter(mrenjiAdapter);

        }else if (3 == swich_num) {//支付凭证
            if (zhifu_list.size() < 40) {
                zhifu_list.add(url);
            }
            zhifu_paths = "";
            zhifupz = "";
            for (int i = 0; i < zhifu_list.size(); i++) {
                zhifu_paths = zhifu_paths + zhifu_list.get(i) + ",";
            }
            if (!TextUtils.isEmpty(zhifu_paths)) {
                zhifupz = zhifu_paths.substring(0,zhifu_paths.length() - 1);
            }
            mzhifuAdapter.setPicList(zhifu_list);
            zhifu_gridView.setAdapter(mzhifuAdapter);
        }
        ShowMessage.showToast(getActivity(), "图片上传成功！");

    }

    @Override
    public void getLocalPicPath(String path) {
        // Called by the photo popup; stored so the camera result (1002) knows which file to open
        // in the editor.
        picPath = path;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife bindings are released with the view, and clearPicData is called on the
        // shared RequestData.
        unbinder.unbind();
        if (mRequestData != null) {
            mRequestData.clearPicData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // broadcastReceiver is assigned at construction, so the unregister always runs; it pairs
        // with the registration made through the same activity in onActivityCreated.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }
}
