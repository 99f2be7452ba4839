/*
 * Runs an ID-card verification screen: the user photographs the front and back of an ID card
 * through a camera activity, and each photo is sent to the OCR SDK. Recognized fields accumulate
 * in one IdCardResult, and each thumbnail replaces its placeholder icon. Only after both sides are
 * recognized does the next button start the uploads, front first and then back. The two uploads
 * are chained through the upload callback, with isUpFrontPic telling it which upload just
 * finished. When the back upload succeeds, the result with both returned URLs is passed on to
 * AuthenticationConfirmAct.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;
import com.prileno.thirdlibrary.entity.IdCardResult;

import java.io.File;

/**
 * 实名认证
 */
public class AuthenticationAct extends BaseAct implements View.OnClickListener, RequestData.MyPicUpCallBack {

    /**
     * The *_up views are hidden, and the plain views receive the photo, once the matching side is
     * recognized.
     */
    @BindView(R2.id.iv_front_up)
    ImageView iv_front_up;
    @BindView(R2.id.iv_front)
    ImageView iv_front;
    @BindView(R2.id.iv_back_up)
    ImageView iv_back_up;
    @BindView(R2.id.iv_back)
    ImageView iv_back;

    /**
     * 身份证拍照请求码（正反面共用）
     */
    private final int REQUEST_CODE_CAMERA = 10000;

    /**
     * Collects fields from both sides plus the two upload URLs; it is created in initView during
     * onCreate, so it exists before any OCR or upload callback writes to it.
     */
    private IdCardResult mResult = null;
    /**
     * Timestamp used as the name key for the photo file; it must stay the same between launching
     * the camera and onActivityResult, which rebuilds the path from it.
     */
    private String currentTime = "";

    /**
     * Set only by a successful OCR of each side; both must be true before the next button uploads
     * anything.
     */
    private boolean isFrontSuccess = false;
    private boolean isBackSuccess = false;
    //图片上传
    private RequestData mRequestData = null;
    /**
     * Tells upPicSuccess whether the finished upload was the front (true) or the back (false);
     * postPicData sets it before each upload.
     */
    private boolean isUpFrontPic = true;

    /**
     * Paths of the photos last recognized for each side; a later capture whose OCR fails leaves
     * the earlier path here, and these paths are what get uploaded.
     */
    private String path_front = "";
    private String path_back = "";

    /**
     * Holds the launching intent, which is later reused to carry the result to the confirmation
     * screen.
     */
    private Intent mIntent = null;

    public static final int REQUEST_CODE_TOLIVE = 10200;

    private File liveFile;

    /**
     * A flag of "fr" selects the legal-representative title; idcard and realName keep the number
     * and name read from the front side.
     */
    private String flag = "";
    private String idcard = "";
    private String realName = "";


