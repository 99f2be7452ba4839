/*
 * Holds one application's details as plain mutable fields behind paired getters and setters, with
 * no logic or validation beyond the field defaults. Most String fields start as the empty string.
 * The exceptions are state and the nested user_personal and user_organization objects, which start
 * null along with the three lists. user_type starts at 1.
 */
package com.prileno.thirdlibrary.entity;

import java.util.List;

public class MyApplyDetailsResult {

    /**
     * state has no initializer, so unlike the other String fields it reads as null until setState
     * is called, and getState can return null.
     */
    private String state;
    private String name = "";
    private String phone = "";
    /**
     * user_personal and user_organization both start null and are set independently; nothing in
     * this class requires that only one be present or ties either to user_type.
     */
    private PersonalAuthResult user_personal = null;
    private OrgDetailsResult user_organization = null;
    private String fendmc = "";
    private String guojbte = "";
    /**
     * sum is held as a String with no parsing or check, so an empty string, not zero, is its unset
     * value, and any arithmetic on it is left to the caller.
     */
    private String sum = "";
    private String baofbte = "";
    /**
     * user_type is the only int field and defaults to 1 rather than 0, so an object whose setter
     * was never called reports 1.
     */
    private int user_type = 1;

    private String apply_time = "";
    private String status_name = "";
    /**
     * xiybh here and xieybh below are two separate fields with separate accessors; writing one
     * leaves the other unchanged.
     */
    private String xiybh = "";
    private String createon = "";
    /**
     * butzj is a String here, while MyApplyListResult.MyApplyListBean holds a field of the same
     * name as a double, so values moved between the two need conversion.
     */
    private String butzj = "";
    /**
     * The three lists start null rather than empty, so callers iterating them must check for null
     * first.
     */
    private List<AddMachineSureResult> product_array = null;
    private List<BFBean> discard_array = null;
    private List<BillBean> invoice_array = null;

    private String xieybh = "";//协议
    private String shul = "";
    private String shengbte = "";
    private String shijbte = "";
    private String xianjbte = "";
    private String btze = "";

    private String kaihh = "";
    private String zhangh = "";
    private String zhifupz = "";

    public String getZhifupz() {
        return zhifupz;
    }

    public void setZhifupz(String zhifupz) {
        this.zhifupz = zhifupz;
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

    public String getBtze() {
        return btze;
    }

    public void setBtze(String btze) {
        this.btze = btze;
    }

    public String getXieybh() {
        return xieybh;
    }

    public void setXieybh(String xieybh) {
        this.xieybh = xieybh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    public String getShengbte() {
        return shengbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    public String getShijbte() {
        return shijbte;
    }

    public void setShijbte(String shijbte) {
        this.shijbte = shijbte;
    }

    public String getXianjbte() {
        return xianjbte;
    }

    public void setXianjbte(String xianjbte) {
        this.xianjbte = xianjbte;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public PersonalAuthResult getUser_personal() {
        return user_personal;
    }

    public void setUser_personal(PersonalAuthResult user_personal) {
        this.user_personal = user_personal;
    }

    public OrgDetailsResult getUser_organization() {
        return user_organization;
    }

    public void setUser_organization(OrgDetailsResult user_organization) {
        this.user_organization = user_organization;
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

    public List<AddMachineSureResult> getProduct_array() {
        return product_array;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getProduct_array; the same holds for the other list and object setters.
     */
    public void setProduct_array(List<AddMachineSureResult> product_array) {
        this.product_array = product_array;
    }

    public List<BFBean> getDiscard_array() {
        return discard_array;
    }

    public void setDiscard_array(List<BFBean> discard_array) {
        this.discard_array = discard_array;
    }

    public List<BillBean> getInvoice_array() {
        return invoice_array;
    }

    public void setInvoice_array(List<BillBean> invoice_array) {
        this.invoice_array = invoice_array;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getXiybh() {
        return xiybh;
    }

    public void setXiybh(String xiybh) {
        this.xiybh = xiybh;
    }

    public String getCreateon() {
        return createon;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public String getButzj() {
        return butzj;
    }

    public void setButzj(String butzj) {
        this.butzj = butzj;
    }
}
