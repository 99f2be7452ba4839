/*
 * Stand-in for the Baidu OCR SDK's ID-card recognition result (com.baidu.ocr.sdk.model.IDCardResult).
 * Results come only from Baidu's cloud recogniser, which the stand-in OCR never reaches.
 */
package com.baidu.ocr.sdk.model;

/**
 * Nothing sets these fields, so every getter returns null here, whereas Baidu's SDK fills the
 * result by parsing the recogniser's reply.
 */
public class IDCardResult {
    private Word address;
    private Word idNumber;
    private Word birthday;
    private Word name;
    private Word gender;
    private Word ethnic;
    private Word signDate;
    private Word expiryDate;
    private Word issueAuthority;

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", gender=" + gender + ", ethnic=" + ethnic
                + ", birthday=" + birthday + ", address=" + address + ", idNumber=" + idNumber
                + ", issueAuthority=" + issueAuthority + ", signDate=" + signDate
                + ", expiryDate=" + expiryDate + "}";
    }
}
