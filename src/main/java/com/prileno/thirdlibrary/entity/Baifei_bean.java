/*
 * Holds one record of twenty-six string values behind plain getters and setters, and is
 * Serializable. Two groups of fields cover similar items: baof-prefixed ones such as baofjijxh and
 * baofchucbh, and unprefixed ones with matching stems such as jijxh and chucbh. The two groups are
 * independent, and no accessor copies one into the other. A value set in one group therefore
 * leaves its counterpart at its own default, which is "" for the prefixed fields and null for most
 * of the unprefixed ones.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

public class Baifei_bean implements Serializable {
    /**
     * These fifteen fields, pingzbh through baofchucrq, all start as the empty string. Their
     * getters never return null unless null is passed to a setter.
     */
    private String pingzbh="";//证书编号
    private String pingztp="";//证书图片
    private String baofpmbh="";//补贴凭证编号
    /**
     * baofpm has no inline comment, unlike its neighbours, but it follows the same "" default and
     * plain accessors.
     */
    private String baofpm="";

    private String baofbute="";//补贴金额
    private String baofjijxh="";//机具型号
    private String baofdengjirq="";//机具登记日期
    private String baofhuisdw="";//机具回收单位


    private String baofjingbr="";//机具经办人
    private String baofhuisrq="";//机具回收日期
    private String baofchucbh="";//机具出厂编号
    private String baofadjh="";//机具发动机号
    private String baofdiph="";//机具底盘号
    private String baofpaizh="";//机具牌照号
    private String baofchucrq="";//机具出厂日期

    /**
     * chucrq through jijxh have no initializer and read as null until set, unlike their
     * baof-prefixed counterparts above, which start empty. butie is the only field in this lower
     * group that starts as "".
     */
    private String chucrq;
    private String paizh;
    private String diph;
    private String fadjh;
    private String chucbh;
    private String huisrq;//回收日期
    private String jingbr;//经办人
    private String huisdw;//回收单位
    private String dengjirq;//登记时间
    private String jijxh;
    private String butie = "";


    /**
     * Accessors appear in a different order from the field declarations, and each getter and
     * setter pair touches only its own field.
     */
    public String getChucrq() {
        return chucrq;
    }

    public void setChucrq(String chucrq) {
        this.chucrq = chucrq;
    }

    public String getPaizh() {
        return paizh;
    }

    public void setPaizh(String paizh) {
        this.paizh = paizh;
    }

    public String getDiph() {
        return diph;
    }

    public void setDiph(String diph) {
        this.diph = diph;
    }

    public String getFadjh() {
        return fadjh;
    }

    public void setFadjh(String fadjh) {
        this.fadjh = fadjh;
    }

    public String getChucbh() {
        return chucbh;
    }

    public void setChucbh(String chucbh) {
        this.chucbh = chucbh;
    }

    public String getHuisrq() {
        return huisrq;
    }

    public void setHuisrq(String huisrq) {
        this.huisrq = huisrq;
    }

    public String getJingbr() {
        return jingbr;
    }

    public void setJingbr(String jingbr) {
        this.jingbr = jingbr;
    }

    public String getHuisdw() {
        return huisdw;
    }

    public void setHuisdw(String huisdw) {
        this.huisdw = huisdw;
    }

    public String getDengjirq() {
        return dengjirq;
    }

    public void setDengjirq(String dengjirq) {
        this.dengjirq = dengjirq;
    }

    public String getJijxh() {
        return jijxh;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    /**
     * getButie and getBaofbute read separate fields, so setting one leaves the other at its own
     * value. For example, after setButie("5") on a new instance, getBaofbute still returns "".
     */
    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

    public String getBaofpm() {
        return baofpm;
    }

    public void setBaofpm(String baofpm) {
        this.baofpm = baofpm;
    }

    public String getPingzbh() {
        return pingzbh;
    }

    public void setPingzbh(String pingzbh) {
        this.pingzbh = pingzbh;
    }

    public String getPingztp() {
        return pingztp;
    }

    public void setPingztp(String pingztp) {
        this.pingztp = pingztp;
    }

    public String getBaofpmbh() {
        return baofpmbh;
    }

    public void setBaofpmbh(String baofpmbh) {
        this.baofpmbh = baofpmbh;
    }





    /**
     * The baof-prefixed accessors keep their fields' spellings exactly, for example getBaofadjh
     * for baofadjh and getBaofbute for baofbute. Code that looks members up by name must use these
     * forms.
     */
    public String getBaofbute() {
        return baofbute;
    }

    public void setBaofbute(String baofbute) {
        this.baofbute = baofbute;
    }

    public String getBaofjijxh() {
        return baofjijxh;
    }

    public void setBaofjijxh(String baofjijxh) {
        this.baofjijxh = baofjijxh;
    }

    public String getBaofdengjirq() {
        return baofdengjirq;
    }

    public void setBaofdengjirq(String baofdengjirq) {
        this.baofdengjirq = baofdengjirq;
    }

    public String getBaofhuisdw() {
        return baofhuisdw;
    }

    public void setBaofhuisdw(String baofhuisdw) {
        this.baofhuisdw = baofhuisdw;
    }

    public String getBaofjingbr() {
        return baofjingbr;
    }

    public void setBaofjingbr(String baofjingbr) {
        this.baofjingbr = baofjingbr;
    }

    public String getBaofhuisrq() {
        return baofhuisrq;
    }

    public void setBaofhuisrq(String baofhuisrq) {
        this.baofhuisrq = baofhuisrq;
    }

    public String getBaofchucbh() {
        return baofchucbh;
    }

    public void setBaofchucbh(String baofchucbh) {
        this.baofchucbh = baofchucbh;
    }

    public String getBaofadjh() {
        return baofadjh;
    }

    public void setBaofadjh(String baofadjh) {
        this.baofadjh = baofadjh;
    }

    public String getBaofdiph() {
        return baofdiph;
    }

    public void setBaofdiph(String baofdiph) {
        this.baofdiph = baofdiph;
    }

    public String getBaofpaizh() {
        return baofpaizh;
    }

    public void setBaofpaizh(String baofpaizh) {
        this.baofpaizh = baofpaizh;
    }

    public String getBaofchucrq() {
        return baofchucrq;
    }

    public void setBaofchucrq(String baofchucrq) {
        this.baofchucrq = baofchucrq;
    }
}
