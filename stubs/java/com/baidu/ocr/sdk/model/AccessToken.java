/*
 * Stand-in for the Baidu OCR SDK's access token model (com.baidu.ocr.sdk.model.AccessToken).
 * Only the token service grants one; the stand-in's token service always refuses.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
