/*
 * Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR). The real SDK asks Baidu's
 * licence/token service for an access token and sends images to Baidu's cloud recogniser. This
 * stand-in plays a licence service that refuses: initAccessToken always ends in onError, no
 * licence is ever held, and every recognition fails through the same error path. Callbacks are
 * delivered on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    /** The token service refused the licence. */
    private static final int ERROR_LICENSE_REFUSED = 110;
    /** A request was made without a granted access token. */
    private static final int ERROR_NO_TOKEN = 111;

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Asks the licence/token service for an access token. The stand-in service refuses.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        deliverError(listener, new OCRError(ERROR_LICENSE_REFUSED,
                "licence refused: access token request denied"));
    }

    /**
     * The licence granted with the access token; none is ever granted here.
     */
    public String getLicense() {
        return null;
    }

    /*
     * Every recognition runs on the cloud recogniser and needs a granted access token, which the
     * refusing licence service never hands out, so each request fails.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        deliverError(listener, noToken());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        deliverError(listener, noToken());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        deliverError(listener, noToken());
    }

    private static OCRError noToken() {
        return new OCRError(ERROR_NO_TOKEN, "no access token: the licence has not been granted");
    }

    private void deliverError(final OnResultListener<?> listener, final OCRError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
