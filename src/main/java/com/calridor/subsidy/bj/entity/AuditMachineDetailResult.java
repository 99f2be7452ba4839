/*
 * Holds one detail record as plain fields with getters and setters. It has scalar texts at the top
 * level, a UserPerson, a Userorganization, and lists of Productarray, Pnvoicearray and
 * Discardarray entries. Every scalar is a String, including sum and quantity, so any arithmetic or
 * formatting falls to the caller. Nothing is computed, checked or copied: each setter stores the
 * given reference, each getter returns it, and every field stays null until set. The nested types
 * are non-static inner classes, so outside code must create them through an outer instance.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * No constructor is declared, so only the default no-argument one exists, and a fresh instance has
 * every field null.
 */
public class AuditMachineDetailResult {

    /**
     * These two are single nested objects, not lists, unlike the three array fields below.
     */
    private UserPerson user_personal;
    private Userorganization user_organization;
    /**
     * Kept as a String, so any value, including null or empty, is accepted as is.
     */
    private String user_type;
    private String fendmc;
    /**
     * guojbte, sum and baofbte are Strings, not numbers: they keep whatever text was set, and
     * summing or comparing them needs parsing first.
     */
    private String guojbte;
    private String sum;
    private String baofbte;
    /**
     * The three lists start as null, not empty, so callers must check for null before iterating or
     * taking a size.
     */
    private List<Productarray> product_array;
    private List<Pnvoicearray> invoice_array;
    private List<Discardarray> discard_array;

    /**
     * Returns null until setUser_personal has been called with an object.
     */
    public UserPerson getUser_personal() {
        return user_personal;
    }

    /**
     * Replaces the whole person object; fields of a previously held one are not merged in.
     */
    public void setUser_personal(UserPerson user_personal) {
        this.user_personal = user_personal;
    }

    public Userorganization getUser_organization() {
        return user_organization;
    }