    /**
     * Saves currentTime so that, if the activity is recreated while the camera is open,
     * onActivityResult still builds the same file path.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the timestamp saved in onSaveInstanceState; on a fresh start it stays empty.
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        setContentView(R.layout.act_authentication);
        // Registers this screen in the application's temporary-activity list; onDestroy removes it
        // again.
        MyApplication.getInstance().addTemporaryActivity(this);
        // Binding must follow setContentView so the @BindView fields and the @OnClick handler find
        // their views.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Reads the optional "flag" extra and picks the header title: "fr" gives the legal-person
     * title, while any other value, empty or missing, gives the plain one.
     */
    private void initView() {
        try {
            mIntent = getIntent();
            flag = mIntent.getStringExtra("flag");
        } catch (NullPointerException e) {

        }

        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("fr")) {
                initHeaderView("法人身份认证");
            } else {
                initHeaderView("身份认证");
            }
        } else {
            initHeaderView("身份认证");
        }

        mResult = new IdCardResult();

    }

    /**
     * Shows the loading indicator, records which side is uploading and starts uploading the file
     * at path; the RequestData instance is created once and reused for both uploads, and its
     * result arrives in upPicSuccess.
     */
    private void postPicData(boolean isFront, String path) {
        showPostLoading(this);
        isUpFrontPic = isFront;
        if (mRequestData == null) {
            mRequestData = new RequestData(this, true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(path, "1");
    }


    /**
     * Handles taps on the three areas bound through ButterKnife: next starts the upload chain, and
     * front and back open the camera for that side.
     */
    @OnClick({R2.id.rl_next, R2.id.rl_front, R2.id.rl_back})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_next) {
            // Uploading starts with the front; the back upload is started later from upPicSuccess.
            if (isBackSuccess && isFrontSuccess) {
                postPicData(true, path_front);
            } else {
                ShowMessage.showCustomToast(this, "请上传身份证正反面");
            }
        } else if (id == R.id.rl_front) {
            // A fresh timestamp per capture gives each photo its own file name, so a retake does
            // not overwrite an earlier file.
            currentTime = System.currentTimeMillis() + "";
            Intent intent = new Intent(AuthenticationAct.this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath());
            // The content type tells the camera which side to frame; onActivityResult reads it
            // back from the returned data to tell the sides apart.
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (id == R.id.rl_back) {
            currentTime = System.currentTimeMillis() + "";
            Intent intent = new Intent(AuthenticationAct.this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }


    /**
     * Only successful camera results are handled; the photo path is rebuilt from currentTime
     * rather than read from the data, so it matches the path given to the camera, and missing data
     * or content type means nothing is recognized after the toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA
                && resultCode == Activity.RESULT_OK) {
            ShowMessage.showCustomToast(this, "正在识别请稍后...");
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext(), currentTime).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }

        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        LogTools.e("=====> filePath = " + filePath + idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {

                    // The front carries address, number, birthday, name, gender and ethnicity; the
                    // back carries sign date, expiry date and issuing authority.
                    if (idCardSide == IDCardParams.ID_CARD_SIDE_FRONT) {

                        path_front = filePath;
                        isFrontSuccess = true;
                        // Glide shows the placeholder drawable if the file cannot be loaded.
                        Glide.with(AuthenticationAct.this).load(filePath).error(R.mipmap.zheng).into(iv_front);
                        iv_front_up.setVisibility(View.GONE);

                        //地址
                        Word addressWord = result.getAddress();
                        if (addressWord != null) {
                            mResult.setAddress(addressWord.getWords());
                        }

                        //身份证号码
                        Word idCardNumberWord = result.getIdNumber();
                        if (idCardNumberWord != null) {
                            idcard = idCardNumberWord.getWords();
                            mResult.setIdNumber(idcard);
                        }

                        //生日
                        Word birthdayWord = result.getBirthday();
                        if (birthdayWord != null) {
                            String birStr = birthdayWord.getWords();
                            //20140125
                            if (!TextUtils.isEmpty(birStr)) {
                                // Converts the compact yyyyMMdd form to yyyy-MM-dd; an empty
                                // string is stored unchanged.
                                birStr = Tools.dateFormatStr(birStr, "yyyyMMdd", "yyyy-MM-dd");
                            }
                            mResult.setBirthday(birStr);
                        }

                        //姓名
                        Word nameWord = result.getName();
                        if (nameWord != null) {
                            realName = nameWord.getWords();
                            mResult.setName(realName);
                        }

                        //性别
                        Word genderWord = result.getGender();
                        if (genderWord != null) {
                            mResult.setGender(genderWord.getWords());
                        }

                        //民族
                        Word ethnicWord = result.getEthnic();
                        if (ethnicWord != null) {
                            mResult.setEthnic(ethnicWord.getWords());
                        }
                    } else {

                        //反面识别成功-展示
                        isBackSuccess = true;
                        path_back = filePath;
                        Glide.with(AuthenticationAct.this).load(filePath).error(R.mipmap.back).into(iv_back);
                        iv_back_up.setVisibility(View.GONE);


                        //签发日期
                        Word signDateWord = result.getSignDate();
                        if (signDateWord != null) {
                            mResult.setSignDate(signDateWord.getWords());
                        }

                        //截止日期
                        Word expiryDateWord = result.getExpiryDate();
                        if (expiryDateWord != null) {
                            mResult.setExpiryDate(expiryDateWord.getWords());
                        }

                        //机关
                        Word issueAuthorityWord = result.getIssueAuthority();
                        if (issueAuthorityWord != null) {
                            mResult.setIssueAuthority(issueAuthorityWord.getWords());
                        }
                    }

                    Log.e("ocrlog", result.toString());
                }
            }

            // The error toast is posted to the UI thread; neither success flag changes, so that
            // side must be captured again.
            @Override
            public void onError(OCRError error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowMessage.showCustomToast(AuthenticationAct.this, "识别失败，请重新上传");
                    }
                });
            }
        });
    }


    /**
     * Second step of the chain: a front URL triggers the back upload through postPicData(false,
     * ...), which shows the loading indicator again; a back URL completes mResult and opens the
     * confirmation screen with it under "result".
     */
    @Override
    public void upPicSuccess(final String url) {
        dismissPostLoading();
        if (isUpFrontPic) {
            mResult.setFront_url(url);
            //第二步 上传反面
            postPicData(false, path_back);
        } else {
            if (mIntent == null) {
                mIntent = new Intent();
            }
            mResult.setBack_url(url);
            mIntent.putExtra("result", mResult);
            IntentUtils.getInstance().openActivityIntent(this, AuthenticationConfirmAct.class, mIntent);
        }
    }


    /**
     * Unregisters from the temporary-activity list and, if an upload was ever started, asks
     * RequestData to clear its picture data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeTemporary(this);
        if (mRequestData != null) {
            mRequestData.clearPicData();
        }
    }
}
