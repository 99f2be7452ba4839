/*
 * Collects, in one mutable object, the state built up for one record: ids with matching display
 * strings, three lists of attached items, region codes and several amounts. It has no logic beyond
 * accessors, and no setter updates any other field, so each related group must be kept consistent
 * by whoever fills it. A related group is an id together with its _str text and name_ label.
 * Unlike several classes in this package, it does not implement Serializable.
 */
package com.calridor.subsidy.bj.entity;

import com.prileno.thirdlibrary.entity.Baifei_bean;

import java.util.ArrayList;

public class BuyMachineact_bean {

    /**
     * The three lists are set to null explicitly, not to empty lists. A getter returns null until
     * its setter runs, so callers must check before iterating or adding.
     */
    private ArrayList<Fapjson> fapjson = null;
    /**
     * The element type is SingSelectbean.Distributors, a different class from
     * Jingxiaoshangbean.Distributors despite the same simple name, so objects of one cannot be put
     * in a list of the other.
     */
    private ArrayList<SingSelectbean.Distributors> chucbhjson = null;

    /**
     * chucbh, chucbh_str and chucbhjson are three independent fields, and setting one does not
     * change the others.
     */
    private String businessid,// 经销商序列号
            factoryid,// 厂商序列号
            fenDMC,
            pingzbh,// 凭证号
            chucbh,
            chucbh_str,
            baofzj,
            sheng_code,
            shi_code,
            xian_code,
            xiangz_code;

    private ArrayList<Baifei_bean> baofjson = null;

    /**
     * shengbte is the only field in this group with an initializer. getShengbte returns "" when
     * unset, while getShibte, getXianbte and the rest return null.
     */
    private String machineinfo_guojbte,// 国家补贴
            butie_zong,// 补贴总金额
            shengbte = "",// 省级补贴
            shibte, xianbte, // 市级补贴
            zuizjg,// 最终价格
            guojbte_now,
            jijdl_id,
            jijxl_id;
    /**
     * For jijdl alone there are four fields: jijdl, jijdl_id, jijdl_str and name_jijdl. Nothing
     * here links them, so a caller that changes one must set the others itself; the same holds for
     * the factory and business groups.
     */
    private String name_jijdl,// 机具大类
            name_jijxl,// 机具小类
            name_jijpm,// 机具品名
            name_factory,
            name_business,
            factoryid_str,
            businessid_str,
            jijdl_str,
            jijxl_str,
            jijpm_str;

    public ArrayList<Baifei_bean> getBaofjson() {
        return baofjson;
    }

    public void setBaofjson(ArrayList<Baifei_bean> baofjson) {
        this.baofjson = baofjson;
    }

    public ArrayList<Fapjson> getFapjson() {
        return fapjson;
    }

    /**
     * Declared between methods, like zhifupz, shul, jijxh and the jijdl group. Java allows field
     * declarations anywhere in the class body, and since these have no initializers their position
     * has no effect.
     */
    private String renjtps;

    public String getRenjtps() {
        return renjtps;
    }

    public void setRenjtps(String renjtps) {
        this.renjtps = renjtps;
    }

    public String getZhifupz() {
        return zhifupz;
    }

    public void setZhifupz(String zhifupz) {
        this.zhifupz = zhifupz;
    }

    private String zhifupz;

    public void setFapjson(ArrayList<Fapjson> fapjson) {
        this.fapjson = fapjson;
    }

    public ArrayList<SingSelectbean.Distributors> getChucbhjson() {
        return chucbhjson;
    }

    public void setChucbhjson(ArrayList<SingSelectbean.Distributors> chucbhjson) {
        this.chucbhjson = chucbhjson;
    }

    /**
     * shul is a String, so any numeric use of it needs parsing by the caller.
     */
    private String shul, jijxh;

    public String getName_jijdl() {
        return name_jijdl;
    }

    public void setName_jijdl(String name_jijdl) {
        this.name_jijdl = name_jijdl;
    }

    public String getName_jijxl() {
        return name_jijxl;
    }

    public void setName_jijxl(String name_jijxl) {
        this.name_jijxl = name_jijxl;
    }

    public String getName_jijpm() {
        return name_jijpm;
    }

    public void setName_jijpm(String name_jijpm) {
        this.name_jijpm = name_jijpm;
    }

    public String getName_factory() {
        return name_factory;
    }

    public void setName_factory(String name_factory) {
        this.name_factory = name_factory;
    }

    public String getName_business() {
        return name_business;
    }

    public void setName_business(String name_business) {
        this.name_business = name_business;
    }

    public String getMachineinfo_guojbte() {
        return machineinfo_guojbte;
    }

    public void setMachineinfo_guojbte(String machineinfo_guojbte) {
        this.machineinfo_guojbte = machineinfo_guojbte;
    }

    public String getShengbte() {
        return shengbte;
    }

    public String getShibte() {
        return shibte;
    }

    public void setShibte(String shibte) {
        this.shibte = shibte;
    }

    public String getXianbte() {
        return xianbte;
    }

