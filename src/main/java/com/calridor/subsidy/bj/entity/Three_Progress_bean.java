/*
 * A serializable value holder with one int code, one int subsidy_purchase, many String fields and
 * six ArrayList fields, each reached only through its own getter and setter, with no checks or
 * derived values. Setters store the passed reference and getters hand back that same reference, so
 * a list taken from a getter and changed afterwards changes the bean as well. Four String fields
 * start as "" and every other object field starts as null, so callers must treat null as "not set"
 * for those.
 */
package com.calridor.subsidy.bj.entity;

import com.prileno.thirdlibrary.entity.Baifei_bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this class writes all non-transient fields, so it succeeds only when every
 * element in baofs is itself serializable; with no serialVersionUID declared, the stream id is
 * computed from the class shape, so adding, removing or retyping a field makes earlier serialized
 * copies fail to read back.
 */
public class Three_Progress_bean implements Serializable {

    /**
     * Primitive int, so it reads 0 until setCode is called; a 0 from getCode cannot be told apart
     * from a value that was never set.
     */
    private int code;
    private String goujrq;
    private String baofbtzj;
    private String hukbs;
    private String personflag;
    private String machineinfo_guojbte;
    private String pingzbh;
    private String name_factory;
    private String remark;
    private String fendmc;
    private String name_business;
    private String cun;
    private String idcard;
    /**
     * Stays null until setProductids is called; the bean never creates the list itself, so callers
     * iterating getProductids need a null check.
     */
    private ArrayList<String> productids;
    private String nowaddress;
    private String nowaddressdetail;
    private String shengbte;
    private String sheng;
    private String shi;
    private String xiang;
    private String xian;
    private String nonghzl;
    private String name;
    private String name_jijxl;
    private String picperson;
    /**
     * Initialised to "" so getState returns a non-null string until setState is given null, and
     * equals checks on it need no null guard before then.
     */
    private String state = "";
    private String jijxh;
    private String shul;
    private String idaddressdetail;
    private String msg;
    private String xianbte;
    private String guojbte;
    private String kaihh;
    private String butzj;
    private String zhangh;
    private String phone;
    private String zuizjg;
    private String name_jijpm;
    private String idaddress;
    private String name_jijdl;
    private String subsidy_total;
    private String xiangz;
    private String sex;
    private String shibte;
    private String picidcard;
    /**
     * Starts as "" rather than null, like chucbhjson and baofjson below, so these three strings
     * can be concatenated or compared without a null check until a setter assigns null.
     */
    private String fapjson="";//发票json格式的字符串
    private String chucbhjson="";//出仓标号json字符串
    private String baofjson ="";//保费状态
    /**
     * The six list fields below have no initialiser, so each is null until its setter runs, unlike
     * the three JSON strings above which start as "".
     */
    private ArrayList<String> chucbhs;
    private ArrayList<String> fadjhs;
    private ArrayList<String> faphs;
    private ArrayList<String> faptps;//发票图片数组
    private ArrayList<String> mingptps;//名片图片数组
    private ArrayList<Baifei_bean> baofs;

    /**
     * Plain accessor pair: the getter returns the field and the setter overwrites it with no
     * validation, the same pattern every other accessor in this class follows.
     */
    public String getButzj() {
        return butzj;
    }

    public void setButzj(String butzj) {
        this.butzj = butzj;
    }

    public String getKaihh() {
        return kaihh;
    }

    public void setKaihh(String kaihh) {
        this.kaihh = kaihh;
    }

    public String getZhangh() {
        return zhangh;
    }

    public void setZhangh(String zhangh) {
        this.zhangh = zhangh;
    }

    /**
     * Returns "" rather than null for a new bean; only setFapjson(null) can make it null.
     */
    public String getFapjson() {
        return fapjson;
    }

    public void setFapjson(String fapjson) {
        this.fapjson = fapjson;
    }

    public String getChucbhjson() {
        return chucbhjson;
    }

    public void setChucbhjson(String chucbhjson) {
        this.chucbhjson = chucbhjson;
    }

    public String getBaofjson() {
        return baofjson;
    }

