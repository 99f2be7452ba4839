/*
 * Collects and confirms a person's identity details, optionally prefilled from an IdCardResult
 * passed in the launching Intent, plus a household region picked in RegionSelectAct and an avatar
 * uploaded through RequestData. Tapping the confirm row copies the widgets into fields, validates
 * them, and then launches LiveActivity to capture a photo. When that returns, FaceSdk liveNet
 * checks the photo against the ID number and name. On a match, "fr" mode broadcasts the data as an
 * FrAuthResult; every other mode posts it to user/modify_personal.do. Both paths end the activity.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrarix.dtface.FaceSdk;
import com.cyrarix.dtface.entity.LiveVerifyBean;
import com.cyrarix.dtface.error.FaceSdkError;
import com.cyrarix.dtface.listener.OnFaceSdkListener;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.cyrivia.mylibrary.view.ChangeDatePopwindow;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.CustomKeyboardEditText;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.constant.Config;
import com.prileno.thirdlibrary.entity.FrAuthResult;
import com.prileno.thirdlibrary.entity.IdCardResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;
import com.prileno.thirdlibrary.utils.DataUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own callback for photo picks, picture uploads, the profile post and the
 * gender popup, so all of those results arrive in methods of this instance.
 */
public class AuthenticationConfirmAct extends BaseAct implements PopWindowUtils
        .TakePicClickListener, RequestData.MyPicUpCallBack,
        RequestData.MyCallBack, PopWindowUtils.GetPopDataCallBack {

    /**
     * Request code for LiveActivity; onActivityResult starts face verification only when this code
     * comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_TOLIVE = 10200;
    private LinearLayout ll_name, ll_sex, ll_birthday, ll_nation, ll_id_card,
            ll_address, ll_person_address, ll_home_address, ll_card_pic, ll_village;
    private RelativeLayout rl_pic, rl_sure;
    private ClearEditText edit_name, edit_address, edit_town, edit_nation;
    private CustomKeyboardEditText edit_card_number;
    private TextView tv_gender, tv_birthday, tv_home_address, tv_pic;
    private ImageView iv_pic;
    /**
     * Mode from the launching Intent: "personal" shows the personal address row, any other
     * non-empty value renames the picture label, and only "fr" skips the region check and ends
     * with a broadcast instead of a post.
     */
    private String flag = "";
    private Intent mIntent = null;
    private String user_id = "";
    private RequestData mRequestData = null;
    /**
     * Values sent by postData or copied into FrAuthResult. The text fields are refreshed from the
     * widgets only on the confirm tap, while avatar and the region fields are set directly by
     * callbacks.
     */
    private String name = "", gender = "", id_card_a = "", id_card_b = "",
            minority = "", birthday = "", id_number = "", address = "", area_code = "",
            sheng = "", shi = "", xian = "", xiangz = "", cun = "", avatar = "";
    private IdCardResult mResult = null;
    /**
     * Region request code; it must differ from the other codes handled in onActivityResult.
     */
    private final int REQUEST_REGION_CODE = 0;
    private RegionSelectedResult mRegionResult = null;
    private PopWindowUtils mPopWindowUtils = null;
    /**
     * Path of the picked or captured picture, set by getLocalPicPath or from result data for code
     * 1001, and read by upLoadPic.
     */
    private String localPicPath = "";
    private FrAuthResult fr_result = null;
    private DataUtils mDataUtils = null;
    /**
     * Output file for the live capture; check creates it and liveNet reads it after LiveActivity
     * returns, then deletes it once FaceSdk answers.
     */
    private File liveFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication_confirm);
        ButterKnife.bind(this);
        initHeaderView("身份认证");
        initView();
    }

    private void initView() {

        // Only a NullPointerException is swallowed. getStringExtra gives null when the extra is
        // absent, which the later TextUtils.isEmpty checks on flag treat as no mode.
        try {
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
            mResult = (IdCardResult) mIntent.getSerializableExtra("result");
        } catch (NullPointerException e) {
        }
        user_id = getMyUserId();

        mDataUtils = new DataUtils();
        user_id = getMyUserId();
        ll_person_address = findLlId(R.id.ll_person_address);
        ll_card_pic = findLlId(R.id.ll_card_pic);
        ll_name = findLlId(R.id.ll_name);
        ll_sex = findLlId(R.id.ll_sex);
        ll_nation = findLlId(R.id.ll_nation);
        ll_birthday = findLlId(R.id.ll_birthday);
        ll_id_card = findLlId(R.id.ll_id_card);
        ll_address = findLlId(R.id.ll_address);
        ll_home_address = findLlId(R.id.ll_home_address);
        ll_village = findLlId(R.id.ll_village);
        rl_pic = findRlId(R.id.rl_pic);
        iv_pic = findImg(R.id.iv_pic);
        // The picture row's left label is looked up inside rl_pic so it can be renamed in
        // non-personal modes.
        tv_pic = (TextView) rl_pic.findViewById(R.id.iot_text_left);

        setLinearText(ll_card_pic, "身份证照");
        setLinearText(ll_name, "姓名");
        setLinearText(ll_sex, "性别");
        setLinearText(ll_nation, "民族");
        setLinearText(ll_birthday, "出生");
        setLinearText(ll_address, "住址");
        setLinearText(ll_home_address, "地址");
        setLinearText(ll_village, "村组");
        edit_name = findViewByEdit(ll_name);
        tv_gender = findViewByNotice(ll_sex);
        edit_nation = findViewByEdit(ll_nation);
        tv_birthday = findViewByNotice(ll_birthday);
        edit_card_number = (CustomKeyboardEditText) ll_id_card.findViewById(R.id
                .iot_text_right);
        edit_address = findViewByEdit(ll_address);
        tv_home_address = findViewByNotice(ll_home_address);
        tv_home_address.setHint("待完善");
        edit_town = findViewByEdit(ll_village);
        edit_town.setHint("请填写村信息");
        rl_sure = findRlId(R.id.rl_sure);
        findViewByNotice(ll_card_pic).setText("查看");
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("personal")) {
                ll_person_address.setVisibility(View.VISIBLE);
            } else {
                tv_pic.setText("法人头像");
            }
        }
        // initData runs only when an IdCardResult was passed; without one the form starts empty
        // and every field must be entered by hand.
        if (mResult != null) {
            initData();
        }
    }

    /**
     * Sends every field, including empty region fields in "fr" mode, to user/modify_personal.do.
     * RequestData reports back through success, failure or error, and each of these dismisses the
     * loading view shown here.
     */
    private void postData() {
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("name", name);
        map.put("id_number", id_number);
        map.put("id_card_a", id_card_a);
        map.put("id_card_b", id_card_b);
        map.put("gender", gender);
        map.put("minority", minority);
        map.put("birthday", birthday);
        map.put("address", address);
        map.put("area_code", area_code);
        map.put("sheng", sheng);
        map.put("shi", shi);
        map.put("xian", xian);
        map.put("xiangz", xiangz);
        map.put("cun", cun);
        map.put("avatar", avatar);
        mRequestData.postData("user/modify_personal.do", map);
    }

    /**
     * Copies the scanned card fields into state and into the widgets. The card result carries no
     * avatar, so check still demands an upload before confirming.
     */
    private void initData() {
        name = mResult.getName();
        gender = mResult.getGender();
        id_card_a = mResult.getFront_url();
        id_card_b = mResult.getBack_url();
        minority = mResult.getEthnic();
        birthday = mResult.getBirthday();
        id_number = mResult.getIdNumber();
        address = mResult.getAddress();

        setEditText(name, edit_name);
        setText(gender, tv_gender);
        setEditText(minority, edit_nation);
        setText(birthday, tv_birthday);
        setEditText(id_number, edit_card_number);
        setEditText(address, edit_address);
        Glide.with(this).load(avatar).error(R.mipmap.bt_login).into(iv_pic);
    }

    /**
     * ButterKnife binds this handler for the listed views only; other widgets get no click
     * handling here.
     */
    @OnClick({R.id.ll_card_pic, R.id.ll_home_address, R.id.rl_pic, R.id.rl_sure,
            R.id.ll_birthday, R.id.ll_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            // Forwards the launching Intent, so IdCardMessageAct receives the same extras this
            // activity got, including result.
            case R.id.ll_card_pic:
                IntentUtils.getInstance().openActivityIntent(this, IdCardMessageAct.class,
                        mIntent);
                break;
            case R.id.ll_home_address:
                // Reuses the launching Intent as the region request, so its extras travel to
                // RegionSelectAct too; a new Intent is built only if none was kept.
                if (mIntent == null) {
                    mIntent = new Intent();
                }
                mIntent.setClass(this, RegionSelectAct.class);
                startActivityForResult(mIntent, REQUEST_REGION_CODE);
                break;
            case R.id.rl_pic:
                // The photo popup is built once and reused; onPause dismisses it.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = new PopWindowUtils(this);
                    mPopWindowUtils.initPhotoView();
                }
                mPopWindowUtils.showPop();
                break;
            case R.id.rl_sure:
                // Widgets are read only here, so edits made after a failed check are picked up on
                // the next tap.
                name = edit_name.getText().toString();
                id_number = edit_card_number.getText().toString();
                gender = tv_gender.getText().toString();
                minority = edit_nation.getText().toString();
                birthday = tv_birthday.getText().toString();
                address = edit_address.getText().toString();
                cun = edit_town.getText().toString();
                check();
                break;
            case R.id.ll_birthday:
                selectDate(view);
                break;
            case R.id.ll_sex:
                mDataUtils.showSexPop(this, null);
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with one toast per tap. The region
     * is required unless flag is "fr". Example: with everything filled but area_code empty and
     * flag "personal", the region toast shows and LiveActivity is not started.
     */
    private void check() {

        if (TextUtils.isEmpty(name)) {
            ShowMessage.showCustomToast(this, "请输入姓名");
        } else if (TextUtils.isEmpty(gender)) {
            ShowMessage.showCustomToast(this, "请选择性别");
        } else if (TextUtils.isEmpty(minority)) {
            ShowMessage.showCustomToast(this, "请输入民族");
        } else if (TextUtils.isEmpty(birthday)) {
            ShowMessage.showCustomToast(this, "请选择出生日期");
        } else if (!Tools.checkNum(id_number)) {
            ShowMessage.showCustomToast(this, "请输入正确格式的身份证号码");
        } else if (TextUtils.isEmpty(address)) {
            ShowMessage.showCustomToast(this, "请输入住所");
        } else if (TextUtils.isEmpty(avatar)) {
            ShowMessage.showCustomToast(this, "请上传头像");
        } else if ((TextUtils.isEmpty(flag) || !flag.equals("fr")) && TextUtils
                .isEmpty(area_code)) {
            ShowMessage.showCustomToast(this, "请选择户籍地址");
        } else {
            // A timestamped name gives each attempt a new file in the app's files directory;
            // LiveActivity receives its absolute path in the outputFilePath extra.
            liveFile = new File(getFilesDir(), System.currentTimeMillis() + "live.jpg");
            Intent liveIntent = new Intent(AuthenticationConfirmAct.this, LiveActivity.class);
            liveIntent.putExtra("outputFilePath", liveFile
                    .getAbsolutePath());
            startActivityForResult(liveIntent, REQUEST_CODE_TOLIVE);

        }
    }

    //选择生日
    private void selectDate(View v) {
        // The date popup opens at today's date. Calendar.MONTH is zero-based, so 1 is added; March
        // gives 2 + 1 = 3.
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        Calendar calendar = Calendar.getInstance();
        String c_year = calendar.get(Calendar.YEAR) + "";
        String c_month = (calendar.get(Calendar.MONTH) + 1) + "";
        String c_day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        mChangeBirthDialog.setDate(c_year, c_month, c_day);
        mChangeBirthDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // Stores the pick as year, month and day joined by hyphens; the confirm tap reads
                // it back from tv_birthday.
                tv_birthday.setText(year + "-" + month + "-" + day);
            }
        });
    }

    /**
     * Used in "fr" mode instead of postData, so no server request is made. It packs the form into
     * FrAuthResult, broadcasts com.fr.auth limited to this app's package by setPackage, leaves the
     * temporary group and finishes.
     */
    private void initFrAuth() {
        if (fr_result == null) {
            fr_result = new FrAuthResult();
        }
        fr_result.setLegal_name(name);
        fr_result.setId_number(id_number);
        fr_result.setId_card_a(id_card_a);
        fr_result.setId_card_b(id_card_b);
        fr_result.setGender(gender);
        fr_result.setMinority(minority);
        fr_result.setLegal_address(address);
        fr_result.setLegal_avatar(avatar);
        fr_result.setBirthday(birthday);
        Intent intent = new Intent("com.fr.auth");
        intent.setPackage(getPackageName());
        intent.putExtra("result", fr_result);
        sendBroadcast(intent);
        MyApplication.getInstance().exitTemporaryGroup();

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every code, including the live capture, so
        // verification runs only when LiveActivity returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION_CODE:
                    if (data != null) {
                        mRegionResult = (RegionSelectedResult) data.getSerializableExtra
                                ("result");
                        if (mRegionResult != null) {
                            sheng = mRegionResult.getProvince_name();
                            shi = mRegionResult.getCity_name();
                            xian = mRegionResult.getCounty_name();
                            xiangz = mRegionResult.getVillage_name();
                            // The village code is preferred and the county code is the fallback
                            // when it is empty; the township name likewise falls back to the
                            // county name. Example: a pick with no village code stores the county
                            // code as area_code.
                            area_code = mRegionResult.getVillage_code();
                            if (TextUtils.isEmpty(area_code)) {
                                area_code = mRegionResult.getCounty_code();
                            }
                            if (TextUtils.isEmpty(xiangz)) {
                                xiangz = xian;
                            }
                            tv_home_address.setText(sheng + shi + xian);
                        }
                    }
                    break;
                // For 1001 the path comes from the returned data through mPopWindowUtils. For 1002
                // no data is read, and upLoadPic uses the path already held in localPicPath.
                case 1001:
                    if (data != null) {
                        if (mPopWindowUtils == null) {
                            mPopWindowUtils = new PopWindowUtils(this);
                        }
                        localPicPath = mPopWindowUtils.getPicPath(data);
                        upLoadPic();
                    }
                    break;
                case 1002:
                    upLoadPic();
                    break;
                case REQUEST_CODE_TOLIVE:
                    // Uses id_number and name as they stood at the confirm tap, with the fixed
                    // string arguments passed through unchanged.
                    liveNet(Config.groupID, liveFile, "0.9", id_number, "80", name);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both callbacks post their UI work through runOnUiThread and skip it once the activity is
     * finishing. Only a true verifyFaceAndPersonVerify goes on to initFrAuth or postData. A false
     * result and an SDK error show the same failure toast and leave the form open for another try.
     */
    private void liveNet(String groupId, final File liveFile, String faceLiveness, String
            idCardNumber, String isPersonVerifyScore, String name) {
        FaceSdk.getInstance().liveNet(Config.folderName, groupId, liveFile, faceLiveness,
                idCardNumber, isPersonVerifyScore, name, new OnFaceSdkListener<LiveVerifyBean>() {
                    @Override
                    public void onSuccess(final LiveVerifyBean liveVerifyBean) {
                        Log.e("FaceLive", "成功:liveVerifyBean=" + liveVerifyBean.toString());
                        if (liveFile != null) {
                            liveFile.delete();
                        }
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (liveVerifyBean.verifyFaceAndPersonVerify) {
                                        ShowMessage.showCustomToast(AuthenticationConfirmAct.this,
                                                "识别成功");
                                        if (!TextUtils.isEmpty(flag) && flag.equals("fr")) {
                                            initFrAuth();
                                        } else {
                                            postData();
                                        }
                                    } else {
                                        ShowMessage.showCustomToast(AuthenticationConfirmAct.this,
                                                "识别失败，请确认是否为本人");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(final FaceSdkError error) {
                        Log.e("FaceLive", "阿失:error=" + error.toString());
                        if (liveFile != null) {
                            liveFile.delete();
                        }
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("======> 活体检测失败： " + error.toString());
                                    ShowMessage.showToast(AuthenticationConfirmAct.this,
                                            "识别失败，请确认是否为本人");
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void getLocalPicPath(String path) {
        localPicPath = path;
    }

    /**
     * Registers this activity for upload callbacks before each upload and shows the loading view,
     * which upPicSuccess dismisses.
     */
    public void upLoadPic() {
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(localPicPath, "2");
    }

    @Override
    public void upPicSuccess(String url) {
        dismissPostLoading();
        // The returned URL becomes avatar, which check requires and both final payloads carry.
        avatar = url;
        Glide.with(this).load(avatar).error(R.mipmap.bt_login).into(iv_pic);
        LogTools.e("====>url = " + url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequestData != null) {
            // Releases RequestData's picture data, but only if an upload or a post created the
            // RequestData.
            mRequestData.clearPicData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPopWindowUtils != null) {
            mPopWindowUtils.disPopWindow();
        }
    }

    @Override
    public void success(String json) {
        // Reached after postData succeeds: it broadcasts com.repeat.refresh, leaves the temporary
        // group and closes, in the same way initFrAuth ends.
        dismissPostLoading();
        ShowMessage.showCustomToast(this, "认证成功");
        Intent intent = new Intent("com.repeat.refresh");
        sendBroadcast(intent);
        MyApplication.getInstance().exitTemporaryGroup();
        finish();
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    @Override
    public void getData(FilterBean bean) {
        // Result of the gender popup; it sets both the field and the label, and the confirm tap
        // rereads the label.
        gender = bean.getName();
        tv_gender.setText(gender);
    }
}
