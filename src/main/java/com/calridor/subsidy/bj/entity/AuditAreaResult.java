package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of statis/area_apply.do: one page of an area's applications in one audit state, with
 * that state's count against the area total.
 */
public class AuditAreaResult {

    private List<AppliesBean> applies;
    /**
     * The number of applications of the asked state, and total the number of all of the area;
     * both are text that AuditDistrictFragment parses into a percentage.
     */
    private String state_count;
    private String total;
    /**
     * The date the figures were counted up to.
     */
    private String statis_time;

    public List<AppliesBean> getApplies() {
        return applies;
    }

    public void setApplies(List<AppliesBean> applies) {
        this.applies = applies;
    }

    public String getState_count() {
        return state_count;
    }

    public void setState_count(String state_count) {
        this.state_count = state_count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStatis_time() {
        return statis_time;
    }

    public void setStatis_time(String statis_time) {
        this.statis_time = statis_time;
    }

    /**
     * One application row of the area list.
     */
    public static class AppliesBean {

        private String name;
        private String apply_time;
        /**
         * The id MyApplyDetailsAct opens the application with.
         */
        private String apply1_id;
        private String apply_type;
        private String butzj;
        private String idcard;
        private String jijmc;
        private String picperson;
        private String shul;
        private String status_name;
        /**
         * Audit state code: "40" waiting to be printed, "10" waiting for audit, "20" audited, "0" void.
         */
        private String state;
        /**
         * The auditor's reason, shown for void applications.
         */
        private String advice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApply1_id() {
            return apply1_id;
        }

        public void setApply1_id(String apply1_id) {
            this.apply1_id = apply1_id;
        }

        public String getApply_type() {
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }

        public String getButzj() {
            return butzj;
        }

        public void setButzj(String butzj) {
            this.butzj = butzj;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getJijmc() {
            return jijmc;
        }

        public void setJijmc(String jijmc) {
            this.jijmc = jijmc;
        }

        public String getPicperson() {
            return picperson;
        }

        public void setPicperson(String picperson) {
            this.picperson = picperson;
        }

        public String getShul() {
            return shul;
        }

        public void setShul(String shul) {
            this.shul = shul;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }
    }
}
