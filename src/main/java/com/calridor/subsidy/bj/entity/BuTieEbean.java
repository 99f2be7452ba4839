/*
 * Holds a query response where amounts with decimals, such as shengbte and butzj, are Strings,
 * while dedbbl, shengbbl, machineinfo_shengbte and code are ints. It only stores values, and no
 * field is derived from another.
 */
package com.calridor.subsidy.bj.entity;

public class BuTieEbean {

    /**
     * msg : 机型补贴查询成功
     * dedbbl : 30
     * code : 0000
     * shengbbl : 0
     * machineinfo_shengbte : 1392
     * shengbte : 20880.000
     * fendbh : 3468
     * butzj : 23200.000
     */

    private String msg, fendbh, shengbte, butzj;

    /**
     * machineinfo_guojbte is a String while machineinfo_shengbte below is an int, so callers read
     * these two similar-looking fields with different types.
     */
    private String guojbte,machineinfo_guojbte;

    private String shibte,xianbte;

    /**
     * Primitive ints default to 0 when unset, so an unset code and a code of 0 look the same. A
     * code sent as 0000 is also stored as 0.
     */
    private int code, dedbbl, shengbbl, machineinfo_shengbte;

    public String getMachineinfo_guojbte() {
        return machineinfo_guojbte;
    }

    public void setMachineinfo_guojbte(String machineinfo_guojbte) {
        this.machineinfo_guojbte = machineinfo_guojbte;
    }

    public String getGuojbte() {
        return guojbte;
    }

    public void setGuojbte(String guojbte) {
        this.guojbte = guojbte;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getDedbbl() {
        return dedbbl;
    }

    public void setDedbbl(int dedbbl) {
        this.dedbbl = dedbbl;
    }

    public int getShengbbl() {
        return shengbbl;
    }

    public void setShengbbl(int shengbbl) {
        this.shengbbl = shengbbl;
    }

    public int getMachineinfo_shengbte() {
        return machineinfo_shengbte;
    }

    public void setMachineinfo_shengbte(int machineinfo_shengbte) {
        this.machineinfo_shengbte = machineinfo_shengbte;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFendbh() {
        return fendbh;
    }

    public void setFendbh(String fendbh) {
        this.fendbh = fendbh;
    }

    /**
     * shengbte keeps its text form, so a value such as 20880.000 keeps its three decimal places.
     * Parsing it to a number is left to the caller.
     */
    public String getShengbte() {
        return shengbte;
    }

    public void setShengbte(String shengbte) {
        this.shengbte = shengbte;
    }

    public String getButzj() {
        return butzj;
    }

    public void setButzj(String butzj) {
        this.butzj = butzj;
    }

}
