/*
 * Holds eleven strings that start as "": six read from the card's front, three from its back, and
 * the two photo URLs. signDate, expiryDate and issueAuthority have setters but no getters, so the
 * back-side values can be stored here but not read back through this class; every other field has
 * both.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * ID card data read by OCR from both sides of the card, plus the uploaded URLs of the two photos.
 * Only fields the OCR found are filled; the rest stay "".
 */
public class IdCardResult implements Serializable {

    private String name = "";//正面
    private String gender = "";
    private String ethnic = "";
    private String birthday = "";
    private String address = "";
    /**
     * Kept as text, so every character the OCR returned survives, including leading zeros or a
     * letter.
     */
    private String idNumber = "";
    private String signDate = "";//反面
    private String expiryDate = "";
    private String issueAuthority = "";
    private String front_url = "";//正面照片
    private String back_url = "";//反面照片

    public String getName() {
        return name;
    }

    /**
     * A setter stores null as given, replacing the "" default, so a getter returns null after a
     * null is set.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getFront_url() {
        return front_url;
    }

    public void setFront_url(String front_url) {
        this.front_url = front_url;
    }

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

}
