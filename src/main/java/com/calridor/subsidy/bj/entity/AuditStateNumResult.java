/*
 * Holds a status response with per-state counts as plain strings, set and read through getters and
 * setters that do no checks.
 */
package com.calridor.subsidy.bj.entity;

/**
 * Unlike AuditScanResult, this class is not Serializable. Every count is a String, so a code
 * written with leading zeros keeps them and totals must be parsed before any arithmetic. A value
 * as long as the sample total is above the int limit of 2147483647, so it would need a long or
 * BigInteger once parsed.
 */
public class AuditStateNumResult {

    /**
     * msg : 用户存在
     * total : 4479000004183
     * waiting_printed : 0
     * code : 0000
     * areaname : 北京市
     * rejected : 0
     * waiting_audited : 0
     * audited : 0
     */

    private String msg, total,waiting_printed,code,areaname,rejected,waiting_audited,audited,new_msg_count;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * new_msg_count is not among the keys in the sample comment, and it stays null until
     * setNew_msg_count is called.
     */
    public String getNew_msg_count() {
        return new_msg_count;
    }

    public void setNew_msg_count(String new_msg_count) {
        this.new_msg_count = new_msg_count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getRejected() {
        return rejected;
    }

    public void setRejected(String rejected) {
        this.rejected = rejected;
    }

    public String getWaiting_audited() {
        return waiting_audited;
    }

    public void setWaiting_audited(String waiting_audited) {
        this.waiting_audited = waiting_audited;
    }

    public String getWaiting_printed() {
        return waiting_printed;
    }

    public void setWaiting_printed(String waiting_printed) {
        this.waiting_printed = waiting_printed;
    }

    public String getAudited() {
        return audited;
    }

    public void setAudited(String audited) {
        this.audited = audited;
    }
}
