/*
 * Serializable value object for one photo: two identifier strings (chucbh, fadjh), three separate
 * path strings (picPath, compressPath, localPath), a pid, and a fileClaName/fileClaCode pair. No
 * field has an initial value, so every getter returns null until its setter runs.
 */
package com.calridor.subsidy.bj.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding or removing
 * a field makes previously serialized instances fail to deserialize.
 */
public class PhotoContentBean implements Serializable {

    /**
     * localPath : /storage/emulated/0/夹 室务 指务/2.公示证明.jpg
     * pid : null
     * fileClaName : 试点县公示证明
     * fileClaCode : SDXGZCX
     */

    private String chucbh;
    private String fadjh;
    /**
     * The three paths are independent: setting localPath does not fill picPath or compressPath, so
     * each must be set on its own.
     */
    private String picPath;
    private String compressPath;
    private String localPath;
    private String pid;
    private String fileClaName;
    private String fileClaCode;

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

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFileClaName() {
        return fileClaName;
    }

    public void setFileClaName(String fileClaName) {
        this.fileClaName = fileClaName;
    }

    public String getFileClaCode() {
        return fileClaCode;
    }

    public void setFileClaCode(String fileClaCode) {
        this.fileClaCode = fileClaCode;
    }
}
