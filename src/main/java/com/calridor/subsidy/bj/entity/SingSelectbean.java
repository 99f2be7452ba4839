/*
 * Holds one response with a String code, msg, a String fendang, an int subsidy0 and six lists of
 * the one Distributors type: distributors, manufacturers, models, factorysns, factories and
 * dataitem. Because every list shares that class, Distributors carries the union of their fields,
 * and the models sample above uses only two of them. The lists and scalar strings start null,
 * subsidy0 starts at 0.
 */
package com.calridor.subsidy.bj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SingSelectbean {

    /**
     * code : 0
     * msg : successed
     * fendang : 0.35
     * subsidy0 : 15000
     * models : [{"fenDBH":"LX110A13","fenDMC":"1102JR13YS"}]
     * dataitem : [{"productid":"","fadjh":"","fenDBH":"","fenDMC":"","model":"","mingptp":"","shengBT":"","chucbh":"","guoJBT":""}]
     */

    private String code;
    private String msg;
    /**
     * fendang holds a number as text, e.g. "0.35"; Double.parseDouble gives 0.35, but throws
     * NullPointerException while the field is still null and NumberFormatException on non-numeric
     * text.
     */
    private String fendang;
    private int subsidy0;
    /**
     * Six separate lists of one type; setting one leaves the others null, so each getter needs its
     * own null check.
     */
    private ArrayList<Distributors> distributors;
    private ArrayList<Distributors> manufacturers;
    private ArrayList<Distributors> models;
    private ArrayList<Distributors> factorysns;
    private ArrayList<Distributors> factories;
    private ArrayList<Distributors> dataitem;

    /**
     * code is a String here, unlike the int code in the other result classes, so test it as text:
     * "0".equals(getCode()) is null-safe, getCode().equals("0") is not.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFendang() {
        return fendang;
    }

    public void setFendang(String fendang) {
        this.fendang = fendang;
    }

    public int getSubsidy0() {
        return subsidy0;
    }

    public void setSubsidy0(int subsidy0) {
        this.subsidy0 = subsidy0;
    }

    public ArrayList<Distributors> getDistributors() {
        return distributors;
    }

    public void setDistributors(ArrayList<Distributors> distributors) {
        this.distributors = distributors;
    }

    public ArrayList<Distributors> getManufacturers() {
        return manufacturers;
    }

    public void setManufacturers(ArrayList<Distributors> manufacturers) {
        this.manufacturers = manufacturers;
    }

    public ArrayList<Distributors> getModels() {
        return models;
    }

    public void setModels(ArrayList<Distributors> models) {
        this.models = models;
    }

    public ArrayList<Distributors> getFactorysns() {
        return factorysns;
    }

    public void setFactorysns(ArrayList<Distributors> factorysns) {
        this.factorysns = factorysns;
    }

    public ArrayList<Distributors> getFactories() {
        return factories;
    }

    public void setFactories(ArrayList<Distributors> factories) {
        this.factories = factories;
    }

    public ArrayList<Distributors> getDataitem() {
        return dataitem;
    }

    public void setDataitem(ArrayList<Distributors> dataitem) {
        this.dataitem = dataitem;
    }

    /**
     * Static nested, so new SingSelectbean.Distributors() works without an outer instance, and
     * Serializable with only String and int fields; with no serialVersionUID declared, adding or
     * removing a field changes the computed one and breaks reading older serialized entries.
     */
    public static class Distributors implements Serializable {

        private String value;
        private String name;
        private String id;
        /**
         * id is a String and ids an int; nothing keeps the two in step, and ids reads 0 when
         * unset.
         */
        private int ids;
        /**
         * productid and shengBT start as "" while the other strings start null, so an entry with
         * just fenDBH and fenDMC set, like the models sample, returns "" from getProductid and
         * getShengBT, 0 from getIds and null from the rest.
         */
        private String productid = "";

        private String fadjh;//发动机号
        private String fenDBH;//分店部号
        private String fenDMC;//分店名称
        private String model;
        private String mingptp;
        private String shengBT = "";
        private String chucbh;//出厂编号
        private String guoJBT;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getFadjh() {
            return fadjh;
        }

        public void setFadjh(String fadjh) {
            this.fadjh = fadjh;
        }

        public String getFenDBH() {
            return fenDBH;
        }

        public void setFenDBH(String fenDBH) {
            this.fenDBH = fenDBH;
        }

        public String getFenDMC() {
            return fenDMC;
        }

        public void setFenDMC(String fenDMC) {
            this.fenDMC = fenDMC;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMingptp() {
            return mingptp;
        }

        public void setMingptp(String mingptp) {
            this.mingptp = mingptp;
        }

        public String getShengBT() {
            return shengBT;
        }

        public void setShengBT(String shengBT) {
            this.shengBT = shengBT;
        }

        public String getChucbh() {
            return chucbh;
        }

        public void setChucbh(String chucbh) {
            this.chucbh = chucbh;
        }

        public String getGuoJBT() {
            return guoJBT;
        }

        public void setGuoJBT(String guoJBT) {
            this.guoJBT = guoJBT;
        }
    }

}
