/*
 * Holds one record of seven strings, each starting as the empty string, behind plain getters and
 * setters. It is Serializable, and MachineBean keeps a list of these records.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

public class BillBean implements Serializable {
    private String faph="";//发票号码
    private String sales="";//购货单位
    private String product="";//购销合同
    /**
     * quantity and jine are stored as text. No setter parses them, so numeric conversion, and its
     * failure on malformed input, falls to the caller.
     */
    private String quantity="";//数量
    private String jine="";//金额
    private String kaiprq="";//开票日期
    /**
     * fapzp is an ordinary string. Nothing here checks that it refers to an existing image or
     * location.
     */
    private String fapzp="";//发票图片


    public String getFaph() {
        return faph;
    }

    public void setFaph(String faph) {
        this.faph = faph;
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
