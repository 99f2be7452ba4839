/*
 * Face capture step of the identity check. AuthenticationConfirmAct starts it for result with the
 * "outputFilePath" extra, the file the face photo must be written to, and reads that file once
 * RESULT_OK comes back. The capture runs only on a face SDK that FaceSDKManager has initialised
 * (its licence granted); otherwise the screen shows the recognition failure toast and returns
 * RESULT_CANCELED at once. The face SDK's camera and liveness prompts belong to the host: when it
 * has a face it hands the photo to onFaceCaptured, which writes the file and returns RESULT_OK.
 * Leaving the screen without a capture returns RESULT_CANCELED.
 */
package com.prileno.thirdlibrary.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.prileno.thirdlibrary.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸采集
 */
public class LiveActivity extends BaseAct {

    private String outputFilePath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FaceSDKManager.getInstance().getInitFlag()) {
            // 人脸SDK未通过授权：不采集，按识别失败提示并取消
            LogTools.e("======> 人脸SDK未初始化，无法活体采集");
            ShowMessage.showToast(this, "识别失败，请确认是否为本人");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(R.layout.act_live);
        initHeaderView("人脸识别");
        try {
            outputFilePath = getIntent().getStringExtra("outputFilePath");
        } catch (NullPointerException e) {
        }
    }

    /**
     * 采集到人脸照片后调用：写入outputFilePath并返回RESULT_OK
     *
     * @param jpeg the captured photo, JPEG encoded
     */
    public void onFaceCaptured(byte[] jpeg) {
        if (TextUtils.isEmpty(outputFilePath)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outputFilePath);
            out.write(jpeg);
            out.flush();
            setResult(RESULT_OK);
        } catch (IOException e) {
            ShowMessage.showToast(this, "照片保存失败，请重试");
            setResult(RESULT_CANCELED);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        finish();
    }
}
