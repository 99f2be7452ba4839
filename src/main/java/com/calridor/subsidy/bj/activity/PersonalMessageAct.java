/*
 * Shows and edits the signed-in user's profile: avatar, nickname, masked phone number and address.
 * On creation it first fills the screen from locally stored values, then asks the server for the
 * profile. One success callback handles both that fetch and the later save, and tells them apart
 * by the shared flag field, which is set just before each request. The address comes back from a
 * region selection screen. A new avatar comes from a photo popup and is uploaded at once, but the
 * returned url only reaches the profile when the user presses the confirm button. If the screen
 * was opened with the "register" extra, every way out opens MainActivity before finishing.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.PersonalMessageResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.calridor.subsidy.bj.MainActivity;
import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.util.HashMap;
import java.util.Map;

//===============================PersonalMessageAct=======================================================
/************************************
 * 个人信息界面
 ************************************/
//===============================PersonalMessageAct=======================================================
public class PersonalMessageAct extends BaseAct implements RequestData.MyCallBack,PopWindowUtils.TakePicClickListener,RequestData.MyPicUpCallBack {
    @BindView(R.id.ll_photo) LinearLayout ll_photo = null;//图片布局
    @BindView(R.id.ll_name) LinearLayout ll_name = null;//昵称布局
    @BindView(R.id.ll_tel) LinearLayout ll_tel = null;//电话布局
    @BindView(R.id.ll_location) LinearLayout ll_location = null;//地址布局
    @BindView(R.id.iv_pic) CircleImageView iv_pic = null;//头像
    /**
     * ButterKnife first binds this to an iot_text_right view found from the activity root;
     * initView then replaces it with the one inside ll_location.
     */
    @BindView(R.id.iot_text_right) TextView tv_location = null;//位置
    private EditText edit_name = null;//昵称
    private TextView tv_mobile = null;//手机号
    private String user_id = "";//用户id
    private RequestData mRequestData = null;
    private PersonalMessageResult mResult = null;
    private String avatar = "";//头像url；
    private String name = "";//昵称
    private String mobile = "";//手机号
    private String province = "";//省
    private String city = "";//市
    private String county = "";//县
    private String town = "";//镇
    private String village = "";//村
    private String area_code = "";//地址区域码
    /**
     * Only the kind of the latest request is remembered, so a response is handled according to
     * whichever of requestData or postData ran last.
     */
    private int flag  = 0;//0代表请求数据，1代表提交数据
    /**
     * Must stay different from the photo request codes 1001 and 1002 that onActivityResult also
     * switches on.
     */
    private final int REQUEST_REGION_CODE = 0;//返回请求的参数 地址选择
    private RegionSelectedResult regionResultBean = null;//区域选择返回数据
    private PopWindowUtils mPopWindowUtils = null;//头像上传工具类
    private String localPicPath = "";//本地图片路径
    private String targetDir = "";
    private String tag = "";//判断是否从注册过来的。
    //===============================================================================================================
    Intent intent = null;
    /**
     * Order matters here: bind must come before initView because initView reads the bound layouts,
     * and initView must set user_id before requestData puts it in the request map.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_personal_message);
        ButterKnife.bind(this);
        initHeaderView("完善个人资料");
        initView();
        requestData();
    }
    //===============================================================================================================
    private void initView() {
        try {
            // When the extra is absent, tag becomes null, and the "register".equals checks treat
            // null as not coming from registration.
            tag = getIntent().getStringExtra("flag");
        }catch (NullPointerException e){ }
        user_id = getMyUserId();//获取用户id
        setLinearText(ll_name,"昵          称");//设置布局文字
        setLinearText(ll_tel,"联系电话");
        setLinearText(ll_location,"地址");
        tv_location = findViewByNotice(ll_location);//获取位置TextView
        edit_name = (ClearEditText)ll_name.findViewById(R.id.iot_text_right);//昵称edittext
        tv_mobile = findViewByNotice(ll_tel);//获取电话
        // These locally stored values are shown right away; initData replaces them once the server
        // profile arrives.
        avatar = getAvatar();
        name = getNickName();
        mobile = getMobile();
        String location = getAddress();
        tv_location.setText(location);
        initTextData();
    }
    //===============================================================================================================
    @Override protected void onLeftClick() {
        // When opened from registration, going back leads to MainActivity and not to the previous
        // screen.
        if ("register".equals(tag)){
            IntentUtils.getInstance().openActivity(this, MainActivity.class);
        }
        finish();
    }
    //===============================================================================================================
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event finishes the screen; it takes the same route as
        // onLeftClick.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("register".equals(tag)){
                IntentUtils.getInstance().openActivity(this, MainActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //===============================================================================================================
    private void requestData() {
        // Setting flag to 0 before sending makes success parse the reply as a profile instead of
        // treating it as a save confirmation.
        flag = 0;
        showPostLoading(this);
        // One RequestData is created lazily and shared by the fetch, the save and the photo
        // upload.
        if (mRequestData == null){
            mRequestData = new RequestData(this,null);
        }
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("user_id",user_id);
        mRequestData.getData("user/profile.do",map);
    }
    private void postData(){
        // Setting flag to 1 makes success show the saved toast and close the screen instead of
        // parsing a profile.
        flag = 1;
        showPostLoading(this);
        if (mRequestData == null){
            mRequestData = new RequestData(this,null);
        }
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("user_id",user_id);
        // Every optional value is sent only when non-empty, so an empty nickname is left out of
        // the request instead of being sent as a blank. The phone number is never sent.
        if (!TextUtils.isEmpty(name)){
            map.put("name",name);
        }
        if (!TextUtils.isEmpty(area_code)){
            map.put("area_code",area_code);
        }
        if (!TextUtils.isEmpty(province)){
            map.put("sheng",province);
        }
        if (!TextUtils.isEmpty(city)){
            map.put("shi",city);
        }
        if (!TextUtils.isEmpty(county)){
            map.put("xian",county);
        }
        if (!TextUtils.isEmpty(town)){
            map.put("xiangz",town);
        }
        if (!TextUtils.isEmpty(village)){
            map.put("cun",village);
        }
        // avatar holds either the fetched url or the one returned by upPicSuccess, so a finished
        // upload is only saved here.
        if (!TextUtils.isEmpty(avatar)){
            map.put("avatar",avatar);
        }
        mRequestData.getData("user/modify_profile.do",map);
    }
    //===============================================================================================================
    private void initTextData() {
        edit_name.setText(name);//昵称
        // The masked form is written back into mobile itself; postData never sends mobile, so the
        // masked text does not reach the request.
        if (!TextUtils.isEmpty(mobile)) mobile = Tools.getHideMobile(mobile);
        tv_mobile.setText(mobile);//电话
        // If avatar is empty or fails to load, Glide shows the bt_nologin image instead.
        Glide.with(this).load(avatar).error(R.mipmap.bt_nologin).into(iv_pic);//图片
    }
    //===============================================================================================================
    private void initData() {
        // The result is stored before its fields are copied out; the copies then drive both the
        // address text and the other fields.
        savePersonalMessage(mResult);
        avatar = mResult.getAvatar();
        name = mResult.getName();
        mobile = mResult.getMobile();
        province = mResult.getSheng();
        city = mResult.getShi();
        county = mResult.getXian();
        town = mResult.getXiangz();
        village = mResult.getCun();
        area_code = mResult.getArea_code();
        initLocationData();
        initTextData();
    }
    //===============================================================================================================
    private void initLocationData() {
        // The address parts are joined with no separator, and empty ones are skipped. For example,
        // province "A", an empty city and county "C" give "AC".
        String location = "";
        if (!TextUtils.isEmpty(province)) location = province;
        if (!TextUtils.isEmpty(city)) location = location + city;
        if (!TextUtils.isEmpty(county)) location =  location + county;
        if (!TextUtils.isEmpty(town)) location =  location + town;
        if (!TextUtils.isEmpty(village)) location =  location + village;
        tv_location.setText(location);
    }
    //===============================================================================================================
    @OnClick({R.id.ll_photo,R.id.ll_location,R.id.btn_sure}) public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_photo://头像
                // The popup is built and its photo view set up only once, then shown again on
                // later clicks.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = new PopWindowUtils(this);
                    mPopWindowUtils.initPhotoView();
                }
                mPopWindowUtils.showPop();
                break;
            case R.id.ll_location://地址
                if (intent == null) intent = new Intent();
                intent.setClass(this,RegionSelectAct.class);
                startActivityForResult(intent,REQUEST_REGION_CODE);
                break;
            case R.id.btn_sure:
                // The nickname is read from the edit box only at submit time, so typing alone
                // never changes name.
                name = edit_name.getText().toString();
                postData();
                break;
        }
    }
    //===============================================================================================================
    @Override public void success(String json) {
        dismissPostLoading();
        if (flag == 0){
            // If parsing gives null, the screen keeps showing the locally stored values.
            mResult = FastJsonTools.getBean(json,PersonalMessageResult.class);
            if (mResult != null){
                initData();
            }
        }else {
            // Any reply while flag is 1 counts as a successful save, and the screen then closes.
            ShowMessage.showCustomToast(this,"修改成功");
            if ("register".equals(tag)){
                IntentUtils.getInstance().openActivity(this, MainActivity.class);
            }
            finish();
        }
    }
    //===============================================================================================================
    @Override public void failure(String json) {
        // A failed fetch or save only hides the loading view, so whatever the user entered stays
        // on screen.
        dismissPostLoading();
    }
    //===============================================================================================================
    @Override public void error() {dismissPostLoading();}
    //===============================================================================================================
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the earlier address or avatar is kept.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_REGION_CODE://地址选中返回
                    if (data != null){
                        regionResultBean = (RegionSelectedResult) data.getSerializableExtra("result");
                        if (regionResultBean != null){
                            province = regionResultBean.getProvince_name();
                            city = regionResultBean.getCity_name();
                            county = regionResultBean.getCounty_name();
                            // The selected village-level name goes into town, and village is
                            // cleared, so postData sends it as xiangz and sends no cun.
                            town = regionResultBean.getVillage_name();
                            village = "";
                            area_code = regionResultBean.getVillage_code();
                            LogTools.e("====> code = " + area_code);
                            // The village code is used first; if it is empty, the county code
                            // becomes the area_code sent on save.
                            if (TextUtils.isEmpty(area_code)) area_code = regionResultBean.getCounty_code();
                            LogTools.e("====> code1 = " + area_code);
                            initLocationData();//设置地址
                        }
                    }
                    break;
                case 1001://图片路径从返回数据中取得
                    if (data != null) {
                        // The path must be set before upLoadPic runs, because upLoadPic uploads
                        // whatever localPicPath holds.
                        if (mPopWindowUtils == null) {
                            mPopWindowUtils = new PopWindowUtils(this);
                        }
                        localPicPath = mPopWindowUtils.getPicPath(data);
                        upLoadPic();
                    }
                    break;
                case 1002://图片路径已由getLocalPicPath设置
                    upLoadPic();
                    break;
            }
        }
    }
    //===============================================================================================================
    @Override public void getLocalPicPath(String path) { localPicPath = path; }
    //===============================================================================================================
    /*** 上传图片 */
    public void upLoadPic() {
        if (mRequestData == null) mRequestData = new RequestData(this,null);
        // The upload callback is registered again on every upload so that upPicSuccess reaches
        // this screen.
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(localPicPath, "2");
    }
    //===============================================================================================================
    @Override public void upPicSuccess(String url) {
        // Only the local avatar url and the shown image change here; the profile keeps the old
        // avatar until confirm posts it.
        avatar = url;
        Glide.with(this).load(avatar).error(R.mipmap.bt_nologin).into(iv_pic);
        LogTools.e("====>url = " + url);
    }
    //===============================================================================================================
    @Override protected void onDestroy() {
        super.onDestroy();
        // Uploaded picture data held by RequestData is cleared when the screen is destroyed.
        if (mRequestData != null) mRequestData.clearPicData();
    }
    //===============================================================================================================
    @Override protected void onPause() {
        super.onPause();
        // The photo popup is closed when the screen pauses, for example while the camera or
        // gallery screen is open.
        if (mPopWindowUtils != null) mPopWindowUtils.disPopWindow();
    }
    //===============================================================================================================
}
