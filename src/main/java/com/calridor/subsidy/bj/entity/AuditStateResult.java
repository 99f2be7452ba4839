/*
 * Holds an audit-state summary made of overall counts as ints plus a list of AreaDataBean rows.
 * Each row pairs an area code and name with a time label and an audited count. The class only
 * stores what is set and does no totalling, so any relation between total, audited, rejected and
 * the per-row counts is up to the code that fills or reads it.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * 审核状态
 */
public class AuditStateResult {
    /**
     * msg :
     * total : 270
     * code : 0000
     * areaname : 北京市
     * rejected : 0
     * audited : 270
     * waiting_audited : 0
     * area_data : [{"areacode":"110000","areaname":"北京市","statis_time":"2019-03-31","audited":20},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-03","audited":32},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-01","audited":26},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-02","audited":44},{"areacode":"110000","areaname":"北京市","statis_time":"2019-03-29","audited":6},{"areacode":"110000","areaname":"北京市","statis_time":"2019-03-30","audited":4},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-15","audited":8},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-12","audited":24},{"areacode":"110000","areaname":"北京市","statis_time":"2019-05-03","audited":13},{"areacode":"110000","areaname":"北京市","statis_time":"2019-05-05","audited":1},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-24","audited":10},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-30","audited":23},{"areacode":"110000","areaname":"北京市","statis_time":"2019-05-08","audited":4},{"areacode":"110000","areaname":"北京市","statis_time":"2019-05-09","audited":5},{"areacode":"110000","areaname":"北京市","statis_time":"2019-04-27","audited":5}]
     */

    private String msg;
    private int total;
    /**
     * code is an int here, while AuditStateNumResult keeps it as a String. A code written as 0000
     * can only be stored as 0, so checks against it must compare numbers, not text.
     */
    private int code;
    private String areaname;
    private int rejected;
    private int audited;
    private int waiting_audited;
    /**
     * waiting_printed does not appear in the sample above. As a primitive int it reads back as 0
     * when never set, which cannot be told apart from a real zero count.
     */
    private int waiting_printed;
    /**
     * Stays null until setArea_data is called, so callers iterating it must check for null as well
     * as for an empty list.
     */
    private List<AreaDataBean> area_data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getRejected() {
        return rejected;
    }

    public void setRejected(int rejected) {
        this.rejected = rejected;
    }

    public int getWaiting_audited() {
        return waiting_audited;
    }

    public void setWaiting_audited(int waiting_audited) {
        this.waiting_audited = waiting_audited;
    }

    public int getWaiting_printed() {
        return waiting_printed;
    }

    public void setWaiting_printed(int waiting_printed) {
        this.waiting_printed = waiting_printed;
    }

    public int getAudited() {
        return audited;
    }

    public void setAudited(int audited) {
        this.audited = audited;
    }

    public List<AreaDataBean> getArea_data() {
        return area_data;
    }

    public void setArea_data(List<AreaDataBean> area_data) {
        this.area_data = area_data;
    }

    /**
     * Static nested, so rows can be created without an enclosing AuditStateResult. statis_time is
     * kept as an unparsed String, and rows keep whatever order they were added in, since nothing
     * here sorts them. The sample rows are not in statis_time order.
     */
    public static class AreaDataBean {
        /**
         * areacode : 110000
         * areaname : 北京市
         * statis_time : 2019-03-31
         * audited : 20
         */

        private String areacode;
        private String areaname;
        private String statis_time;
        private int audited;

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getStatis_time() {
            return statis_time;
        }

        public void setStatis_time(String statis_time) {
            this.statis_time = statis_time;
        }

        public int getAudited() {
            return audited;
        }

        public void setAudited(int audited) {
            this.audited = audited;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }
    }
}
