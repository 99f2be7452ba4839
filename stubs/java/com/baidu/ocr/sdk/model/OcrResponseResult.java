/*
 * Stand-in for the Baidu OCR SDK's generic response (com.baidu.ocr.sdk.model.OcrResponseResult):
 * the recogniser's raw JSON reply. Replies come only from Baidu's cloud recogniser, which the
 * stand-in OCR never reaches.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
