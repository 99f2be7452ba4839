/*
 * Holds one page of published subsidy rows. Each row is a text-only holder that carries the key
 * used to open its detail.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of publicity/query.do: one page of published subsidies.
 */
public class PublicityListResult {

    /**
     * Null until set; check before counting or looping.
     */
    private List<PublicityListBean> applications;

    public List<PublicityListBean> getApplications() {
        return applications;
    }

    public void setApplications(List<PublicityListBean> applications) {
        this.applications = applications;
    }

    /**
     * One published subsidy.
     */
    public static class PublicityListBean {

        /**
         * PublicityDetailsAct asks for the details with it.
         */
        private String apply_id;
        private String state;
        private String name;
        private String model;
        private String product;
        /**
         * Both are text, so summing totals across a page needs each value parsed and null or empty
         * values skipped.
         */
        private String shul;
        private String zongbt;

        /**
         * Returns the key as stored; a null key leaves no detail to request.
         */
        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        /**
         * Plain text like the state field of the detail reply, so the two can be compared as
         * strings.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getShul() {
            return shul;
        }

        public void setShul(String shul) {
            this.shul = shul;
        }

        public String getZongbt() {
            return zongbt;
        }

        public void setZongbt(String zongbt) {
            this.zongbt = zongbt;
        }
    }
}
