/*
 * Collects and checks an individual buyer's details for a subsidy application and restores them
 * from the JSON passed in the "json" argument. initView fills in the labelled rows through findEt
 * and findTv, then initData fills them from the parsed bean and registers a save callback on the
 * host SubsidyApplyAct. That callback checks each field in turn and writes the bean as JSON,
 * together with an "if_all" flag, into preferences. An image from the picker is cropped by
 * imageChange, while a camera photo goes through OCR; either way comp uploads the file, and
 * upPicSuccess stores the returned URL according to upType. The camera file path is rebuilt from
 * currentTime, which survives recreation through onSaveInstanceState.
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
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.utils.NumDialog;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.CustomKeyboardEditText;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.SingleSelectAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.entity.Purchase_informationact_bean;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;
import com.prileno.thirdlibrary.utils.DataUtils;

import java.io.File;
import java.util.UUID;

/**
 * 描述：选择购机个人信息页面fragment
 */
public class GeRenFragment extends BaseFragment implements NumDialog.MyDialog, PopWindowUtils.TakePicClickListener, RequestData.MyPicUpCallBack, PopWindowUtils.GetPopDataCallBack {
    /**
     * Request code for the buyer-identity picker (SingleSelectAct). Its value 5 is distinct from
     * 0, 10, 1001, 1002 and 10000, so onActivityResult can tell every result apart by request code
     * alone.
     */
    private static final int PERSONFLAG = 0x05;      //选择个人身份
    /**
     * Request code for RegionSelectAct. Zero is a valid request code and differs from every other
     * code handled in onActivityResult.
     */
    private static final int REQUEST_REGION_CODE = 0x000;
    /**
     * ButterKnife binds these row containers in onCreateView, and unbind in onDestroyView releases
     * them, so they are valid only between those two calls.
     */
    @BindView(R.id.il_name)
    LinearLayout il_name;
    @BindView(R.id.il_sex)
    LinearLayout il_sex;
    @BindView(R.id.il_ID)
    LinearLayout il_ID;
    @BindView(R.id.iv_ID_del)
    ImageView iv_ID_del;
    @BindView(R.id.iv_ID)
    ImageView iv_ID;
    @BindView(R.id.il_ID1)
    LinearLayout il_ID1;
    @BindView(R.id.il_IDaddress)
    LinearLayout il_IDaddress;
    @BindView(R.id.il_xiangzhen)
    LinearLayout il_xiangzhen;
    @BindView(R.id.il_cunzu)
    LinearLayout il_cunzu;
    @BindView(R.id.il_shenfen)
    LinearLayout il_shenfen;
    @BindView(R.id.il_ICname)
    LinearLayout il_ICname;
    @BindView(R.id.il_phone)
    LinearLayout il_phone;
    @BindView(R.id.il_kaihh)
    LinearLayout il_kaihh;
    @BindView(R.id.il_zhangh)
    LinearLayout il_zhangh;
    @BindView(R.id.iv_photo_del)
    ImageView iv_photo_del;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    /**
     * Value fields taken from the included rows by findEt; saveData reads its text input from
     * these.
     */
    private EditText et_hukbs,et_idnumber, et_phone, et_kaihh, et_cunz, et_name;
    /**
     * Display-only values filled by pickers: tv_shenf by the identity screen and tv_xiangz by the
     * region screen.
     */
    private TextView tv_shenf, tv_xiangz;      //选择项
    private View view = null;
    /**
     * Opened on Constant.ON_UP in initView; saveData and setcancel write through it, so it has to
     * be open before the host triggers a save.
     */
    private PreferenceService mPreferences = null; //sp
    private EditText et_zhangh = null;
    private TextView tv_sex = null;        //性别选择
    /**
     * The ID number row is the il_ID1 layout, whose field is found by rightResultText11 and set up
     * directly rather than through findEt.
     */
    private CustomKeyboardEditText et_id = null;
    private Unbinder unbinder = null;
    /**
     * One Intent is shared by every launch in this class; each use sets the target class again
     * before starting.
     */
    private Intent intent = null;
    private String  if_edit = "";            //返显标记
    /**
     * A non-empty value here makes initData rebuild the form from the bean.
     */
    private String json = "";          //复用
    private static final int ACTION_REQUEST_EDITIMAGE = 10;
    /**
     * Set by getLocalPicPath or by the 1001 result; a 1002 result sends whatever path is stored
     * here to the crop step.
     */
    private String picPath = "";         //选取图片的路径
    /**
     * Starts as "男". It is replaced by the restored bean, by the sex popup (getData) or by OCR,
     * and saveData stores whatever it holds then.
     */
    private String Sex = "男";
    /**
     * County code when the region picker returns one, otherwise the village code.
     */
    private String areaCode = "";        //获取到选择的村组的code
    /**
     * On a region pick the province comes from the province_name string resource, not from the
     * picker result.
     */
    private String sheng = "";     //所在省
    private String shi = "";     //所在市
    /**
     * Millisecond timestamp string that names the camera output file. It is set just before the
     * camera starts and used again in the camera result to rebuild the same path.
     */
    private String currentTime = "";     //存储OCR的时间
    private String xian = "";        //所在县
    private String xiang = "";       //所在乡镇
    /**
     * An empty value means no ID image: saving is blocked and tapping the image opens the picker
     * instead of the preview.
     */
    private String picidcard = "";       //身份证图片路径
    /**
     * Same rule as picidcard for the headshot: empty blocks saving and makes a tap open the
     * picker.
     */
    private String picperson = "";      //个人户主头像路径
    private Purchase_informationact_bean purchase_informationact_bean = null;
    private PopWindowUtils mPopUtils = null;    //弹出框
    /**
     * Set before each picker, camera or crop step and read again when the async result arrives. The
     * upload result is applied to the type recorded in upType when the upload started.
     */
    private int type = 1;        //上传图片1代表身份证图片，2代表头像图片
    private int upType = 1;      //正在上传的图片类型
    private RequestData mRequestData = null;       //接口请求
    private DataUtils mDataUtils = null;
    /**
     * Equals 10000, the camera request code.
     */
    private final int REQUEST_CODE_CAMERA = 1000*10;