    public void setUser_organization(Userorganization user_organization) {
        this.user_organization = user_organization;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object's
     * contents.
     */
    public List<Productarray> getProduct_array() {
        return product_array;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show here too.
     */
    public void setProduct_array(List<Productarray> product_array) {
        this.product_array = product_array;
    }

    public List<Pnvoicearray> getInvoice_array() {
        return invoice_array;
    }

    public void setInvoice_array(List<Pnvoicearray> invoice_array) {
        this.invoice_array = invoice_array;
    }

    public List<Discardarray> getDiscard_array() {
        return discard_array;
    }

    /**
     * Passing null clears the list, after which getDiscard_array returns null.
     */
    public void setDiscard_array(List<Discardarray> discard_array) {
        this.discard_array = discard_array;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getFendmc() {
        return fendmc;
    }

    public void setFendmc(String fendmc) {
        this.fendmc = fendmc;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
    }

    /**
     * Returns the raw text; for example a stored "12.5" comes back as the String "12.5" and must
     * be parsed before adding.
     */
    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getBaofbte() {
        return baofbte;
    }

    public void setBaofbte(String baofbte) {
        this.baofbte = baofbte;
    }

    /**
     * Non-static inner class: outside this class an instance is made with outer.new UserPerson(),
     * and each instance keeps a hidden reference to its enclosing AuditMachineDetailResult.
     */
    public class UserPerson {

        /**
         * Sixteen nullable String fields, each with one getter and one setter and no validation.
         */
        private String name;
        private String gender;
        private String id_card_a;
        private String id_card_b;
        private String minority;
        /**
         * birthday is plain text; no date format is parsed or checked.
         */
        private String birthday;
        private String id_number;
        private String address;
        /**
         * auth_status is a free String; no set of allowed values is enforced here.
         */
        private String auth_status;
        /**
         * Nothing here ties area_code to sheng, shi, xian, xiangz and cun; each is set on its own,
         * so they can disagree.
         */
        private String area_code;
        private String sheng;
        private String shi;
        private String xian;
        private String xiangz;
        private String cun;
        /**
         * avatar is kept as a String; nothing here loads or checks it.
         */
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getId_card_a() {
            return id_card_a;
        }

        public void setId_card_a(String id_card_a) {
            this.id_card_a = id_card_a;
        }

        public String getId_card_b() {
            return id_card_b;
        }

        public void setId_card_b(String id_card_b) {
            this.id_card_b = id_card_b;
        }

        public String getMinority() {
            return minority;
        }

        public void setMinority(String minority) {
            this.minority = minority;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getXian() {
            return xian;
        }

        public void setXian(String xian) {
            this.xian = xian;
        }

        public String getXiangz() {
            return xiangz;
        }

        public void setXiangz(String xiangz) {
            this.xiangz = xiangz;
        }

        public String getCun() {
            return cun;
        }

        public void setCun(String cun) {
            this.cun = cun;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Has the same eight field names as Pnvoicearray, but the two are separate types, so a value
     * of one cannot be passed where the other is expected.
     */
    public class Userorganization {

        private String fapzp;
        private String product;
        private String jine;
        private String kaiprq;
        private String sales;
        private String faph;
        private String buyer;
        /**
         * quantity is a String like every other field here, so it may be empty or non-numeric and
         * must be parsed before counting.
         */
        private String quantity;

        public String getFapzp() {
            return fapzp;
        }

        public void setFapzp(String fapzp) {
            this.fapzp = fapzp;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getJine() {
            return jine;
        }

        public void setJine(String jine) {
            this.jine = jine;
        }

        public String getKaiprq() {
            return kaiprq;
        }

        public void setKaiprq(String kaiprq) {
            this.kaiprq = kaiprq;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getFaph() {
            return faph;
        }

        public void setFaph(String faph) {
            this.faph = faph;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * One entry of product_array, with fifteen String fields and plain accessors; chucbh, fadjh
     * and chucrq also appear in Discardarray, but no code here links entries across the two lists.
     */
    public class Productarray {

        private String chucrq;
        private String name;
        private String category;
        private String model;
        private String chucbh;
        private String fadjh;
        private String fadjhzp;
        /**
         * manufacturedate is stored as text, with no date parsing.
         */
        private String manufacturedate;
        private String manufactor;
        /**
         * guojbt, shengbt, shibt and xianbt are four independent Strings; nothing here sums them
         * or relates them to the top-level guojbte.
         */
        private String guojbt;
        private String shengbt;
        private String shibt;
        private String xianbt;
        private String renjhy;
        private String renmphy;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getChucbh() {
            return chucbh;
        }

        public void setChucbh(String chucbh) {
            this.chucbh = chucbh;
        }

        public String getFadjh() {
            return fadjh;
        }

        public void setFadjh(String fadjh) {
            this.fadjh = fadjh;
        }

        public String getManufacturedate() {
            return manufacturedate;
        }

        public void setManufacturedate(String manufacturedate) {
            this.manufacturedate = manufacturedate;
        }

        public String getManufactor() {
            return manufactor;
        }

        public void setManufactor(String manufactor) {
            this.manufactor = manufactor;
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

        public String getShibt() {
            return shibt;
        }

        public void setShibt(String shibt) {
            this.shibt = shibt;
        }

        public String getXianbt() {
            return xianbt;
        }

        public void setXianbt(String xianbt) {
            this.xianbt = xianbt;
        }

        public String getRenjhy() {
            return renjhy;
        }

        public void setRenjhy(String renjhy) {
            this.renjhy = renjhy;
        }

        public String getRenmphy() {
            return renmphy;
        }

        public void setRenmphy(String renmphy) {
            this.renmphy = renmphy;
        }

        public String getChucrq() {
            return chucrq;
        }

        public void setChucrq(String chucrq) {
            this.chucrq = chucrq;
        }

        public String getFadjhzp() {
            return fadjhzp;
        }

        public void setFadjhzp(String fadjhzp) {
            this.fadjhzp = fadjhzp;
        }
    }

    /**
     * One entry of invoice_array, with eight nullable String fields and plain accessors.
     */
    public class Pnvoicearray {

        private String faph;
        private String buyer;
        private String sales;
        private String product;
        /**
         * quantity is text here too, unlike shul in AuditMachineListResult.Applies, which is an
         * int.
         */
        private String quantity;
        private String jine;
        private String kaiprq;
        private String fapzp;

        public String getFaph() {
            return faph;
        }

        public void setFaph(String faph) {
            this.faph = faph;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getJine() {
            return jine;
        }

        public void setJine(String jine) {
            this.jine = jine;
        }

        public String getKaiprq() {
            return kaiprq;
        }

        public void setKaiprq(String kaiprq) {
            this.kaiprq = kaiprq;
        }

        public String getFapzp() {
            return fapzp;
        }

        public void setFapzp(String fapzp) {
            this.fapzp = fapzp;
        }
    }

    /**
     * One entry of discard_array: eighteen nullable String fields with plain accessors and no
     * checks.
     */
    public class Discardarray {

        /**
         * This name belongs to the discard entry and is not tied to the name in user_personal.
         */
        private String name;
        /**
         * idcard and phone are free text; no length or format check is made.
         */
        private String idcard;
        private String address;
        private String phone;
        private String pingzbh;
        private String baofpmbh;
        private String jijxh;
        /**
         * butie is a String, so it is not summed or range-checked here.
         */
        private String butie;
        private String dengjirq;
        private String huisdw;
        private String jingbr;
        private String huisrq;
        private String chucbh;
        private String fadjh;
        private String diph;
        private String paizh;
        private String chucrq;
        private String pingztp;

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

        public String getPingzbh() {
            return pingzbh;
        }

        public void setPingzbh(String pingzbh) {
            this.pingzbh = pingzbh;
        }

        public String getBaofpmbh() {
            return baofpmbh;
        }

        public void setBaofpmbh(String baofpmbh) {
            this.baofpmbh = baofpmbh;
        }

        public String getJijxh() {
            return jijxh;
        }

        public void setJijxh(String jijxh) {
            this.jijxh = jijxh;
        }

        public String getButie() {
            return butie;
        }

        public void setButie(String butie) {
            this.butie = butie;
        }

        public String getDengjirq() {
            return dengjirq;
        }

        public void setDengjirq(String dengjirq) {
            this.dengjirq = dengjirq;
        }

        public String getHuisdw() {
            return huisdw;
        }

        public void setHuisdw(String huisdw) {
            this.huisdw = huisdw;
        }

        public String getJingbr() {
            return jingbr;
        }

        public void setJingbr(String jingbr) {
            this.jingbr = jingbr;
        }

        public String getHuisrq() {
            return huisrq;
        }

        public void setHuisrq(String huisrq) {
            this.huisrq = huisrq;
        }

        public String getChucbh() {
            return chucbh;
        }

        public void setChucbh(String chucbh) {
            this.chucbh = chucbh;
        }

        public String getFadjh() {
            return fadjh;
        }

        public void setFadjh(String fadjh) {
            this.fadjh = fadjh;
        }

        public String getDiph() {
            return diph;
        }

        public void setDiph(String diph) {
            this.diph = diph;
        }

        public String getPaizh() {
            return paizh;
        }

        public void setPaizh(String paizh) {
            this.paizh = paizh;
        }

        public String getChucrq() {
            return chucrq;
        }

        public void setChucrq(String chucrq) {
            this.chucrq = chucrq;
        }

        public String getPingztp() {
            return pingztp;
        }

        public void setPingztp(String pingztp) {
            this.pingztp = pingztp;
        }
    }
}
