/*
 * Holds one result record as a flat set of string properties that are filled through setters and
 * read back through getters, with no logic between them. Every field is a String, so amounts,
 * counts and state values come in and go out as text, and any comparison or arithmetic is left to
 * the caller after parsing.
 */
package com.calridor.subsidy.bj.entity;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written out with Java serialization. Every field
 * is a String, which is itself serializable, so no field stands in the way of that.
 */
public class AuditScanResult implements Serializable {

    /**
     * None of these fields has an initializer, so each getter returns null until its setter has
     * run. code and msg sit beside the record data rather than in a separate wrapper, so one
     * object carries both the status and the payload.
     */
    private String code, msg, businessname, baofbte,chanpmc,apply_id,name,shengbte,jijpm,dantsj,factoryname,xianbte,shibte,qrcodestate,state,guojbte;
    /**
     * shul and jijxh are kept as text like the rest. A caller that needs shul as a number must
     * parse it and handle null or non-numeric input itself.
     */
    private String shul,jijxh;
    private String zongbt;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBaofbte() {
        return baofbte;
    }

    public void setBaofbte(String baofbte) {
        this.baofbte = baofbte;
    }

    public String getShengbte() {
        return shengbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    public String getJijpm() {
        return jijpm;
    }

    public void setJijpm(String jijpm) {
        this.jijpm = jijpm;
    }

    public String getDantsj() {
        return dantsj;
    }

    public void setDantsj(String dantsj) {
        this.dantsj = dantsj;
    }

    public String getXianbte() {
        return xianbte;
    }

    public void setXianbte(String xianbte) {
        this.xianbte = xianbte;
    }

    public String getShibte() {
        return shibte;
    }

    public void setShibte(String shibte) {
        this.shibte = shibte;
    }

    public String getQrcodestate() {
        return qrcodestate;
    }

    public void setQrcodestate(String qrcodestate) {
        this.qrcodestate = qrcodestate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getJijxh() {
        return jijxh;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public String getZongbt() {
        return zongbt;
    }

    public void setZongbt(String zongbt) {
        this.zongbt = zongbt;
    }

    public String getChanpmc() {
        return chanpmc;
    }

    public void setChanpmc(String chanpmc) {
        this.chanpmc = chanpmc;
    }
}