    /**
     * Saves currentTime so that a camera result arriving after the fragment is recreated still
     * resolves to the file the camera wrote.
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
            // Restores the camera timestamp; the default "" applies when nothing was saved.
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        // The arguments come from getInstance; a fragment built another way has no arguments
        // bundle here.
        json = getArguments().getString("json");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated before bind, so ButterKnife can resolve the @BindView ids inside
        // it.
        view = inflater.inflate(R.layout.fragment_geren_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Factory that packs the JSON string into the arguments, which survive recreation, where
     * onCreate reads it back.
     */
    public static GeRenFragment getInstance(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        GeRenFragment fragment = new GeRenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initData writes into the fields that initView
        // looks up.
        initView();
        initData();
    }

    private void initView() {
        // The host intent may carry no extras; the NullPointerException is caught and if_edit
        // stays "".
        try{
            if_edit = getActivity().getIntent().getExtras().getString("if_edit");
            if("yes".equals(if_edit)){
            }
        }catch (NullPointerException e){
        }
        if (mPreferences == null) {
            mPreferences = new PreferenceService(getActivity());
        }
        // Opened once per view creation, before any save can write through it.
        mPreferences.open(Constant.ON_UP);
        //身份证正面
        il_ID.setVisibility(View.GONE);   //隐藏该布局,换成新的的布局
        il_ID1.setVisibility(View.VISIBLE);     //显示新的布局
        //姓名
        et_name = findEt(il_name, "姓名", "请填写姓名");
        tv_sex = findTv(il_sex, "性别", "请选择性别");
        //身份证号码
        TextView text = (TextView) il_ID1.findViewById(R.id.titleText);
        text.setText("身份证号");
        et_id = (CustomKeyboardEditText) il_ID1.findViewById(R.id.rightResultText11);
        et_id.setHint("请填写身份证号");
        //身份证住址
        et_idnumber = findEt(il_IDaddress, "身份证住址", "请填写身份证住址");
        //乡镇
        tv_xiangz = findTv(il_xiangzhen, "乡镇", "请选择所在乡镇");
        //村组
        et_cunz = findEt(il_cunzu, "村组", "请填写所在村组");
        //身份
        tv_shenf = findTv(il_shenfen, "购机者身份", "请选择购机者身份");
        //户口标识码
        et_hukbs = findEt(il_ICname, "户口标识码", "请填写户口标识码");
        //联系电话
        et_phone = findEt(il_phone, "联系电话", "请填写联系电话");
        // Number class with the decimal flag, so a numeric keyboard opens for the phone number.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);        //数字键盘
        //开户行名称
        et_kaihh = findEt(il_kaihh, "开户行名称", "请填写开户行名称");
        //账号
        et_zhangh = findEt(il_zhangh, "银行账号", "请填写银行账号");
    }

