package com.prileno.thirdlibrary.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.prileno.thirdlibrary.entity.BankResult;

import java.io.File;

/**
 * Sends a photo to Baidu OCR and hands the answer on as a JSON string. Errors of the OCR SDK
 * (no licence, no network, nothing recognised) reach ServiceListener.onError unchanged.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);

        void onError(OCRError error);
    }

    /**
     * 营业执照识别. The result is Baidu's reply as it comes, so the caller reads
     * words_result → {"社会信用代码"/"单位名称"/"地址"/"法人": {"words": …}}.
     */
    public static void recBusinessLicense(Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * 银行卡识别. The card number and the bank's name are handed on as the JSON of a BankResult
     * ({"bankCardNumber":…,"bankName":…}), which BankMessageSureAct parses to prefill its form.
     */
    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                BankResult bank = new BankResult();
                bank.setBankCardNumber(result.getBankCardNumber());
                bank.setBankName(result.getBankName());
                listener.onResult(FastJsonTools.toJson(bank));
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }
}
