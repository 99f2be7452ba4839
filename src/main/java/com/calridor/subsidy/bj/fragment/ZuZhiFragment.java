/*
 * Builds and saves the purchaser-information form for an organization applicant in a subsidy
 * application, inside the host SubsidyApplyAct. The JSON packed by getInstance is read in
 * onCreate; onActivityCreated then labels each reusable row (initView), fills the fields from the
 * parsed bean and registers a save listener with the host (initData). Each picture passes through
 * a chain of screens: tapping an empty slot sets the shared type field and opens a chooser, the
 * result goes to an image editor, comp uploads the edited file, and upPicSuccess stores the
 * returned URL into the slot that type selects. Because type carries the slot across these
 * asynchronous steps, it must not change between the tap and the upload callback. On save, the
 * listener validates fields in a fixed order and writes the bean as JSON plus an if_all flag to
 * preferences.
 */
package com.calridor.subsidy.bj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.SingleSelectAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.entity.Purchase_informationact_bean;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.io.File;
import java.util.UUID;

/**
 * 采购者信息界面(合作社)
 *
 */
public class ZuZhiFragment extends BaseFragment implements PopWindowUtils.TakePicClickListener, RequestData.MyPicUpCallBack {

    /**
     * Request code for the region picker. It is matched in onActivityResult, so it must stay
     * distinct from PERSONFLAG, 1001, 1002, ACTION_REQUEST_EDITIMAGE and REQUEST_CODE_CAMERA.
     */
    private static final int REQUEST_REGION_CODE = 0;
    /**
     * Request code for the purchaser-identity picker (SingleSelectAct), handled in the PERSONFLAG
     * case of onActivityResult.
     */
    private static final int PERSONFLAG = 5;
    /**
     * Row containers bound by ButterKnife. Each row inflates the same child layout with titleText,
     * a star marker and a right-hand input, and findEt or findTv pulls the input out of it.
     */
    @BindView(R.id.il_name)
    LinearLayout il_name;
    @BindView(R.id.il_ID)
    LinearLayout il_ID;
    @BindView(R.id.il_nowaddress)
    LinearLayout il_nowaddress;
    @BindView(R.id.il_cunzu)
    LinearLayout il_cunzu;
    @BindView(R.id.il_ICname)
    LinearLayout il_ICname;
    @BindView(R.id.il_phone)
    LinearLayout il_phone;
    @BindView(R.id.il_shenfen)
    LinearLayout il_shenfen;
    @BindView(R.id.il_xiangzhen)
    LinearLayout il_xiangzhen;
    @BindView(R.id.il_kaihh)
    LinearLayout il_kaihh;
    @BindView(R.id.il_zhangh)
    LinearLayout il_zhangh;
    @BindView(R.id.iv_ID)
    ImageView iv_ID;
    @BindView(R.id.iv_ID_del)
    ImageView iv_ID_del;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_photo_del)
    ImageView iv_photo_del;
    /**
     * Raw bean JSON taken from the fragment arguments. An empty value leaves the form blank in
     * initData.
     */
    private String json = "";
    /**
     * The inputs are not bound directly but fetched from their rows in initView, so they stay null
     * until onActivityCreated has run.
     */
    private EditText et_address;
    private EditText et_cunz;
    private EditText et_hukbs;
    private EditText et_phone;
    private EditText et_kaihh;
    private EditText et_code;
    private EditText et_name;
    private TextView tv_address;
    /**
     * Area code saved with the region: the picked county code, or the village code when the county
     * code is empty, or the value loaded from the bean.
     */
    private String areaCode = "";
    /**
     * Timestamp string that names the ID-card camera output file. It is kept in the saved state so
     * onActivityResult can rebuild the same path after the fragment is recreated.
     */
    private String currentTime = "";
    /**
     * The four region parts are joined into tv_address and copied one by one into the bean on
     * save.
     */
    private String sheng = "";
    private String shi = "";
    private String xian = "";
    private String xiang = "";
    /**
     * Remote URLs of the organization code certificate and the legal-person photo. An empty value
     * means nothing is uploaded, which both the click handler and the save check rely on.
     */
    private String picidcard = "";
    private String picperson = "";
    /**
     * Local picture path reported by getLocalPicPath and used by the 1002 result, which does not
     * read a path from the returned intent.
     */
    private String picPath = "";
    private View mView = null;
    private Unbinder unbinder = null;
    private EditText et_zhangh = null;
    private TextView tv_shenf = null;
    /**
     * Parsed from json in initData, then replaced by a fresh instance on every save.
     */
    private Purchase_informationact_bean purchase_informationact_bean = null;
    /**
     * Opened on the Constant.ON_UP_two store in initView, and receives both the saved JSON and the
     * if_all flag.
     */
    private PreferenceService mPreferences = null;
    /**
     * Created lazily on the first click and reused by each branch of onClick, which sets its
     * target class before starting it.
     */
    private Intent intent = null;
    /**
     * Photo chooser popup, created lazily by whichever path needs it first. The 1001 and 1002
     * results close it through disPopWindow.
     */
    private PopWindowUtils mPopUtils = null;
    // 照片的类型(1.组织机构代码证 2.法人头像)
    private int type = 1;
    /**
     * Upload helper, created lazily in comp; onDestroyView clears its picture data.
     */
    private RequestData mRequestData = null;
    // 编辑图片的请求码
    private final int ACTION_REQUEST_EDITIMAGE = 10;
    /**
     * Request code for the OCR camera screen opened from the title click.
     */
    private final int REQUEST_CODE_CAMERA = 10000;
    // 裁剪图片
    private  EditImageutils editImageutils = null ;

    /**
     * Only currentTime is kept across recreation, because the camera result needs it to rebuild
     * the output file path.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        json = getArguments().getString("json");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation so the @BindView fields exist. The unbinder is
        // kept so onDestroyView can release them.
        mView = inflater.inflate(R.layout.fragment_geren_zuzhi, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Factory that stores the bean JSON under the "json" argument; onCreate reads it back.
     */
    public static ZuZhiFragment getInstance(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        ZuZhiFragment fragment = new ZuZhiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        if (mPreferences == null) {
            mPreferences = new PreferenceService(getActivity());
        }
        // The store must be opened before the save listener writes the JSON and the if_all flag.
        mPreferences.open(Constant.ON_UP_two);
        et_name = findEt(il_name, "组织机构名称", "请填写组织机构名称");
        et_code = findEt(il_ID, "组织机构代码", "请填写组织机构代码");
        tv_address = findTv(il_xiangzhen, "工商注册地址", "请选择工商注册地址");
        et_address = findEt(il_nowaddress, "身份证地址", "请填写身份证地址");
        et_cunz = findEt(il_cunzu, "村组", "请填写所在村组");
        tv_shenf = findTv(il_shenfen, "购机者身份", "请选择购机者身份");
        et_hukbs = findEt(il_ICname, "户口标识码", "请填写户口标识码");
        et_phone = findEt(il_phone, "联系电话", "请填写联系电话");
        // Gives the phone field a numeric keyboard; the decimal flag also allows a dot.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_kaihh = findEt(il_kaihh, "开户行名称", "请填写开户行名称");
        et_zhangh = findEt(il_zhangh, "银行账号", "请填写银行账号");
    }

    private void initData() {
        // With empty json no field is filled, but the save listener below is still registered.
        if (!TextUtils.isEmpty(json)) {
            purchase_informationact_bean = FastJsonTools.getBean(json, Purchase_informationact_bean.class);
            if (purchase_informationact_bean != null) {
                if (purchase_informationact_bean != null) {
                    picidcard = purchase_informationact_bean.getPicidcard();
                    if (!TextUtils.isEmpty(picidcard)) {
                        iv_ID_del.setVisibility(View.VISIBLE);
                        // A random UUID signature together with no disk cache makes Glide fetch
                        // the URL fresh on every load instead of reusing an earlier copy.
                        Glide.with(getActivity()).load(picidcard).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_ID);
                    }
                    String name = purchase_informationact_bean.getName();
                    if (!TextUtils.isEmpty(name)) {
                        et_name.setText(name);
                    }
                    String idcard = purchase_informationact_bean.getIdcard();
                    if (!TextUtils.isEmpty(idcard)) {
                        et_code.setText(idcard);
                    }
                    // The region parts are copied without empty checks and joined, so the
                    // displayed text stays in step with what save writes back.
                    sheng = purchase_informationact_bean.getSheng();
                    shi = purchase_informationact_bean.getShi();
                    xian = purchase_informationact_bean.getXian();
                    xiang = purchase_informationact_bean.getXiangz();
                    tv_address.setText(sheng + shi + xian + xiang);
                    String Idaddressdetail = purchase_informationact_bean.getIdaddressdetail();
                    if (!TextUtils.isEmpty(Idaddressdetail)) {
                        et_address.setText(Idaddressdetail);
                    }
                    String cun = purchase_informationact_bean.getCun();
                    if (!TextUtils.isEmpty(cun)) {
                        et_cunz.setText(cun);
                    }
                    // Loading the code here lets a save without re-picking the region keep the
                    // stored area code.
                    areaCode = purchase_informationact_bean.getAreacode();
                    String Nonghzl = purchase_informationact_bean.getNonghzl();
                    if (!TextUtils.isEmpty(Nonghzl)) {
                        // When the bean has no identity, the hint "无" is shown instead, and save
                        // then finds empty text and skips this optional field.
                        tv_shenf.setText("" + Nonghzl);
                    } else {
                        tv_shenf.setHint("无");
                    }
                    String hukbs = purchase_informationact_bean.getHukbs();
                    if (!TextUtils.isEmpty(hukbs)) {
                        et_hukbs.setText("" + hukbs);
                    } else {
                        et_hukbs.setHint("无");
                    }
                    String phone = purchase_informationact_bean.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        et_phone.setText(phone);
                    }
                    String kaihh = purchase_informationact_bean.getKaihh();
                    if (!TextUtils.isEmpty(kaihh)) {
                        et_kaihh.setText(kaihh);
                    }
                    String zhangh = purchase_informationact_bean.getZhangh();
                    if (!TextUtils.isEmpty(zhangh)) {
                        et_zhangh.setText(zhangh);
                    }
                    picperson = purchase_informationact_bean.getPicperson();
                    if (!TextUtils.isEmpty(picperson)) {
                        iv_photo_del.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(picperson).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_photo);
                    }
                }
            }
        }
        ((SubsidyApplyAct) getActivity()).setOnSaveListener(new SubsidyApplyAct.OnSaveListener() {
            @Override
            public void saveData() {
                try {
                    // A new bean is built on every save, so only values that pass the checks below
                    // end up in the stored JSON.
                    purchase_informationact_bean = new Purchase_informationact_bean();
                    String name = Tools.replaceEnter(et_name.getText().toString());
                    if (TextUtils.isEmpty(name)) {
                        setcancel("请填写组织机构名称");
                        return;
                    } else {
                        purchase_informationact_bean.setName(name);
                    }
                    String code = Tools.replaceEnter(et_code.getText().toString());
                    if (TextUtils.isEmpty(code)) {
                        setcancel("请填写组织机构代码证号");
                        return;
                    } else {
                        purchase_informationact_bean.setIdcard(code);
                    }
                    // Fixed to "1" for an organization, the same flag sent to SingleSelectAct as
                    // personflag.
                    purchase_informationact_bean.setPersonflag("1");
                    // The check reads the displayed address text, not areaCode; picking a region
                    // fills that text from the four parts.
                    String address = tv_address.getText().toString();
                    if (TextUtils.isEmpty(address)) {
                        setcancel("请选择工商注册地址");
                        return;
                    } else {
                        purchase_informationact_bean.setSheng("" + sheng);
                        purchase_informationact_bean.setShi("" + shi);
                        purchase_informationact_bean.setXian("" + xian);
                        purchase_informationact_bean.setXiangz("" + xiang);
                        purchase_informationact_bean.setAreacode(areaCode);
                    }
                    // picidcard holds only an uploaded URL, set by upPicSuccess.
                    if (TextUtils.isEmpty(picidcard)) {
                        setcancel("请上传组织机构代码证");
                        return;
                    } else {
                        purchase_informationact_bean.setPicidcard(picidcard);
                    }
                    String sfaddress = Tools.replaceEnter(et_address.getText().toString());
                    if (TextUtils.isEmpty(sfaddress)) {
                        setcancel("请填写身份证地址");
                        return;
                    } else {
                        purchase_informationact_bean.setIdaddressdetail(sfaddress);
                    }
                    String cun = Tools.replaceEnter(et_cunz.getText().toString());
                    if (TextUtils.isEmpty(cun)) {
                        setcancel("请填写您所在村组");
                        return;
                    } else {
                        purchase_informationact_bean.setCun(cun);
                    }
                    // This local type shadows the photo-type field only inside saveData, so the
                    // pending upload slot is not affected.
                    String type = Tools.replaceEnter(tv_shenf.getText().toString());
                    if (!TextUtils.isEmpty(type)) {
                        purchase_informationact_bean.setNonghzl(type);
                    }
                    String biaoshi = Tools.replaceEnter(et_hukbs.getText().toString());
                    if (!TextUtils.isEmpty(biaoshi)) {
                        purchase_informationact_bean.setHukbs(biaoshi);
                    }
                    String phone = Tools.replaceEnter(et_phone.getText().toString());
                    if (TextUtils.isEmpty(phone)) {
                        setcancel("请填写联系电话");
                        return;
                    } else {
                        purchase_informationact_bean.setPhone(phone);
                    }
                    // The bank name and account are stored as typed, without passing through
                    // Tools.replaceEnter like the other fields.
                    String kaihuh = et_kaihh.getText().toString();
                    if (TextUtils.isEmpty(kaihuh)) {
                        setcancel("请填写开户行名称");
                        return;
                    } else {
                        purchase_informationact_bean.setKaihh(kaihuh);
                    }
                    String zhangh = et_zhangh.getText().toString();
                    if (TextUtils.isEmpty(zhangh)) {
                        setcancel("请填写银行账号");
                        return;
                    } else {
                        purchase_informationact_bean.setZhangh(zhangh);
                    }
                    // The legal-person photo is checked last, so its message appears only when
                    // every earlier field is valid.
                    if (!TextUtils.isEmpty(picperson)) {
                        purchase_informationact_bean.setPicperson(picperson);
                    } else {
                        setcancel("请上传法人头像");
                        return;
                    }
                    String all = FastJsonTools.toJson(purchase_informationact_bean);
                    // The JSON is stored under Constant.purchase_informationact_two. An if_all
                    // value of "true" marks a save that passed every check; setcancel writes
                    // "false".
                    mPreferences.putString(Constant.purchase_informationact_two, all.toString());
                    mPreferences.putString("if_all", "true");
                    mPreferences.commit();
                    ShowMessage.showToast(getActivity(), "保存成功");
                } catch (Exception e) {
                    ShowMessage.showToast(getActivity(), "保存失败");
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Shows the validation message and commits if_all as "false" at once, so a failed save
     * overrides the flag from an earlier successful one.
     */
    private void setcancel(String context) {
        ShowMessage.showToast(getActivity(), context);
        mPreferences.putString("if_all", "false");
        mPreferences.commit();
    }

    /**
     * Handles the two picker rows, the two image slots with their delete buttons, and the title
     * that opens the ID-card OCR camera.
     */
    @OnClick({R.id.il_shenfen, R.id.il_xiangzhen, R.id.iv_ID, R.id.iv_ID_del, R.id.iv_photo,R.id.iv_photo_del, R.id.titleText1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.il_shenfen:
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(getActivity(), SingleSelectAct.class);
                // Together with the personflag extra, tells SingleSelectAct which list to show;
                // the chosen text returns under PERSONFLAG.
                intent.putExtra("type", "0");
                // 用于区分是查询个人还是单位的类型
                intent.putExtra("personflag", "1");
                startActivityForResult(intent, PERSONFLAG);
                break;
            case R.id.il_xiangzhen:
                // 选择省市县
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(getActivity(), RegionSelectAct.class);
                startActivityForResult(intent, REQUEST_REGION_CODE);
                break;
            case R.id.iv_ID:
                // An empty slot opens the photo chooser, while a filled slot opens SingleBigPicAct
                // to show the uploaded URL full size.
                if (TextUtils.isEmpty(picidcard)){
                    // type must be set before the chooser opens, because upPicSuccess reads it
                    // much later to decide which slot receives the URL.
                    type = 1;
                    if (mPopUtils == null) {
                        mPopUtils = new PopWindowUtils(getActivity(), this);
                    }
                    mPopUtils.initPhotoView();
                    mPopUtils.showPop();
                }else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.putExtra("path", picidcard);
                    intent.setClass(getActivity(), SingleBigPicAct.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_ID_del:
                // Deleting puts back the placeholder, hides the delete button and clears the URL.
                // Save then fails until a new upload, and the next tap opens the chooser again.
                Glide.with(this).load(R.mipmap.bt_jq1).dontAnimate().fitCenter().error(R.mipmap.default_chaxu_pic).into(iv_ID);
                iv_ID_del.setVisibility(View.GONE);
                picidcard = "";
                iv_ID.setEnabled(true);
                break;
            case R.id.iv_photo:
                if (TextUtils.isEmpty(picperson)){
                    type = 2;
                    if (mPopUtils == null) {
                        mPopUtils = new PopWindowUtils(getActivity(), this);
                    }
                    mPopUtils.initPhotoView();
                    mPopUtils.showPop();
                }else {
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.putExtra("path", picperson);
                    intent.setClass(getActivity(), SingleBigPicAct.class);
                    startActivity(intent);
                }


                break;
            case R.id.iv_photo_del:
                // Same reset as the certificate slot, applied to the legal-person photo and
                // picperson.
                Glide.with(this).load(R.mipmap.bt_jq1).dontAnimate().fitCenter().error(R.mipmap.default_chaxu_pic).into(iv_photo);
                iv_photo_del.setVisibility(View.GONE);
                picperson = "";
                iv_photo.setEnabled(true);
                break;
            case R.id.titleText1:
                // A fresh timestamp names a new capture file each time, and onActivityResult
                // rebuilds the same path from currentTime.
                type = 1;
                currentTime = "" + System.currentTimeMillis();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.setClass(getActivity(), CameraActivity.class);
                // 保存路径
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity(), currentTime).getAbsolutePath());
                // 拍摄身份证正面
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);

                break;
        }
    }

    /**
     * Sets the row title and returns its rightResultText11 view with the hint applied. The
     * identity row hides its star, marking it optional, which matches save skipping it when empty.
     */
    public TextView findTv(LinearLayout view, String title, String hint) {
        TextView tv_title = (TextView) view.findViewById(R.id.titleText);
        tv_title.setText(title);
        TextView tv_notice = (TextView) view.findViewById(R.id.rightResultText11);
        tv_notice.setHint(hint);
        if (view == il_shenfen) {
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
        }
        return tv_notice;
    }

    /**
     * Returns the row's rightResultText input, a different id from findTv's. The ID-address row
     * hides its divider, and the hukbs row hides its star, matching save treating it as optional.
     */
    public EditText findEt(LinearLayout view, String title, String hint) {
        TextView tv_title = (TextView) view.findViewById(R.id.titleText);
        tv_title.setText(title);
        EditText tv_notice = (EditText) view.findViewById(R.id.rightResultText);
        tv_notice.setHint(hint);
        if (view == il_nowaddress) {
            view.findViewById(R.id.driver).setVisibility(View.GONE);
        }
        if (view == il_ICname) {
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
        }
        return tv_notice;
    }

    @Override
    public void getLocalPicPath(String path) {
        picPath = path;
        // 拍照完成
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION_CODE:
                    if (null != data) {
                        RegionSelectedResult regionSelectedResult = (RegionSelectedResult) data.getSerializableExtra("result");
                        if (null != regionSelectedResult) {
                            // The province comes from a string resource rather than the picker
                            // result; only city, county and village are taken from the result.
                            sheng = getResources().getString(R.string.province_name);
                            shi = regionSelectedResult.getCity_name();
                            xian = regionSelectedResult.getCounty_name();
                            xiang = regionSelectedResult.getVillage_name();
                            // Example: a non-empty county code becomes areaCode; if the county
                            // code is empty, the village code is used instead.
                            String xian_code = regionSelectedResult.getCounty_code();
                            if (!TextUtils.isEmpty(xian_code)) {
                                areaCode = xian_code;
                            } else {
                                areaCode = regionSelectedResult.getVillage_code();
                            }
                            tv_address.setText(sheng + shi + xian + xiang);
                        }
                    }
                    break;
                case PERSONFLAG:
                    if (data != null) {
                        // The selected identity text comes back under the "bean" extra of the
                        // returned intent.
                        String str_shenfen = data.getExtras().getString("bean");
                        tv_shenf.setText(str_shenfen);
                    }
                    break;
                // 1001 takes the picture path from the returned intent through getPicPath, while
                // 1002 uses picPath reported earlier. Both close the chooser and send the picture
                // to the editor.
                case 1001:
                    if (mPopUtils != null) {
                        mPopUtils.disPopWindow();
                    }
                    if (data != null) {
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(getActivity(), this);
                        }
                        picPath = mPopUtils.getPicPath(data);
                        if (!TextUtils.isEmpty(picPath)) {
                            imageChange(picPath);
                        }
                    }
                    break;
                case 1002:
                    if (null != mPopUtils) {
                        mPopUtils.disPopWindow();
                    }
                    if (!TextUtils.isEmpty(picPath)) {
                        imageChange(picPath);
                    }
                    break;
                case ACTION_REQUEST_EDITIMAGE:
                    // 图片编辑完成返回
                    if (data != null) {
                        if (editImageutils == null) {
                            editImageutils = new EditImageutils(getActivity(), this);
                        }
                        // comp() uploads the edited file; the slot picked by type takes the
                        // returned URL only once the upload succeeds.
                        String path = editImageutils.handleEditorImage(data);
                        comp(path);
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    // The toast is shown before the data check, so it appears even when the camera
                    // returns no intent.
                    ShowMessage.showCustomToast(getActivity(), "正在识别请稍后...");
                    if (data != null) {
                        String contentType = data.getStringExtra("contentType");
                        // The path is rebuilt from currentTime instead of read from the result,
                        // and matches the outputFilePath given to CameraActivity.
                        String filePath = FileUtil.getSaveFile(getActivity(), currentTime).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", filePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                recIDCard("back", filePath);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide 身份证类型
     * @param filePath   身份证照片路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the photo to the OCR service asynchronously; of the result, only the address is
        // used, and it fills the ID-address field.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A null address is taken as empty, so nothing is written into the field.
                    String address = result.getAddress() == null ? "" : "" + result.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        et_address.setText("" + address);
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // The error toast is posted through runOnUiThread so it runs on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowMessage.showCustomToast(getActivity(), "识别失败，请重新上传");
                    }
                });
            }
        });
    }

    /**
     * Each edit gets a new output file from FileUtils.genEditFile; the edited image returns under
     * ACTION_REQUEST_EDITIMAGE and is then uploaded by comp.
     */
    private void imageChange(String paths) {
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(getActivity(),this,paths,outputFile.getAbsolutePath(),ACTION_REQUEST_EDITIMAGE);
    }
    /**
     * Uploads the local file for the current type; upPicSuccess then stores the returned URL.
     */
    private void comp(String path) {
        // The helper is reused across uploads, and this fragment is registered as its callback
        // before each upload. The type is sent as text, for example "1" for the certificate and
        // "2" for the legal-person photo.
        if (mRequestData==null) {
            mRequestData= new RequestData(getActivity(),true) ;
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(path,type+"");
    }

    @Override
    public void upPicSuccess(String url) {
        if ( 1 == type){
            picidcard = url ;
            Glide.with(getActivity()).load(picidcard).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_ID);
            iv_ID_del.setVisibility(View.VISIBLE);
        }
        if ( 2 == type){
            picperson = url ;
            Glide.with(this).load(picperson).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_photo);
            iv_photo_del.setVisibility(View.VISIBLE);
        }
        ShowMessage.showToast(getActivity(),"图片上传成功！");
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings and clears the upload helper's picture data once the
        // view is gone.
        super.onDestroyView();
        unbinder.unbind();
        if (mRequestData!=null){
            mRequestData.clearPicData();
        }
    }
}
