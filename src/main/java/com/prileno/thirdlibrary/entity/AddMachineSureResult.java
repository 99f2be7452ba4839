/*
 * Carries a larger record of mostly string values plus one boolean, exposed only through plain
 * getters and setters. It is Serializable and serves as the element type of the list_machine lists
 * in BankCardBean and MachineBean. Defaults are mixed: most fields start as "", but tag, category,
 * imei, dengjzszp, rensfzhy and paizh have no initializer and start as null, and flag starts as
 * false. Callers that concatenate, compare or trim a getter's result must allow for null on those
 * six fields.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

public class AddMachineSureResult implements Serializable {
   /**
    * msg and code share one declaration, and both start as the empty string.
    */
   private String msg="",code="";
   private String shibt="";
   private String machineinfo_id = "";
   private String xianbt = "";
   private String manufactor = "";
   private String qrimg = "";
   private String chucrq = "";
   private String name = "";
   private String chucbh = "";
   private String model = "";
   private String guojbt = "";
   private String shengbt = "";
   /**
    * personPath, qrPath and enginePath are plain strings. Nothing here checks that they name an
    * existing file or location, so an empty or stale value passes through unchanged.
    */
   private String personPath = "";
   private String qrPath = "";
   private String enginePath = "";
   private String fadjh = "";
   private  String renjhy = "";
   private  String renmphy = "";
   private  String fadjhzp = "";
   /**
    * qr_product_id, like machineinfo_id and imei_status, keeps its underscore in both the field
    * and the accessor name (getQr_product_id). Code that looks members up by name must use that
    * exact spelling.
    */
   private  String qr_product_id = "";
   private  String paizzp = "";
   private  String xingszzp1 = "";
   private  String xingszzp2 = "";
   /**
    * flag is a primitive, so it defaults to false and can never be null. Its getter is isFlag,
    * following the boolean naming form, not getFlag.
    */
   private  boolean flag;
   /**
    * tag, category and imei have no initializer, so their getters return null until set.
    * imei_status, declared just after them, starts as "" instead.
    */
   private  String tag;
   private  String category;
   private  String imei;
   private  String imei_status = "";
   /**
    * dengjzszp and rensfzhy also start as null, not as the empty string.
    */
   private  String dengjzszp;
   private  String rensfzhy;

    /**
     * getPaizh reads a field declared further down the class. Java lets a method use a field
     * declared later, so moving that declaration changes nothing.
     */
    public String getPaizh() {
        return paizh;
    }

    public void setPaizh(String paizh) {
        this.paizh = paizh;
    }

    /**
     * paizh has no initializer and stays null until setPaizh runs.
     */
    private  String paizh;

    public String getDengjzszp() {
        return dengjzszp;
    }

    public void setDengjzszp(String dengjzszp) {
        this.dengjzszp = dengjzszp;
    }

    public String getRensfzhy() {
        return rensfzhy;
    }

    public void setRensfzhy(String rensfzhy) {
        this.rensfzhy = rensfzhy;
    }

    public String getImei_status() {
        return imei_status;
    }

    public void setImei_status(String imei_status) {
        this.imei_status = imei_status;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPaizzp() {
        return paizzp;
    }

    public void setPaizzp(String paizzp) {
        this.paizzp = paizzp;
    }

    public String getXingszzp1() {
        return xingszzp1;
    }

    public void setXingszzp1(String xingszzp1) {
        this.xingszzp1 = xingszzp1;
    }

    public String getXingszzp2() {
        return xingszzp2;
    }

    public void setXingszzp2(String xingszzp2) {
        this.xingszzp2 = xingszzp2;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A freshly constructed instance reports false here, because only setFlag ever changes the
     * field.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getQr_product_id() {
        return qr_product_id;
    }

    public void setQr_product_id(String qr_product_id) {
        this.qr_product_id = qr_product_id;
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

    public String getFadjhzp() {
        return fadjhzp;
    }

    public void setFadjhzp(String fadjhzp) {
        this.fadjhzp = fadjhzp;
    }

    public String getFadjh() {
        return fadjh;
    }

    public void setFadjh(String fadjh) {
        this.fadjh = fadjh;
    }

    public String getEnginePath() {
        return enginePath;
    }

    public void setEnginePath(String enginePath) {
        this.enginePath = enginePath;
    }



    /**
     * msg and code are ordinary stored strings. Nothing here interprets their values, so what
     * counts as success or failure is decided by the caller.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShibt() {
        return shibt;
    }

    public void setShibt(String shibt) {
        this.shibt = shibt;
    }

    public String getMachineinfo_id() {
        return machineinfo_id;
    }

    public void setMachineinfo_id(String machineinfo_id) {
        this.machineinfo_id = machineinfo_id;
    }

    public String getXianbt() {
        return xianbt;
    }

    public void setXianbt(String xianbt) {
        this.xianbt = xianbt;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getQrimg() {
        return qrimg;
    }

    public void setQrimg(String qrimg) {
        this.qrimg = qrimg;
    }

    public String getChucrq() {
        return chucrq;
    }

    public void setChucrq(String chucrq) {
        this.chucrq = chucrq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChucbh() {
        return chucbh;
    }

    public void setChucbh(String chucbh) {
        this.chucbh = chucbh;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getPersonPath() {
        return personPath;
    }

    public void setPersonPath(String personPath) {
        this.personPath = personPath;
    }

    public String getQrPath() {
        return qrPath;
    }

    public void setQrPath(String qrPath) {
        this.qrPath = qrPath;
    }
}
