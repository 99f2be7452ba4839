/*
 * Holds a lookup response made of a status code and message, a fendang value, an int subsidy0, and
 * five lists that all use the nested Distributors type. Because every list shares one element
 * type, each element carries every Distributors field, but only some are filled for a given list.
 * The others stay at their defaults.
 */
package com.calridor.subsidy.bj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 经销商
 */
public class Jingxiaoshangbean {

    /**
     * code : 0000
     * msg :
     * fendang : 2285
     * subsidy0 : 0
     */

    private String code, msg, fendang;
    /**
     * subsidy0 is a primitive int, so it reads 0 when never set, the same as an explicit 0.
     */
    private int subsidy0;
    /**
     * All five lists start null and are replaced wholesale by their setters. The getters return
     * the stored list itself, so changes made through a returned list show up in this object.
     */
    private ArrayList<Distributors> distributors,manufacturers,models,factorysns,factories;

    /**
     * code is a String here, unlike the int code in AuditStateResult and BuTieEbean. A value such
     * as 0000 keeps its leading zeros and must be compared as text.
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

    /**
     * Serializable while the enclosing class is not, so single elements can go through Java
     * serialization but a whole Jingxiaoshangbean cannot. Being static nested, it is created
     * without an outer instance.
     */
    public static class Distributors implements Serializable {

        private String name;
        private String id;
        /**
         * id is a String and ids an int. They are independent fields, and ids reads 0 when unset.
         */
        private int ids;

        /**
         * productid and shengBT start as empty strings, so their getters return "" when unset,
         * while the other String fields here return null.
         */
        private String productid="";// 机型ID 2条单独时是这个

        private String fadjh;
        private String fenDBH;
        private String fenDMC;
        private String model;
        private String mingptp;
        private String shengBT="";
        private String chucbh,guoJBT;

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
