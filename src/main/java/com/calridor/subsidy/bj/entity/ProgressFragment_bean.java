/*
 * Holds msg, code and two lists of the same Audit_progresses type, audit_progresses and
 * progresses, each element carrying current_status, advice and operation_time strings. Nothing is
 * initialized, so the lists and strings are null and code is 0 until set.
 */
package com.calridor.subsidy.bj.entity;

import java.util.ArrayList;

public class ProgressFragment_bean {

    private String msg;
    private int code;
    private ArrayList<Audit_progresses> audit_progresses;
    /**
     * progresses is a second, separate list of the same element type; setting one list does not
     * fill the other, so readers must pick the one that was set.
     */
    private ArrayList<Audit_progresses> progresses;

    public ArrayList<Audit_progresses> getAudit_progresses() {
        return audit_progresses;
    }

    public void setAudit_progresses(ArrayList<Audit_progresses> audit_progresses) {
        this.audit_progresses = audit_progresses;
    }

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

    public ArrayList<Audit_progresses> getProgresses() {
        return progresses;
    }

    public void setProgresses(ArrayList<Audit_progresses> progresses) {
        this.progresses = progresses;
    }

    /**
     * Inner, non-static: build it with outer.new Audit_progresses().
     */
    public class Audit_progresses {

        /**
         * advice : 申请成功审核中
         */

        private String current_status;//current_status": "未申请",不是json
        private String advice;
        /**
         * All three fields are plain strings; operation_time is neither parsed nor checked.
         */
        private String operation_time;

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        public String getOperation_time() {
            return operation_time;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }

        public String getCurrent_status() {
            return current_status;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }
    }
}
