/*
 * Holds the purchaser's identity, address codes, contact and bank details, and two picture
 * references, all as strings with getters and setters and no checks. Because every field is text,
 * codes keep their leading zeros and flags are compared as strings. Any field left unset stays
 * null.
 */
package com.calridor.subsidy.bj.entity;

/**
 * The purchaser part of a subsidy application, as GeRenFragment and ZuZhiFragment save it to the
 * preferences as JSON and SubsidyApplyAct reads it back for apply/submit.do.
 */
public class Purchase_informationact_bean {

    /**
     * Uploaded ID card (or organisation code) picture url.
     */
    private String picidcard;
    private String name;
    /**
     * Text like the other fields; nothing here limits what values it may hold.
     */
    private String sex;
    private String idcard;
    /**
     * "0" individual, "1" organisation.
     */
    private String personflag;
    private String idaddressdetail;
    /**
     * Province, city, county and township codes, and the code of the area centre.
     */
    private String sheng;
    /**
     * Each level is its own string and nothing ties them together, so setting a higher level
     * without matching lower codes leaves them out of step.
     */
    private String shi;
    private String xian;
    private String xiangz;
    private String areacode;
    /**
     * Set on its own like the codes above; null when never filled.
     */
    private String cun;
    /**
     * Purchaser identity.
     */
    private String nonghzl;
    /**
     * Household code.
     */
    private String hukbs;
    private String phone;
    /**
     * Bank name and account number.
     */
    private String kaihh;
    /**
     * Kept as text, so a long account number keeps every digit and any leading zero, which an int
     * or long could overflow or drop.
     */
    private String zhangh;
    /**
     * Uploaded head (or legal person) picture url.
     */
    private String picperson;

    public String getPicidcard() {
        return picidcard;
    }

    public void setPicidcard(String picidcard) {
        this.picidcard = picidcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPersonflag() {
        return personflag;
    }

    /**
     * Stores any text; a value other than "0" or "1" is kept as is, so code that branches on the
     * flag needs a default branch.
     */
    public void setPersonflag(String personflag) {
        this.personflag = personflag;
    }

    public String getIdaddressdetail() {
        return idaddressdetail;
    }

    public void setIdaddressdetail(String idaddressdetail) {
        this.idaddressdetail = idaddressdetail;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getXian() {
        return xian;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public String getXiangz() {
        return xiangz;
    }

    public void setXiangz(String xiangz) {
        this.xiangz = xiangz;
    }

    public String getAreacode() {
        return areacode;
    }

    /**
     * Not derived from the other codes; it must be set separately or it stays null.
     */
    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getCun() {
        return cun;
    }

    public void setCun(String cun) {
        this.cun = cun;
    }

    public String getNonghzl() {
        return nonghzl;
    }

    public void setNonghzl(String nonghzl) {
        this.nonghzl = nonghzl;
    }

    public String getHukbs() {
        return hukbs;
    }

    public void setHukbs(String hukbs) {
        this.hukbs = hukbs;
    }

    /**
     * Text, so spaces or a leading plus sign survive unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getKaihh() {
        return kaihh;
    }

    public void setKaihh(String kaihh) {
        this.kaihh = kaihh;
    }

    public String getZhangh() {
        return zhangh;
    }

    public void setZhangh(String zhangh) {
        this.zhangh = zhangh;
    }

    public String getPicperson() {
        return picperson;
    }

    /**
     * No upload happens here; the field only holds the picture reference it is given.
     */
    public void setPicperson(String picperson) {
        this.picperson = picperson;
    }
}