    public void setXianbte(String xianbte) {
        this.xianbte = xianbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    /**
     * butie_zong and zuizjg are stored as given. The class never sums the separate subsidy fields
     * into butie_zong or derives zuizjg, so those values are only as current as their last setter
     * call.
     */
    public String getButie_zong() {
        return butie_zong;
    }

    public void setButie_zong(String butie_zong) {
        this.butie_zong = butie_zong;
    }

    public String getXian_code() {
        return xian_code;
    }

    public void setXian_code(String xian_code) {
        this.xian_code = xian_code;
    }

    public String getSheng_code() {
        return sheng_code;
    }

    public void setSheng_code(String sheng_code) {
        this.sheng_code = sheng_code;
    }

    public String getShi_code() {
        return shi_code;
    }

    public void setShi_code(String shi_code) {
        this.shi_code = shi_code;
    }

    public String getXiangz_code() {
        return xiangz_code;
    }

    public void setXiangz_code(String xiangz_code) {
        this.xiangz_code = xiangz_code;
    }

    public String getBaofzj() {
        return baofzj;
    }

    public void setBaofzj(String baofzj) {
        this.baofzj = baofzj;
    }

    public String getJijdl_id() {
        return jijdl_id;
    }

    public void setJijdl_id(String jijdl_id) {
        this.jijdl_id = jijdl_id;
    }

    public String getJijxl_id() {
        return jijxl_id;
    }

    public void setJijxl_id(String jijxl_id) {
        this.jijxl_id = jijxl_id;
    }

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    /**
     * guojbte_now, guojbte and machineinfo_guojbte are three separate fields with no link between
     * them, and each getter returns only what its own setter stored.
     */
    public String getGuojbte_now() {
        return guojbte_now;
    }

    public void setGuojbte_now(String guojbte_now) {
        this.guojbte_now = guojbte_now;
    }

    public String getPingzbh() {
        return pingzbh;
    }

    public void setPingzbh(String pingzbh) {
        this.pingzbh = pingzbh;
    }

    public String getFenDMC() {
        return fenDMC;
    }

    public void setFenDMC(String fenDMC) {
        this.fenDMC = fenDMC;
    }

    public String getChucbh_str() {
        return chucbh_str;
    }

    public void setChucbh_str(String chucbh_str) {
        this.chucbh_str = chucbh_str;
    }

    public String getChucbh() {
        return chucbh;
    }

    public void setChucbh(String chucbh) {
        this.chucbh = chucbh;
    }

    public String getJijdl() {
        return jijdl;
    }

    public void setJijdl(String jijdl) {
        this.jijdl = jijdl;
    }

    public String getJijxl() {
        return jijxl;
    }

    public void setJijxl(String jijxl) {
        this.jijxl = jijxl;
    }

    /**
     * This group, ending with machineinfoid, has no initializers, so every field in it reads back
     * null until set.
     */
    private String jijdl,// 机具大类
            jijxl,// 机具小类
            jijpm,// 机具品名
    fendbh,// 分档
    guojbte,// 国家补贴
    goujrq,// 购机日期
    machineinfoid;

    public String getJijpm() {
        return jijpm;
    }

    public void setJijpm(String jijpm) {
        this.jijpm = jijpm;
    }

    public String getFactoryid() {
        return factoryid;
    }

    public void setFactoryid(String factoryid) {
        this.factoryid = factoryid;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getJijxh() {
        return jijxh;
    }

    public void setJijxh(String jijxh) {
        this.jijxh = jijxh;
    }

    public String getFendbh() {
        return fendbh;
    }

    public void setFendbh(String fendbh) {
        this.fendbh = fendbh;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
    }

    public String getZuizjg() {
        return zuizjg;
    }

    public void setZuizjg(String zuizjg) {
        this.zuizjg = zuizjg;
    }

    public String getGoujrq() {
        return goujrq;
    }

    public void setGoujrq(String goujrq) {
        this.goujrq = goujrq;
    }

    public String getMachineinfoid() {
        return machineinfoid;
    }

    public void setMachineinfoid(String machineinfoid) {
        this.machineinfoid = machineinfoid;
    }

    public String getJijdl_str() {
        return jijdl_str;
    }

    public void setJijdl_str(String jijdl_str) {
        this.jijdl_str = jijdl_str;
    }

    public String getJijxl_str() {
        return jijxl_str;
    }

    public void setJijxl_str(String jijxl_str) {
        this.jijxl_str = jijxl_str;
    }

    public String getJijpm_str() {
        return jijpm_str;
    }

    public void setJijpm_str(String jijpm_str) {
        this.jijpm_str = jijpm_str;
    }

    public String getFactoryid_str() {
        return factoryid_str;
    }

    public void setFactoryid_str(String factoryid_str) {
        this.factoryid_str = factoryid_str;
    }

    public String getBusinessid_str() {
        return businessid_str;
    }

    public void setBusinessid_str(String businessid_str) {
        this.businessid_str = businessid_str;
    }

    /**
     * Static nested, so an entry can be created without a BuyMachineact_bean. It is not
     * Serializable, and both fields are null until set.
     */
    public static class Fapjson {

        /**
         * 发票信息所需参数 true
         */
        private String faph,// 发票号
                faptp;// 发票图片

        public String getFaph() {
            return faph;
        }

        public void setFaph(String faph) {
            this.faph = faph;
        }

        public String getFaptp() {
            return faptp;
        }

        public void setFaptp(String faptp) {
            this.faptp = faptp;
        }

    }
}
