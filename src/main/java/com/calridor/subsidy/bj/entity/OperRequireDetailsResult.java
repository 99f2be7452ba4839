/*
 * Wraps one detail record: a msg string and an int code beside a single OperRequireDetailsBean
 * whose fields hold crop, contact, location, price, date, area and status values. Every accessor
 * is a plain get/set pair with no checks. Each scalar field starts at "" or 0, so a fresh instance
 * returns no null from those getters until a setter stores one, while operation starts null.
 */
package com.calridor.subsidy.bj.entity;

public class OperRequireDetailsResult {

    /**
     * msg :
     * operation : {"crop_name":"小麦","phone":"","expire_date":"","expected_price":"","plots_type":"","grower_certified_status":0,"avatar":"","voice_file":"","contact":"","date_range":"","id":0,"area":0,"favorited":0,"address":"","type_name":"","plots_number":0,"driver_certified_status":0,"notes":""}
     * code : 0
     */

    private String msg = "";
    /**
     * Only field with no initial value: getOperation returns null until setOperation runs, so a
     * call chain such as getOperation().getCrop_name() needs a null check first.
     */
    private OperRequireDetailsBean operation;
    private int code = 0;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OperRequireDetailsBean getOperation() {
        return operation;
    }

    public void setOperation(OperRequireDetailsBean operation) {
        this.operation = operation;
    }

    /**
     * Inner (non-static) class: outside the outer class's instance methods it must be created as
     * result.new OperRequireDetailsBean(). Its field names match the keys of the sample above
     * character for character, underscores included, and renaming one breaks that match.
     */
    public class OperRequireDetailsBean {
        /**
         * crop_name : 小麦
         * phone :
         * expire_date :
         * expected_price :
         * plots_type :
         * grower_certified_status : 0
         * avatar :
         * voice_file :
         * contact :
         * date_range :
         * id : 0
         * area : 0
         * favorited : 0
         * address :
         * type_name :
         * plots_number : 0
         * driver_certified_status : 0
         * notes :
         */

        private String crop_name = "";
        /**
         * String fields all start as "" rather than null, so calls on a fresh bean such as
         * getPhone().isEmpty() do not throw; a setter passed null still stores null.
         */
        private String phone = "";
        private String expire_date = "";
        /**
         * expected_price is kept as text, so arithmetic needs parsing first, and
         * Double.parseDouble on the default "" throws NumberFormatException.
         */
        private String expected_price = "";
        private String plots_type = "";
        /**
         * Status flags are plain ints defaulting to 0; this class gives no meaning to particular
         * values and does not check their range.
         */
        private int grower_certified_status = 0;
        private String avatar = "";
        private String voice_file = "";
        private String contact = "";
        private String date_range = "";
        private int id = 0;
        /**
         * area is an int, so only whole units fit: a value such as 2.5 cannot be held here.
         */
        private int area = 0;
        /**
         * favorited is an int starting at 0, with no boolean conversion anywhere in this class.
         */
        private int favorited = 0;
        private String address = "";
        private String type_name = "";
        /**
         * plots_number, like area, is never validated, so negatives pass through the setter
         * unchanged.
         */
        private int plots_number = 0;
        private int driver_certified_status = 0;
        private String notes = "";

        public String getCrop_name() {
            return crop_name;
        }

        public void setCrop_name(String crop_name) {
            this.crop_name = crop_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public String getExpected_price() {
            return expected_price;
        }

        public void setExpected_price(String expected_price) {
            this.expected_price = expected_price;
        }

        public String getPlots_type() {
            return plots_type;
        }

        public void setPlots_type(String plots_type) {
            this.plots_type = plots_type;
        }

        public int getGrower_certified_status() {
            return grower_certified_status;
        }

        public void setGrower_certified_status(int grower_certified_status) {
            this.grower_certified_status = grower_certified_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVoice_file() {
            return voice_file;
        }

        public void setVoice_file(String voice_file) {
            this.voice_file = voice_file;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getDate_range() {
            return date_range;
        }

        public void setDate_range(String date_range) {
            this.date_range = date_range;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getFavorited() {
            return favorited;
        }

        public void setFavorited(int favorited) {
            this.favorited = favorited;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getPlots_number() {
            return plots_number;
        }

        public void setPlots_number(int plots_number) {
            this.plots_number = plots_number;
        }

        public int getDriver_certified_status() {
            return driver_certified_status;
        }

        public void setDriver_certified_status(int driver_certified_status) {
            this.driver_certified_status = driver_certified_status;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }
    }
}
