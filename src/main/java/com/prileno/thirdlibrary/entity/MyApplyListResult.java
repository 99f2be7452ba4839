/*
 * Holds a list of application summary rows, each a MyApplyListBean with mutable fields behind
 * getters and setters and no further logic.
 */
package com.prileno.thirdlibrary.entity;

import java.util.List;

public class MyApplyListResult {


    /**
     * Null, not empty, until setApplies is called, so callers must check before iterating.
     */
    private List<MyApplyListBean> applies = null;

    public List<MyApplyListBean> getApplies() {
        return applies;
    }

    public void setApplies(List<MyApplyListBean> applies) {
        this.applies = applies;
    }

    /**
     * MyApplyListBean is a non-static inner class, so every instance needs an enclosing
     * MyApplyListResult instance; code that constructs it directly must write outer.new
     * MyApplyListBean().
     */
    public class MyApplyListBean{

        private String apply_id = "";
        /**
         * state defaults to 1, while shul and apply_type default to 0 and butzj to 0.0, so an
         * unset row cannot be told apart from one explicitly given these values.
         */
        private int state = 1;
        private String jijmc = "";
        private int shul = 0;
        /**
         * butzj is a double here, whereas MyApplyDetailsResult stores its butzj as a String.
         */
        private double butzj = 0;
        private String apply_time = "";
        private String status_name = "";
        private String picperson = "";
        private String name = "";
        private String idcard = "";
        private int apply_type = 0;

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getJijmc() {
            return jijmc;
        }

        public void setJijmc(String jijmc) {
            this.jijmc = jijmc;
        }

        public int getShul() {
            return shul;
        }

        public void setShul(int shul) {
            this.shul = shul;
        }

        public double getButzj() {
            return butzj;
        }

        public void setButzj(double butzj) {
            this.butzj = butzj;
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
    }

}
