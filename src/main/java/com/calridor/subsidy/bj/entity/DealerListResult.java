/*
 * Holds the data of two different replies in one type: a flat dealer list, or one machine with its
 * maker and the dealers that sell it. Each reply fills only its own field and leaves the other
 * null, so a caller reads just the field that matches its request. DealerListBean serves both
 * paths, so a field added to it appears in the flat list and in the machine's dealer list alike.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * Dealer replies: the dealer list of business/list_all.do (DealerListAct), and the machine
 * detail of machineinfo/detail.do (SubsidyDetailsAct) with the dealers that sell it.
 */
public class DealerListResult {

    /**
     * Filled by business/list_all.do.
     */
    private List<DealerListBean> businesses;
    /**
     * Filled by machineinfo/detail.do.
     */
    private MachineinfoBean machineinfo;

    /**
     * Returns null when the reply was the machine detail, since that reply does not fill this
     * list; check before use.
     */
    public List<DealerListBean> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(List<DealerListBean> businesses) {
        this.businesses = businesses;
    }

    /**
     * Null for a dealer-list reply, and the machine's own nested list and maker can be null too,
     * so guard each level separately.
     */
    public MachineinfoBean getMachineinfo() {
        return machineinfo;
    }

    public void setMachineinfo(MachineinfoBean machineinfo) {
        this.machineinfo = machineinfo;
    }

    /**
     * One dealer.
     */
    public static class DealerListBean {

        /**
         * DealerDetailsAct asks for the dealer's products with it.
         */
        private String id;
        private String name;
        private String address;
        /**
         * Kept as text, so a number with a leading zero, a dash or an area prefix stays exactly as
         * given.
         */
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * One subsidised machine: class, central and provincial subsidy, pictures, maker and dealers.
     */
    public static class MachineinfoBean {

        /**
         * All three are kept as text, so any arithmetic on them needs parsing first and must
         * handle null, empty or non-numeric values.
         */
        private String fendang;
        private String guojbt;
        private String shengbt;
        /**
         * Picture urls joined with commas.
         */
        private String photo;
        private List<DealerListBean> dealer;
        private FactoryBean factory;

        public String getFendang() {
            return fendang;
        }

        public void setFendang(String fendang) {
            this.fendang = fendang;
        }

        public String getGuojbt() {
            return guojbt;
        }

        public void setGuojbt(String guojbt) {
            this.guojbt = guojbt;
        }

        public String getShengbt() {
            return shengbt;
        }

        public void setShengbt(String shengbt) {
            this.shengbt = shengbt;
        }

        /**
         * Returns the joined string as stored; splitting it on commas gives the pictures, so "a,b"
         * yields two entries, while an empty string still yields one empty entry under
         * String.split, so blanks need skipping.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Same DealerListBean type as the flat dealer list; null when nothing was set, so check
         * before showing the dealers.
         */
        public List<DealerListBean> getDealer() {
            return dealer;
        }

        public void setDealer(List<DealerListBean> dealer) {
            this.dealer = dealer;
        }

        public FactoryBean getFactory() {
            return factory;
        }

        public void setFactory(FactoryBean factory) {
            this.factory = factory;
        }

        /**
         * The maker of the machine.
         */
        public static class FactoryBean {

            /**
             * Every maker field is plain text and null until set; sales and sales_phone are
             * separate fields, so each must be read on its own.
             */
            private String name;
            private String address;
            private String faren;
            private String email;
            private String sales;
            private String sales_phone;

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

            public String getFaren() {
                return faren;
            }

            public void setFaren(String faren) {
                this.faren = faren;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getSales_phone() {
                return sales_phone;
            }

            public void setSales_phone(String sales_phone) {
                this.sales_phone = sales_phone;
            }
        }
    }
}
