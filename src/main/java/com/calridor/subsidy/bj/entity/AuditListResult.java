/*
 * Keeps one page of application rows as a plain list of getter/setter holders. Nothing here
 * fetches, pages or checks data, so every value is exactly what was set.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of apply/checkquery.do: one page of applications for an auditor.
 */
public class AuditListResult {

    /**
     * Stays null until it is set, so callers must check it before looping; a missing list and an
     * empty page are different states.
     */
    private List<Applications> applications;

    public List<Applications> getApplications() {
        return applications;
    }

    public void setApplications(List<Applications> applications) {
        this.applications = applications;
    }

    /**
     * One application row.
     */
    public static class Applications {

        /**
         * Sent on to ScheduleDetailsAct as its "flag".
         */
        private String application_id;
        private String name;
        /**
         * Kept as text, so leading zeros and non-digit characters in the number survive unchanged.
         */
        private String idcard;
        private String picperson;
        private String jijmc;
        /**
         * Subsidy total in yuan.
         */
        private int butzj;
        private String apply_time;
        /**
         * Number of machines.
         */
        private int shul;

        public String getApplication_id() {
            return application_id;
        }

        public void setApplication_id(String application_id) {
            this.application_id = application_id;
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

        public String getPicperson() {
            return picperson;
        }

        public void setPicperson(String picperson) {
            this.picperson = picperson;
        }

        public String getJijmc() {
            return jijmc;
        }

        public void setJijmc(String jijmc) {
            this.jijmc = jijmc;
        }

        /**
         * As an int, a row that never had this set reads 0, which looks the same as a real zero
         * subsidy; a figure beyond Integer.MAX_VALUE cannot be held here.
         */
        public int getButzj() {
            return butzj;
        }

        public void setButzj(int butzj) {
            this.butzj = butzj;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        /**
         * Also an int that defaults to 0, so a row with no count shows 0 machines rather than
         * failing.
         */
        public int getShul() {
            return shul;
        }

        public void setShul(int shul) {
            this.shul = shul;
        }
    }
}
