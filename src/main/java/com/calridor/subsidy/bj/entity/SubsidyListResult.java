/*
 * Holds the parsed reply of two kinds of list request in one type: a machine list fills
 * machineinfos, while a dealer's reply fills name, address, phone and products. Any field that a
 * reply does not set keeps its default, which is null for the objects and 0 for the subsidy
 * amount. Readers must therefore check the field that their own request fills. Both lists hold the
 * nested row type, one subsidised machine per row.
 */
package com.calridor.subsidy.bj.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subsidised machine lists: machineinfo/list.do (SubsidyListAct, SubsidyProductQueryAct) and one
 * dealer's products of business/products.do (DealerDetailsAct).
 */
public class SubsidyListResult {

    /**
     * Filled by machineinfo/list.do.
     */
    private ArrayList<SubsidyListBean> machineinfos;
    /**
     * The dealer and its products, filled by business/products.do.
     */
    private String name;
    private String address;
    private String phone;
    /**
     * Declared as List, unlike machineinfos, so any list implementation can be set here.
     */
    private List<SubsidyListBean> products;

    /**
     * Null until set, for instance when the reply came from the dealer request.
     */
    public ArrayList<SubsidyListBean> getMachineinfos() {
        return machineinfos;
    }

    /**
     * Requires an ArrayList, so a caller holding another List type has to copy it into one first.
     */
    public void setMachineinfos(ArrayList<SubsidyListBean> machineinfos) {
        this.machineinfos = machineinfos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<SubsidyListBean> getProducts() {
        return products;
    }

    public void setProducts(List<SubsidyListBean> products) {
        this.products = products;
    }

    /**
     * One subsidised machine.
     */
    public static class SubsidyListBean {

        /**
         * SubsidyDetailsAct asks for the machine with it.
         */
        private String id;
        private String model;
        private String fendang;
        private String photo;
        /**
         * Central subsidy in yuan.
         */
        private float guojbt;
        private String factory;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFendang() {
            return fendang;
        }

        public void setFendang(String fendang) {
            this.fendang = fendang;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Returns 0 rather than null when no amount was ever set, since the field is a primitive
         * float.
         */
        public float getGuojbt() {
            return guojbt;
        }

        public void setGuojbt(float guojbt) {
            this.guojbt = guojbt;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }
    }
}
