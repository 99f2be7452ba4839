/*
 * Holds one driver's profile as nested holders: the driver's own fields, a list of crops each with
 * its operation names, a list of region names, and a list of machine kinds from
 * OperationMachineBean. Every list is null until set and every int reads 0 when never set. Screens
 * built on it must therefore guard each level separately.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Reply of dudriver/detail.do: one driver offering operation services.
 */
public class OpeServiceDetailsResult {

    /**
     * Null if no driver object was set; check it before reading any nested field.
     */
    private DriverBean driver;

    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    /**
     * The driver with the crops and operations offered, the regions served and the machines.
     */
    public static class DriverBean {

        private String avatar;
        private String name;
        /**
         * Kept as text; any date calculation needs it parsed first.
         */
        private String birthday;
        private String phone;
        /**
         * 10 male, 20 female, 30 unknown.
         */
        private int gender;
        private int working_years;
        private List<OperationTypesBean> operation_types;
        private List<String> operation_regions;
        private List<OperationMachineBean> machineries;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the raw code; a never-set value is 0, which matches none of 10, 20 or 30, so any
         * mapping to a label needs a fallback branch for it.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Reads 0 when unset, which cannot be told apart from a real value of 0.
         */
        public int getWorking_years() {
            return working_years;
        }

        public void setWorking_years(int working_years) {
            this.working_years = working_years;
        }

        public List<OperationTypesBean> getOperation_types() {
            return operation_types;
        }

        public void setOperation_types(List<OperationTypesBean> operation_types) {
            this.operation_types = operation_types;
        }

        /**
         * Plain names, one per region; null when never set.
         */
        public List<String> getOperation_regions() {
            return operation_regions;
        }

        public void setOperation_regions(List<String> operation_regions) {
            this.operation_regions = operation_regions;
        }

        public List<OperationMachineBean> getMachineries() {
            return machineries;
        }

        public void setMachineries(List<OperationMachineBean> machineries) {
            this.machineries = machineries;
        }

        /**
         * One crop and the operations offered on it.
         */
        public static class OperationTypesBean {

            private String crop_name;
            private List<String> operation_type;

            public String getCrop_name() {
                return crop_name;
            }

            public void setCrop_name(String crop_name) {
                this.crop_name = crop_name;
            }

            /**
             * Operation names for this crop only; the same name can appear under several crops, so
             * a flat union across crops may hold duplicates.
             */
            public List<String> getOperation_type() {
                return operation_type;
            }

            public void setOperation_type(List<String> operation_type) {
                this.operation_type = operation_type;
            }
        }
    }
}
