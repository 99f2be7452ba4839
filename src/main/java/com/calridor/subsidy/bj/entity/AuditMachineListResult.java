/*
 * Holds a list of Applies entries, each a plain record with getters and setters. The list is
 * stored and returned by reference and is null until set. Unlike the detail types, three fields
 * are numbers: shul and apply_type are ints and butzj is a double. These default to 0 and 0.0 when
 * never set, while the String fields default to null.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

public class AuditMachineListResult {

    private List<Applies> applies;

    public List<Applies> getApplies() {
        return applies;
    }

    public void setApplies(List<Applies> applies) {
        this.applies = applies;
    }

    /**
     * Non-static inner class, so outside code creates it through an outer instance, e.g.
     * result.new Applies().
     */
    public class Applies{
        private String state;
        private String apply1_id;
        private String status_name;
        private String jijmc;
        private String picperson;
        private String idcard;
        private String name;
        private int shul;
        /**
         * butzj is a double, so summing values can show binary rounding; e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double butzj;
        private String apply_time;
        /**
         * apply_type is a bare int; no constant or check here limits which values it holds.
         */
        private int apply_type;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getApply1_id() {
            return apply1_id;
        }

        public void setApply1_id(String apply1_id) {
            this.apply1_id = apply1_id;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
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

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getApply_type() {
            return apply_type;
        }

        public void setApply_type(int apply_type) {
            this.apply_type = apply_type;
        }
    }
}