    private void initData() {
        // Without JSON the fields keep their hints, but the save listener below is still
        // registered.
        if (!TextUtils.isEmpty(json)) {
            // If parsing gives null, nothing is restored and the views keep their hints.
            purchase_informationact_bean = FastJsonTools.getBean(json,Purchase_informationact_bean.class);
            if(purchase_informationact_bean!=null){
                //身份证图片
                picidcard = purchase_informationact_bean.getPicidcard();
                if(!TextUtils.isEmpty(picidcard)){
                    iv_ID_del.setVisibility(View.VISIBLE);
                    // A random signature makes each load a cache miss, and with no disk cache the
                    // image is fetched again every time instead of showing an older copy.
                    Glide.with(getActivity()).load(picidcard).crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_ID);
                }
                //姓名
                et_name.setText(""+purchase_informationact_bean.getName());
                //性别
                Sex =purchase_informationact_bean.getSex();
                if(!TextUtils.isEmpty(Sex)){
                    tv_sex.setText(Sex);
                }
                //身份证号
                et_id.setText(""+purchase_informationact_bean.getIdcard());
                //身份证住址
                et_idnumber.setText(""+purchase_informationact_bean.getIdaddressdetail());
                //省
                sheng = purchase_informationact_bean.getSheng();
                //市
                shi = purchase_informationact_bean.getShi();
                //县
                xian = purchase_informationact_bean.getXian();
                //乡
                xiang = purchase_informationact_bean.getXiangz();
                //乡镇
                tv_xiangz.setText(sheng+shi+xian+xiang);
                //存储村组
                et_cunz.setText(purchase_informationact_bean.getCun());
                //村组code
                areaCode = purchase_informationact_bean.getAreacode();
                //购机者身份
                String Nonghzl = purchase_informationact_bean.getNonghzl();
                // Buyer identity is optional; an empty value shows the hint "无" instead of text.
                if (!TextUtils.isEmpty(Nonghzl)) {
                    tv_shenf.setText(""+Nonghzl);
                }else {
                    tv_shenf.setHint("无");
                }
                //户口标识码
                String hukbs = purchase_informationact_bean.getHukbs();
                // The household code is optional too and shows "无" when it is empty.
                if (!TextUtils.isEmpty(hukbs)) {
                    et_hukbs.setText(""+hukbs);
                }else {
                    et_hukbs.setHint("无");
                }
                //联系电话
                String phone = purchase_informationact_bean.getPhone();
                if(!TextUtils.isEmpty(phone)){
                    et_phone.setText(phone);
                }
                //开户行
                String kaihh = purchase_informationact_bean.getKaihh();
                if(!TextUtils.isEmpty(kaihh)){
                    et_kaihh.setText(kaihh);
                }
                //账号
                String zhangh = purchase_informationact_bean.getZhangh();
                if(!TextUtils.isEmpty(zhangh)){
                    et_zhangh.setText(zhangh);
                }
                //个人头像
                picperson = purchase_informationact_bean.getPicperson();
                if(!TextUtils.isEmpty(picperson)){
                    iv_photo_del.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(picperson).crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_photo);
                }
            }
        }
        ((SubsidyApplyAct) getActivity()).setOnSaveListener(new SubsidyApplyAct.OnSaveListener() {
            @Override
            public void saveData() {
                try {
                    purchase_informationact_bean = new Purchase_informationact_bean();
                    // Checks run in form order. The first failure shows its message through
                    // setcancel and returns, so no JSON is written and the previously stored JSON
                    // stays as it was.
                    if(TextUtils.isEmpty(picidcard)){
                        setcancel("请上传身份证图片");return;
                    }   //身份证图片
                    purchase_informationact_bean.setPicidcard(picidcard);
                    String name = Tools.replaceEnter(et_name.getText().toString());
                    if(TextUtils.isEmpty(name)){
                        setcancel("请填写姓名");return;
                    }
                    purchase_informationact_bean.setName(name);
                    purchase_informationact_bean.setSex(Sex);
                    String idnumber = Tools.replaceEnter(et_id.getText().toString());
                    if(TextUtils.isEmpty(idnumber)){
                        setcancel("请填写身份证号");return;
                    }else{
                        // Tools.checkNum decides validity, so a non-empty number can still fail
                        // here.
                        boolean idNumberValid = Tools.checkNum(idnumber);
                        if(!idNumberValid){
                            setcancel("请填写格式正确的身份证号");return;
                        }
                    }
                    purchase_informationact_bean.setIdcard(idnumber);
                    // personflag is set to "0" on every save from this page.
                    purchase_informationact_bean.setPersonflag("0");
                    String idAddress = Tools.replaceEnter(et_idnumber.getText().toString());
                    if(TextUtils.isEmpty(idAddress)){
                        setcancel("请填写身份证住址");return;
                    }
                    purchase_informationact_bean.setIdaddressdetail(idAddress);
                    // Only the displayed region text is checked, not areaCode, so restored text
                    // with an empty code still passes.
                    String xiangz = tv_xiangz.getText().toString();
                    if (TextUtils.isEmpty(xiangz)) {
                        setcancel("请选择乡镇"); return;
                    }
                    purchase_informationact_bean.setSheng(""+sheng);
                    purchase_informationact_bean.setShi(""+shi);
                    purchase_informationact_bean.setXian(""+xian);
                    purchase_informationact_bean.setXiangz(""+xiang);
                    purchase_informationact_bean.setAreacode(areaCode);
                    String cun = Tools.replaceEnter(et_cunz.getText().toString());
                    if(TextUtils.isEmpty(cun)){
                        setcancel("请填写您所在村组");return;
                    }
                    purchase_informationact_bean.setCun(cun);
                    // This local String type hides the int field type inside this method only; the
                    // upload type is not changed.
                    String type = Tools.replaceEnter(tv_shenf.getText().toString());
                    // Identity and household code are optional and stay unset in the bean when
                    // empty.
                    if(!TextUtils.isEmpty(type)){
                        purchase_informationact_bean.setNonghzl(type);
                    }
                    String biaoshi = Tools.replaceEnter(et_hukbs.getText().toString());
                    if(!TextUtils.isEmpty(biaoshi)){
                        purchase_informationact_bean.setHukbs(biaoshi);
                    }
                    String phone = Tools.replaceEnter(et_phone.getText().toString());
                    if(TextUtils.isEmpty(phone)){
                        setcancel("请填写联系电话");return;
                    }
                    purchase_informationact_bean.setPhone(phone);
                    // Bank name and account are read without replaceEnter, so any line breaks in
                    // them are kept.
                    String kaihuh = et_kaihh.getText().toString();
                    if(TextUtils.isEmpty(kaihuh)){
                        setcancel("请填写开户行名称");return;
                    }
                    purchase_informationact_bean.setKaihh(kaihuh);
                    String zhangh = et_zhangh.getText().toString();
                    if(TextUtils.isEmpty(zhangh)){
                        setcancel("请填写银行账号");return;
                    }
                    purchase_informationact_bean.setZhangh(zhangh);
                    if(TextUtils.isEmpty(picperson)){ //个人头像
                        setcancel("请上传用户头像");return;
                    }
                    purchase_informationact_bean.setPicperson(picperson);
                    // The bean is written only after every check passes; the JSON and if_all
                    // "true" go out in one commit.
                    String all = FastJsonTools.toJson(purchase_informationact_bean);
                    mPreferences.putString(Constant.purchase_informationact, all.toString());
                    LogTools.e("个人信息--个人身份"+all.toString());
                    mPreferences.putString("if_all", "true");           //信息填写完整
                    mPreferences.commit();
                    ShowMessage.showToast(getActivity(),"保存成功");
                } catch (Exception e) {
                    ShowMessage.showToast(getActivity(),"保存失败");
                    getActivity().finish();
                }
            }
        });
    }
    /**
     * 验证
     */
    private void setcancel(String context) {
        ShowMessage.showToast(getActivity(),context);
        mPreferences.putString("if_all", "false");
        mPreferences.commit();
    }

    /**
     * One handler for every tappable view; the switch on the view id picks the action.
     */
    @OnClick({R.id.il_ID, R.id.titleText1, R.id.iv_ID, R.id.iv_ID_del, R.id.il_xiangzhen, R.id.il_shenfen,R.id.iv_photo_del,R.id.iv_photo, R.id.il_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.il_ID:  //手动输入身份证号弹框
                // The dialog is opened with type 2, and dialogsure copies its result into et_id
                // only for that type.
                NumDialog.NumDialog(getActivity(), this , 2);
                break;
            case R.id.il_sex: //性别
                if (mDataUtils == null) {
                    mDataUtils = new DataUtils();
                }
                // The chosen sex comes back through getData.
                mDataUtils.showSexPop(getActivity(), this);
                break;

            case R.id.il_shenfen:  //身份
                if(intent == null){
                    intent = new Intent();
                }
                intent.setClass(getActivity(), SingleSelectAct.class);
                // These two extras are what SingleSelectAct receives; its answer returns under
                // PERSONFLAG.
                intent.putExtra("type","0");
                intent.putExtra("personflag","0");
                startActivityForResult(intent, PERSONFLAG);
                break;
            case R.id.il_xiangzhen:    //乡镇
                if (intent== null) {
                    intent = new Intent();
                }
                intent.setClass(getActivity(), RegionSelectAct.class);
                startActivityForResult(intent, REQUEST_REGION_CODE);
                break;
            case R.id.iv_ID:          //身份证
                // With no image yet, a tap opens the picker popup; with an image, it opens the
                // full-size preview, so an image must be deleted before it can be replaced.
                if (TextUtils.isEmpty(picidcard)) {          //该图片没有URL
                    // type is set before the popup so that the later crop and upload are sent as
                    // type 1.
                    type = 1;
                    if (mPopUtils == null) {
                        mPopUtils = new PopWindowUtils(getActivity(), this);
                    }
                    mPopUtils.initPhotoView();
                    mPopUtils.showPop();
                } else {
                    if(intent == null){
                        intent = new Intent();
                    }
                    intent.putExtra("path",picidcard);
                    intent.setClass(getActivity(),SingleBigPicAct.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_ID_del:       //身份证图片删除
                // Resets the placeholder and clears picidcard, so saving fails until a new ID
                // image is uploaded.
                Glide.with(this).load(R.mipmap.bt_jq1).dontAnimate().fitCenter().error(R.mipmap.default_chaxu_pic).into(iv_ID);
                iv_ID_del.setVisibility(View.GONE);
                picidcard = "";
                iv_ID.setEnabled(true);
                break;
            case R.id.iv_photo:          //个人头像
                if (TextUtils.isEmpty(picperson)) {          //该图片没有URL
                    // type 2 routes the following crop and upload to the headshot.
                    type = 2;
                    if (mPopUtils == null) {
                        mPopUtils = new PopWindowUtils(getActivity(), this);
                    }
                    mPopUtils.initPhotoView();
                    mPopUtils.showPop();
                } else {
                    if(intent == null){
                        intent = new Intent();
                    }
                    intent.putExtra("path",picperson);
                    intent.setClass(getActivity(),SingleBigPicAct.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_photo_del:       //个人头像图片删除
                // Clears picperson so that saveData asks for a new headshot.
                Glide.with(this).load(R.mipmap.bt_jq1).dontAnimate().fitCenter().error(R.mipmap.default_chaxu_pic).into(iv_photo);
                iv_photo_del.setVisibility(View.GONE);
                picperson = "";
                iv_photo.setEnabled(true);
                break;
            // Starts the OCR camera for the front of the ID card and sets type 1, so the OCR
            // result is uploaded as the ID image.
            case R.id.titleText1:        //身份证拍摄图片
                type = 1;
                currentTime = System.currentTimeMillis() + "";
                if(intent == null){
                    intent = new Intent();
                }
                intent.setClass(getActivity(), CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity(), currentTime).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
        }
    }

    /**
     * Sets a row's title and hint and returns its rightResultText11 value view. Only for
     * il_shenfen is the star marker hidden, which marks that row as optional.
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
     * Same as findTv but returns the rightResultText edit field. It hides the divider only for
     * il_IDaddress and the star only for il_ICname.
     */
    public EditText findEt(LinearLayout view, String title, String hint) {
        TextView tv_title = (TextView) view.findViewById(R.id.titleText);
        tv_title.setText(title);
        EditText tv_notice = (EditText) view.findViewById(R.id.rightResultText);
        tv_notice.setHint(hint);
        if (view == il_IDaddress) {
            view.findViewById(R.id.driver).setVisibility(View.GONE);
        }
        if(view == il_ICname){
            view.findViewById(R.id.starText).setVisibility(View.INVISIBLE);
        }
        return tv_notice;
    }
    @Override
    public void dialogsure(String str, int type) {
        if (2 == type) {
            et_id.setText(str);
        }
    }
    @Override
    public void getLocalPicPath(String path) {
        picPath = path;   //获取图片路径
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Cancelled results of every kind are ignored, so earlier values stay unchanged.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION_CODE:
                    if (data != null) {
                        RegionSelectedResult regionSelectedResult = (RegionSelectedResult) data.getSerializableExtra("result");
                        if (regionSelectedResult != null) {
                            // Example: a pick with county code "X" sets areaCode to "X"; with an
                            // empty county code, areaCode takes the village code instead.
                            sheng = getResources().getString(R.string.province_name);
                            shi = regionSelectedResult.getCity_name();
                            xian = regionSelectedResult.getCounty_name();
                            xiang = regionSelectedResult.getVillage_name();
                            String xian_code = regionSelectedResult.getCounty_code();
                            if(!TextUtils.isEmpty(xian_code)){
                                areaCode=xian_code;
                            }else{
                                String village_code = regionSelectedResult.getVillage_code();
                                areaCode=village_code;
                            }
                            tv_xiangz.setText(sheng+shi+xian+xiang);
                        }
                    }
                    break;
                case PERSONFLAG: //个人身份
                    if(data != null){
                        // The chosen identity arrives as the "bean" string extra.
                        String str_shenfen = data.getExtras().getString("bean");
                        tv_shenf.setText(str_shenfen);
                    }
                    break;
                case ACTION_REQUEST_EDITIMAGE:         //裁剪回调
                    if (data != null) {
                        // Created on first crop result; the field is declared further down.
                        if(editImageutils == null){
                            editImageutils = new EditImageutils(getActivity(),this);
                        }
                        String path = editImageutils.handleEditorImage(data);
                        // comp uploads the cropped file for the same type; the ID image (type 1)
                        // or the headshot takes the returned URL once the upload succeeds.
                        comp(path);    //压缩上传文件
                    }
                    break;
                // The result carries the image in its data; mPopUtils extracts the path, which
                // then goes to the crop step.
                case 1001: //从返回的数据中获取图片路径
                    if(mPopUtils != null){
                        mPopUtils.disPopWindow();
                    }
                    if(data !=null){
                        // Recreates mPopUtils if the fragment was rebuilt while the picker was open.
                        if (mPopUtils == null) {
                            mPopUtils = new PopWindowUtils(getActivity(), this);
                        }
                        picPath = mPopUtils.getPicPath(data);
                        if(!TextUtils.isEmpty(picPath)){
                            imageChange(picPath);
                        }
                    }
                    break;
                // No data is needed here; it crops the path stored earlier in picPath, if any.
                case 1002: //使用之前记录的图片路径
                    if(mPopUtils != null){
                        mPopUtils.disPopWindow();
                    }
                    if(!TextUtils.isEmpty(picPath)){
                        imageChange(picPath);    //图片裁剪集中处理
                    }
                    break;
                case REQUEST_CODE_CAMERA: //调用相机携带的数据
                    // The toast appears before data is checked, even when no recognition follows.
                    ShowMessage.showCustomToast(activity, "正在识别请稍后...");
                    if (data != null) {
                        String contentType = data.getStringExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE);
                        // The file path is rebuilt from currentTime rather than read from data,
                        // which is why currentTime is kept in instance state.
                        String filePath = FileUtil.getSaveFile(getActivity(), currentTime).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if (com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath); //正面
                            } else if (com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath); //反面
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, final String filePath) {
        // Sends the camera photo to OCR. On success it uploads the uncropped photo with the
        // current type and copies name, gender, ID number and address into the form.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        LogTools.e("=====> filePath = " + filePath + idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null ) {
                    // The upload starts before the fields are filled, and its reply later reaches
                    // upPicSuccess.
                    comp(filePath);//压缩文件
                    LogTools.e("===>true" + result.toString());
                    // text turns a missing value into an empty string, so the isEmpty checks
                    // below skip it.
                    String name = text(result.getName());
                    Sex = text(result.getGender());
                    String idNumber = text(result.getIdNumber());
                    String address = text(result.getAddress());
                    if(!TextUtils.isEmpty(name)){
                        et_name.setText(name);
                    }
                    if(!TextUtils.isEmpty(Sex)){
                        tv_sex.setText(Sex);
                    }
                    if(!TextUtils.isEmpty(idNumber)){
                        et_id.setText(""+idNumber);
                    }
                    if(!TextUtils.isEmpty(address)){
                        et_idnumber.setText(""+address);
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // The error toast is posted to the UI thread with runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowMessage.showCustomToast(getActivity(),"识别失败，请重新上传");
                    }
                });
            }
        });
    }

    /**
     * Returns "" for null and toString() otherwise; for example a word object reading "x" gives
     * "x".
     */
    private String text(Object o) {
        String s = o == null ? null : o.toString();
        return s == null ? "" : s;
    }

    /**
     * 图片裁剪集中处理
     */
    private void imageChange(String path) {
        // Each crop writes to a new file from genEditFile, and its result returns under
        // ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(getActivity(), this, path, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
    }
    private EditImageutils editImageutils =null;

    /**
     * 图片压缩并上传
     */
    private void comp(String path) {
        // The request helper is created on first use, and this fragment is registered as its
        // callback before every upload.
        if(mRequestData==null){
            mRequestData = new RequestData(getActivity(),true);
        }
        mRequestData.setMyPicUpCallBack(this);
        upType = type;
        // The type is sent as the string "1" or "2" with the file.
        mRequestData.upPicFile(path, "" + type);
    }
    /**
     * 图片上传成功
     */
    @Override
    public void upPicSuccess(String url) {
        // Only the returned URL is kept, so saveData stores the remote address. The upload is
        // applied to the image type recorded when it started.
        if(1 == upType){
            picidcard = url;
            Glide.with(getActivity()).load(picidcard).crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_ID);
            iv_ID_del.setVisibility(View.VISIBLE);
        }
        if(2 == upType){
            picperson = url;
            Glide.with(this).load(picperson).crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.default_chaxu_pic).into(iv_photo);
            iv_photo_del.setVisibility(View.VISIBLE);
        }
        // The toast shows for every success; an upType other than 1 or 2 changes no image.
        ShowMessage.showToast(getActivity(),"图片上传成功！");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings first, then lets the request helper drop its image
        // data.
        unbinder.unbind();
        if(mRequestData!=null){
            mRequestData.clearPicData();
        }
    }

    @Override
    public void getData(FilterBean bean) {
        Sex = bean.getName();
        tv_sex.setText(Sex);
    }
}