    /**
     * Accepts any string, including null or text that is not JSON; no parsing or check happens
     * here.
     */
    public void setBaofjson(String baofjson) {
        this.baofjson = baofjson;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it edits
     * this bean's baofs.
     */
    public ArrayList<Baifei_bean> getBaofs() {
        return baofs;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to it show up through
     * getBaofs, and passing null clears the field.
     */
    public void setBaofs(ArrayList<Baifei_bean> baofs) {
        this.baofs = baofs;
    }

    public ArrayList<String> getProductids() {
        return productids;
    }

    public void setProductids(ArrayList<String> productids) {
        this.productids = productids;
    }

    public String getRenjtps() {
        return renjtps;
    }

    public void setRenjtps(String renjtps) {
        this.renjtps = renjtps;
    }

    /**
     * Declared between methods rather than with the other fields; placement has no effect on
     * access, and like the other uninitialised String fields it is null until set.
     */
    private String renjtps;
    private String zhifupz;

    public String getZhifupz() {
        return zhifupz;
    }

    public void setZhifupz(String zhifupz) {
        this.zhifupz = zhifupz;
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

    public String getXiang() {
        return xiang;
    }

    public void setXiang(String xiang) {
        this.xiang = xiang;
    }

    /**
     * Returns the "" default, not null, for a bean whose state was never set.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPersonflag() {
        return personflag;
    }

    public void setPersonflag(String personflag) {
        this.personflag = personflag;
    }

    public String getPingzbh() {
        return pingzbh;
    }

    public void setPingzbh(String pingzbh) {
        this.pingzbh = pingzbh;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHukbs() {
        return hukbs;
    }

    public void setHukbs(String hukbs) {
        this.hukbs = hukbs;
    }

    public String getBaofbtzj() {
        return baofbtzj;
    }

    public void setBaofbtzj(String baofbtzj) {
        this.baofbtzj = baofbtzj;
    }

    public String getMachineinfo_guojbte() {
        return machineinfo_guojbte;
    }

    public void setMachineinfo_guojbte(String machineinfo_guojbte) {
        this.machineinfo_guojbte = machineinfo_guojbte;
    }

    public String getGoujrq() {
        return goujrq;
    }

    public void setGoujrq(String goujrq) {
        this.goujrq = goujrq;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Like every list getter in this class, returns the live field, so a caller that sorts or
     * clears the result changes the bean.
     */
    public ArrayList<String> getChucbhs() {
        return chucbhs;
    }

    public void setChucbhs(ArrayList<String> chucbhs) {
        this.chucbhs = chucbhs;
    }

    public ArrayList<String> getFadjhs() {
        return fadjhs;
    }

    public void setFadjhs(ArrayList<String> fadjhs) {
        this.fadjhs = fadjhs;
    }

    public ArrayList<String> getFaphs() {
        return faphs;
    }

    public void setFaphs(ArrayList<String> faphs) {
        this.faphs = faphs;
    }

    public ArrayList<String> getFaptps() {
        return faptps;
    }

    public void setFaptps(ArrayList<String> faptps) {
        this.faptps = faptps;
    }

    public ArrayList<String> getMingptps() {
        return mingptps;
    }

    public void setMingptps(ArrayList<String> mingptps) {
        this.mingptps = mingptps;
    }

    public String getCun() {
        return cun;
    }

    public void setCun(String cun) {
        this.cun = cun;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
    }

    public String getFendmc() {

        return fendmc;
    }

    public void setFendmc(String fendmc) {
        this.fendmc = fendmc;
    }

    public String getIdaddress() {
        return idaddress;
    }

    public void setIdaddress(String idaddress) {
        this.idaddress = idaddress;
    }

    public String getIdaddressdetail() {
        return idaddressdetail;
    }

    public void setIdaddressdetail(String idaddressdetail) {
        this.idaddressdetail = idaddressdetail;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getJijxh() {
        return jijxh;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_business() {
        return name_business;
    }

    public void setName_business(String name_business) {
        this.name_business = name_business;
    }

    public String getName_factory() {
        return name_factory;
    }

    public void setName_factory(String name_factory) {
        this.name_factory = name_factory;
    }

    public String getName_jijdl() {
        return name_jijdl;
    }

    public void setName_jijdl(String name_jijdl) {
        this.name_jijdl = name_jijdl;
    }

    public String getName_jijpm() {
        return name_jijpm;
    }

    public void setName_jijpm(String name_jijpm) {
        this.name_jijpm = name_jijpm;
    }

    public String getName_jijxl() {
        return name_jijxl;
    }

    public void setName_jijxl(String name_jijxl) {
        this.name_jijxl = name_jijxl;
    }

    public String getNonghzl() {
        return nonghzl;
    }

    public void setNonghzl(String nonghzl) {
        this.nonghzl = nonghzl;
    }

    public String getNowaddress() {
        return nowaddress;
    }

    public void setNowaddress(String nowaddress) {
        this.nowaddress = nowaddress;
    }

    public String getNowaddressdetail() {
        return nowaddressdetail;
    }

    public void setNowaddressdetail(String nowaddressdetail) {
        this.nowaddressdetail = nowaddressdetail;
    }

    public String getPicidcard() {
        return picidcard;
    }

    public void setPicidcard(String picidcard) {
        this.picidcard = picidcard;
    }

    public String getPicperson() {
        return picperson;
    }

    public void setPicperson(String picperson) {
        this.picperson = picperson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShengbte() {
        return shengbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    /**
     * Unlike subsidy_total, which is a String and null when unset, this returns a primitive int
     * that reads 0 when unset.
     */
    public int getSubsidy_purchase() {
        return subsidy_purchase;
    }

    public void setSubsidy_purchase(int subsidy_purchase) {
        this.subsidy_purchase = subsidy_purchase;
    }

    public String getSubsidy_total() {
        return subsidy_total;
    }

    public void setSubsidy_total(String subsidy_total) {
        this.subsidy_total = subsidy_total;
    }

    /**
     * Declared after its accessors; being a primitive, it is serialized as an int and defaults to
     * 0.
     */
    private int subsidy_purchase;

    public String getXiangz() {
        return xiangz;
    }

    public void setXiangz(String xiangz) {
        this.xiangz = xiangz;
    }

    public String getShibte() {
        return shibte;
    }

    public void setShibte(String shibte) {
        this.shibte = shibte;
    }

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    public String getXianbte() {
        return xianbte;
    }

    public void setXianbte(String xianbte) {
        this.xianbte = xianbte;
    }

    public String getZuizjg() {
        return zuizjg;
    }

    public void setZuizjg(String zuizjg) {
        this.zuizjg = zuizjg;
    }

    /**
     * Last field, declared just before its accessors; it has no initialiser and stays null until
     * setPingztp runs.
     */
    private String pingztp;

    public String getPingztp() {
        return pingztp;
    }

    public void setPingztp(String pingztp) {
        this.pingztp = pingztp;
    }
}
