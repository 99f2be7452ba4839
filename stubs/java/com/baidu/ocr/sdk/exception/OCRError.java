/*
 * Stand-in for the Baidu OCR SDK's error type (com.baidu.ocr.sdk.exception.OCRError): an error
 * code plus a message, handed to OnResultListener.onError.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OCRError{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
