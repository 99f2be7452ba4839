package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Subsidy fund statistics: a list of fund groups, each with one row per area. AuditMoneyAdapter
 * shows group 0 or group 1 by its tag.
 */
public class AuditMoneyResult {

    private List<CapitalDataBean> capital_data;

    public List<CapitalDataBean> getCapital_data() {
        return capital_data;
    }

    public void setCapital_data(List<CapitalDataBean> capital_data) {
        this.capital_data = capital_data;
    }

    /**
     * One fund group.
     */
    public static class CapitalDataBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One area's fund total and used part.
         */
        public static class DataBean {

            private String areaname;
            /**
             * Whole yuan amounts as text; the unused part is total minus used.
             */
            private String butie_total;
            private String butie_used;

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getButie_total() {
                return butie_total;
            }

            public void setButie_total(String butie_total) {
                this.butie_total = butie_total;
            }

            public String getButie_used() {
                return butie_used;
            }

            public void setButie_used(String butie_used) {
                this.butie_used = butie_used;
            }
        }
    }
}
