/*
 * Stand-in for the Baidu OCR SDK's bank-card recognition result (com.baidu.ocr.sdk.model.BankCardResult).
 * Results come only from Baidu's cloud recogniser, which the stand-in OCR never reaches.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
