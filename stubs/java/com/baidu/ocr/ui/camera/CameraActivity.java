/*
 * Stand-in for the Baidu OCR UI's capture screen (com.baidu.ocr.ui.camera.CameraActivity). The
 * camera is a device: this plain activity returns RESULT_OK at once, handing back the content type
 * and the output file path given in the extras. Writing the photo to that path is the camera's
 * part and is left to whoever plays the camera.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        result.putExtra(KEY_CONTENT_TYPE, request.getStringExtra(KEY_CONTENT_TYPE));
        result.putExtra(KEY_OUTPUT_FILE_PATH, request.getStringExtra(KEY_OUTPUT_FILE_PATH));
        setResult(RESULT_OK, result);
        finish();
    }
}
