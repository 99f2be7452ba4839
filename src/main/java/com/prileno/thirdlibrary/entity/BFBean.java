/*
 * Holds one record of fifteen string values behind plain getters and setters with no logic. It is
 * Serializable, and BFResult keeps a list of these records. Only pingzbh, baofpmbh, butie, pingztp
 * and baofpm start as the empty string. The other ten fields start as null, so their getters can
 * return null until a setter runs.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

public class BFBean implements Serializable {
    private String pingzbh = "";
    private String baofpmbh = "";
    /**
     * jijxh has no initializer and reads as null until set. The same holds for dengjirq through
     * chucrq below, while butie, declared between them, starts as "".
     */
    private String jijxh;
    private String butie = "";
    private String dengjirq;
    private String huisdw;
    private String jingbr;
    private String huisrq;
    private String chucbh;
    private String fadjh;
    private String diph;
    private String paizh;
    private String chucrq;
    /**
     * pingztp and baofpm return to the "" default, so these two never read as null unless null is
     * passed in.
     */
    private String pingztp ="";
    private String baofpm="";

    /**
     * The baofpm accessors come first in the class although the field is declared last. Member
     * order has no effect on behaviour.
     */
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

    public String getBaofpmbh() {
        return baofpmbh;
    }

    public void setBaofpmbh(String baofpmbh) {
        this.baofpmbh = baofpmbh;
    }

    /**
     * Setters store their argument as given, including null or "". A getter therefore returns
     * exactly what was last set, or the field's default if nothing was set.
     */
    public String getJijxh() {
        return jijxh;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

    public String getDengjirq() {
        return dengjirq;
    }

    public void setDengjirq(String dengjirq) {
        this.dengjirq = dengjirq;
    }

    public String getHuisdw() {
        return huisdw;
    }

    public void setHuisdw(String huisdw) {
        this.huisdw = huisdw;
    }

    public String getJingbr() {
        return jingbr;
    }

    public void setJingbr(String jingbr) {
        this.jingbr = jingbr;
    }

    public String getHuisrq() {
        return huisrq;
    }

    public void setHuisrq(String huisrq) {
        this.huisrq = huisrq;
    }

    public String getChucbh() {
        return chucbh;
    }

    public void setChucbh(String chucbh) {
        this.chucbh = chucbh;
    }

    public String getFadjh() {
        return fadjh;
    }

    public void setFadjh(String fadjh) {
        this.fadjh = fadjh;
    }

    public String getDiph() {
        return diph;
    }

    public void setDiph(String diph) {
        this.diph = diph;
    }

    public String getPaizh() {
        return paizh;
    }

    public void setPaizh(String paizh) {
        this.paizh = paizh;
    }

    public String getChucrq() {
        return chucrq;
    }

    public void setChucrq(String chucrq) {
        this.chucrq = chucrq;
    }

    public String getPingztp() {
        return pingztp;
    }

    public void setPingztp(String pingztp) {
        this.pingztp = pingztp;
    }
}
