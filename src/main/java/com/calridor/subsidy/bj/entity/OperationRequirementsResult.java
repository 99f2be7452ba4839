/*
 * Holds a list of OperationRequirementBean entries plus msg, code and a driver_certified_status
 * flag at list level. The scalars start at "" or 0; operations has no initializer and stays null
 * until setOperations runs, so iterate only after a null check. Each entry carries an int id and
 * text for distance, dates, address, description, avatar and contact.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

public class OperationRequirementsResult {
    /**
     * operations : [{"distance":"","expire_date":"","timemsg":"","address":"","grower_certified_status":0,"description":""}]
     * msg :
     * driver_certified_status : 0
     * code : 0
     */

    private String msg = "";
    /**
     * Held once for the whole response, separate from the per-entry grower_certified_status inside
     * each bean.
     */
    private int driver_certified_status = 0;
    private int code = 0;
    private List<OperationRequirementBean> operations;

    public int getDriver_certified_status() {
        return driver_certified_status;
    }

    public void setDriver_certified_status(int driver_certified_status) {
        this.driver_certified_status = driver_certified_status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<OperationRequirementBean> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationRequirementBean> operations) {
        this.operations = operations;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Inner, non-static class, so a standalone instance needs an enclosing object: outer.new
     * OperationRequirementBean().
     */
    public class OperationRequirementBean {
        /**
         * distance :
         * expire_date :
         * timemsg :
         * address :
         * grower_certified_status : 0
         * description :
         */
        private int id = 0;
        /**
         * distance is a String, not a number, so sorting or comparing entries by it needs parsing,
         * and parsing the default "" fails.
         */
        private String distance = "";
        private String expire_date = "";
        /**
         * timemsg and expire_date are separate strings; nothing in the class derives one from the
         * other or checks a date format.
         */
        private String timemsg = "";
        private String address = "";
        private int grower_certified_status = 0;
        private String description = "";
        /**
         * id, avatar and contact are absent from the sample above but still start at 0 or "", so a
         * bean whose setters for them never run reads 0 or empty rather than null.
         */
        private String avatar = "";
        private String contact = "";

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public String getTimemsg() {
            return timemsg;
        }

        public void setTimemsg(String timemsg) {
            this.timemsg = timemsg;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getGrower_certified_status() {
            return grower_certified_status;
        }

        public void setGrower_certified_status(int grower_certified_status) {
            this.grower_certified_status = grower_certified_status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
