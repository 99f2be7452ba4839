/*
 * Holds code and msg plus two lists of the same ScheduleListBean type, applys and applies. The
 * bean carries overlapping field sets, such as quantity (int) beside shul (String) and subsidy
 * (float) beside butzj (String), which the class never reconciles. Only apply_type (0) and
 * apply_id ("") have initial values; every other string, and both lists, start null.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

public class ScheduleListResult {

    /**
     * code : 0
     * msg : 申请记录与进度
     */

    private int code;
    private String msg;
    private List<ScheduleListBean> applys;//补贴申请表
    /**
     * The two lists are independent fields, and nothing here sets apply_type on elements by which
     * list holds them, so whoever builds the beans must set it.
     */
    private List<ScheduleListBean> applies;//农机申请表

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ScheduleListBean> getApplys() {
        return applys;
    }

    public void setApplys(List<ScheduleListBean> applys) {
        this.applys = applys;
    }

    public List<ScheduleListBean> getApplies() {
        return applies;
    }

    public void setApplies(List<ScheduleListBean> applies) {
        this.applies = applies;
    }

    /**
     * Inner, non-static: outside the outer class's instance methods create it as result.new
     * ScheduleListBean().
     */
    public class ScheduleListBean {
        /**
         * status : 0
         * application_id : 申请表ID
         * audit_status : 6
         * category : 大型拖拉机
         * next_state : 已生成补贴卡
         * quantity : 1
         * subsidy : 10000
         * status_name : 待生成补贴卡
         */

        private int status;
        private String serial_number;
        private String application_id;
        private String apply_date;
        /**
         * status is an int while audit_status is a String even though the sample shows both as
         * numbers, so compare audit_status as text, e.g. "6".equals(getAudit_status()).
         */
        private String audit_status;
        private String category;
        private String next_state;
        private int quantity;
        /**
         * subsidy is a float: whole amounts up to 16,777,216 are exact, so 10000 from the sample
         * round-trips, but above that not every integer can be stored and fractions are
         * approximate.
         */
        private float subsidy;
        private String status_name;

        /**
         * The = 0 matches Java's default for int, so a bean never passed through setApply_type
         * reads 0.
         */
        private int apply_type = 0;//0-补贴申请表 1-农机申请表
        private String apply_id = "";

        /**
         * These fields sit beside quantity and subsidy but are Strings; no getter converts between
         * the forms, so parse shul or butzj before any arithmetic.
         */
        private String shul;//农机数量
        private String butzj;//补贴总金额
        private String jijmc;//选择农机名称

        /**
         * apply_time and apply_date are separate strings; neither getter falls back to the other
         * when one is null.
         */
        private String apply_time;//申请日期
        private String picperson;//法定代表人

        /**
         * name and idcard start null and are stored unvalidated; the setters accept any string,
         * including null.
         */
        private String name;
        private String idcard;

        public String getShul() {
            return shul;
        }

        public void setShul(String shul) {
            this.shul = shul;
        }

        public String getButzj() {
            return butzj;
        }

        public void setButzj(String butzj) {
            this.butzj = butzj;
        }

        public String getJijmc() {
            return jijmc;
        }

        public void setJijmc(String jijmc) {
            this.jijmc = jijmc;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getPicperson() {
            return picperson;
        }

        public void setPicperson(String picperson) {
            this.picperson = picperson;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public int getApply_type() {
            return apply_type;
        }

        public void setApply_type(int apply_type) {
            this.apply_type = apply_type;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getApplication_id() {
            return application_id;
        }

        public void setApplication_id(String application_id) {
            this.application_id = application_id;
        }

        public String getApply_date() {
            return apply_date;
        }

        public void setApply_date(String apply_date) {
            this.apply_date = apply_date;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getNext_state() {
            return next_state;
        }

        public void setNext_state(String next_state) {
            this.next_state = next_state;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public float getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(float subsidy) {
            this.subsidy = subsidy;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
