/*
 * Stand-in for the Baidu OCR UI's local quality-control loader
 * (com.baidu.ocr.ui.camera.CameraNativeHelper). Loading the native model needs a licence
 * granted through the OCR token service; the stand-in licence check always refuses, reported
 * through the callback (code 11, licence token not obtained) on the main thread.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CameraNativeHelper {
    private static final int ERROR_LICENSE = 11;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, final CameraNativeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_LICENSE,
                        new IllegalStateException("licence refused for local quality control"));
            }
        });
    }

    public static void release() {
        // init never loads the native model (its licence is always refused), so nothing is held.
    }
}
