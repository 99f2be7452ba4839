/*
 * Holds eighteen string values behind plain getters and setters that contain no logic. It is
 * Serializable, so an instance can be written out and passed as a whole. Every field starts as the
 * empty string, so a getter returns "" rather than null until a setter runs. It returns null only
 * after null has been set explicitly.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Renaming, adding
 * or removing a field changes that value, and instances serialized before the change can no longer
 * be read back.
 */
public class AddMachineStateResult implements Serializable{

    /**
     * The "" initializers run at construction. A setter replaces them with whatever it receives,
     * including null, and nothing checks format, length or content.
     */
    private String qrcodestate = "";
    private String msg = "";
    private String code = "";
    private String baofbte = "";
    private String shengbte= "";
    private String jijpm= "";
    private String dantsj= "";
    private String xianbte= "";
    private String shibte= "";
    private String name= "";
    private String shul= "";
    private String businessname= "";
    private String state= "";
    private String jijxh= "";
    private String guojbte= "";
    private String factoryname= "";
    private String zongbt= "";
    private String chanpmc= "";

    /**
     * Each getter returns the stored String reference. Because String is immutable, a caller
     * cannot change this object's state through a returned value.
     */
    public String getQrcodestate() {
        return qrcodestate;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getBaofbte() {
        return baofbte;
    }

    public String getShengbte() {
        return shengbte;
    }

    public String getJijpm() {
        return jijpm;
    }

    public String getDantsj() {
        return dantsj;
    }

    public String getXianbte() {
        return xianbte;
    }

    public String getShibte() {
        return shibte;
    }

    public String getName() {
        return name;
    }

    public String getShul() {
        return shul;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getState() {
        return state;
    }

    public String getJijxh() {
        return jijxh;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public String getZongbt() {
        return zongbt;
    }

    public String getChanpmc() {
        return chanpmc;
    }

    /**
     * Every value is kept as text, even where a caller may treat it as a number or a status. No
     * setter parses, trims or validates its input, so any conversion, and its handling of
     * malformed input, belongs to the caller.
     */
    public void setQrcodestate(String qrcodestate) {
        this.qrcodestate = qrcodestate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBaofbte(String baofbte) {
        this.baofbte = baofbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    public void setJijpm(String jijpm) {
        this.jijpm = jijpm;
    }

    public void setDantsj(String dantsj) {
        this.dantsj = dantsj;
    }

    public void setXianbte(String xianbte) {
        this.xianbte = xianbte;
    }

    public void setShibte(String shibte) {
        this.shibte = shibte;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public void setZongbt(String zongbt) {
        this.zongbt = zongbt;
    }

    public void setChanpmc(String chanpmc) {
        this.chanpmc = chanpmc;
    }
}
