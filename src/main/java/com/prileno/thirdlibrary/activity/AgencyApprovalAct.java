/*
 * Lets the user photograph a business license, reads its fields by OCR and uploads the photo
 * before confirmation. Tapping the picture row stamps currentTime and opens CameraActivity with a
 * file path built from it. onActivityResult rebuilds the same path and sends it to
 * RecognizeService; the callback stores it in picPath, shows the preview and copies the recognised
 * fields into mResult. The next button uploads picPath, and upPicSuccess adds the returned URL to
 * mResult and opens AgencyApprovalConfirmAct with it. The activity registers itself as temporary
 * on create and removes itself on destroy.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.FileUtil;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BusinessLicenseResult;
import com.prileno.thirdlibrary.utils.RecognizeService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构认证=》上传营业执照
 * 获取到照片
 */

public class AgencyApprovalAct extends BaseAct implements RequestData.MyPicUpCallBack {
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only this camera call
     * is handled.
     */
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 123;

    @BindView(R.id.iv_pic_up)
    ImageView iv_pic_up;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;// 营业执照

    /**
     * Millisecond timestamp that names the photo file. It links the camera output to the OCR call,
     * so it must not change between launching the camera and receiving its result.
     */
    private String currentTime = "";
    /**
     * Set when OCR returns a result, before any parsing. An empty value means no recognised photo
     * and blocks the next step.
     */
    private String picPath = "";

    private BusinessLicenseResult mResult = null;
    private RequestData mRequestData = null;
    private Intent mIntent = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTime", currentTime);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getString("currentTime", "");
        }
        setContentView(R.layout.act_agency_approval);
        MyApplication.getInstance().addTemporaryActivity(this);
        ButterKnife.bind(this);
        initHeaderView("机构认证");
        initView();
    }

    private void initView() {
        try {
            // The launching intent is kept and reused to carry mResult onward, so any extras it
            // arrived with travel along to the confirm screen.
            mIntent = getIntent();
        } catch (NullPointerException e) {

        }
        // Starts empty and is filled field by field from OCR, then by the upload URL.
        mResult = new BusinessLicenseResult();
    }

    /**
     * 上传营业执照图片
     */
    private void postPicData() {
        // The loading indicator shown here is dismissed in upPicSuccess.
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this,true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(picPath, "1");
    }

    @OnClick({R.id.rl_pic, R.id.rl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pic:// 营业执照
                currentTime = "" + System.currentTimeMillis();
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
                break;
            case R.id.rl_next:// 下一步
                // Next requires a recognised photo: with no picPath it only shows a toast.
                if (TextUtils.isEmpty(picPath)) {
                    ShowMessage.showCustomToast(this, "请上传营业执照");
                } else {
                    postPicData();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            ShowMessage.showCustomToast(this, "正在识别请稍后...");
            RecognizeService.recBusinessLicense(this, FileUtil.getSaveFile(getApplicationContext(), currentTime).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(final String result) {
                            // picPath is set before parsing, so a failed parse still lets the
                            // photo be uploaded. The preview also replaces the iv_pic_up hint.
                            picPath = FileUtil.getSaveFile(getApplication(), currentTime).getAbsolutePath();
                            LogTools.e("======> result = " + result);
                            try {
                                Glide.with(AgencyApprovalAct.this)
                                        .load(picPath)
                                        .error(R.mipmap.zhizhao)
                                        .into(iv_pic);
                                iv_pic_up.setVisibility(View.GONE);

                                JSONObject object = new JSONObject(result);
                                JSONObject object1 = object.getJSONObject("words_result");

                                // With org.json, optJSONObject returns null for a missing key, so
                                // an absent field is skipped and the later fields are still
                                // copied; for example, without "地址" the legal name is still
                                // copied.
                                JSONObject carArchive = object1.optJSONObject("社会信用代码");
                                if (carArchive != null) {
                                    String number = carArchive.getString("words");
                                    // Only non-empty words overwrite mResult, so a blank OCR field
                                    // keeps any value from an earlier recognition.
                                    if (!TextUtils.isEmpty(number)) {
                                        mResult.setNumber(number);
                                    }
                                }

                                carArchive = object1.optJSONObject("单位名称");
                                if (carArchive != null) {
                                    String companyName = carArchive.getString("words");
                                    if (!TextUtils.isEmpty(companyName)) {
                                        mResult.setCompanyName(companyName);
                                    }
                                }

                                carArchive = object1.optJSONObject("地址");
                                if (carArchive != null) {
                                    String address = carArchive.getString("words");
                                    if (!TextUtils.isEmpty(address)) {
                                        mResult.setAddress(address);
                                    }
                                }

                                carArchive = object1.optJSONObject("法人");
                                if (carArchive != null) {
                                    String name = carArchive.getString("words");
                                    if (!TextUtils.isEmpty(name)) {
                                        mResult.setLegal_name(name);
                                    }
                                }
                            } catch (JSONException e) {
                                LogTools.e("=======> e = " + e);
                            }
                        }

                        @Override
                        public void onError(OCRError error) {
                            // The OCR error callback is moved onto the UI thread before the toast
                            // is shown.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowMessage.showCustomToast(AgencyApprovalAct.this, "识别失败，请重新上传");
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void upPicSuccess(String url) {
        dismissPostLoading();
        // The uploaded URL joins the OCR fields in mResult, which goes to AgencyApprovalConfirmAct
        // under the "result" key. This screen itself stays open.
        mResult.setPicUrl(url);
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.putExtra("result", mResult);
        IntentUtils.getInstance().openActivityIntent(AgencyApprovalAct.this, AgencyApprovalConfirmAct.class, mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequestData != null) {
            // Clears the RequestData's picture data only if an upload was ever started, since
            // mRequestData is created lazily in postPicData.
            mRequestData.clearPicData();
        }
        MyApplication.getInstance().removeTemporary(this);
    }
}
