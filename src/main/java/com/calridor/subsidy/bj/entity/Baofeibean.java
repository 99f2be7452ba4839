/*
 * Groups string values into two sets: the pair pingzbh and pingztp, and the baof-prefixed fields.
 * Each set is read and written only through plain accessors. Every field starts as an empty
 * string, so a getter returns "" rather than null unless a setter has stored null.
 */
package com.calridor.subsidy.bj.entity;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so the whole object can pass through Java
 * serialization as it is.
 */
public class Baofeibean implements Serializable {

    /**
     * 上传保费凭证附件所需参数 true
     */
    private String pingzbh = "", pingztp = "";

    /**
     * 提交保费信息所需参数 true
     */
    private String baofpmbh = "", baofpm = "", baofbute = "", baofjijxh = "", baofdengjirq = "",
        baofhuisdw = "", baofjingbr = "", baofhuisrq = "", baofchucbh = "", baofadjh = "", baofdiph = "",
        baofpaizh = "", baofchucrq = "";

    public String getBaofpm() {
        return baofpm;
    }

    /**
     * Setters here store the argument exactly as given, with no trimming or null check. Passing
     * null therefore replaces the empty-string default, and later getters return null.
     */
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

    /**
     * baofdengjirq, baofhuisrq and baofchucrq are held as free text. Nothing in this class checks
     * or parses their format, so callers must validate them before use.
     */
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
