/*
 * Holds one user's profile as plain fields with a getter and a setter for each, and no logic of
 * its own.
 */
package com.cyrivia.mylibrary.entity;

/**
 * Reply of user/profile.do: the user's profile. sheng/shi/xian/xiangz/cun are province, city,
 * county, town and village; signin_type 20 is an auditor, who also has danwmc (unit) and role_name.
 */
public class PersonalMessageResult {

    /**
     * The user id is kept as a String, like the user_id in RegisterResult.
     */
    private String user_id;
    private String created;
    /**
     * String fields hold null until set; the five region names sit beside area_code.
     */
    private String area_code;
    private String mobile;
    private String avatar;
    private String name;
    private String sheng;
    private String shi;
    private String xian;
    private String xiangz;
    private String cun;
    /**
     * As a Java int this holds 0 until set, so a profile without it can't be told from one with a
     * type of 0.
     */
    private int signin_type;
    /**
     * Only meaningful for auditors (signin_type 20); for other users these two may stay null.
     */
    private String danwmc;
    private String role_name;
    /**
     * int fields such as state and apply_number read 0 until their setters run.
     */
    private int state;
    private int apply_number;
    /**
     * BaseFragment.getPersonalAuth reads a key of this same name from the "login_message"
     * preferences and returns 0 when it is absent.
     */
    private int personal_auth;
    /**
     * BaseFragment.getOrganizationAuth reads the "organization_auth" key from the "login_message"
     * preferences with 0 as the default, matching this field's default value.
     */
    private int organization_auth;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getSignin_type() {
        return signin_type;
    }

    public void setSignin_type(int signin_type) {
        this.signin_type = signin_type;
    }

    public String getDanwmc() {
        return danwmc;
    }

    public void setDanwmc(String danwmc) {
        this.danwmc = danwmc;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getApply_number() {
        return apply_number;
    }

    public void setApply_number(int apply_number) {
        this.apply_number = apply_number;
    }

    public int getPersonal_auth() {
        return personal_auth;
    }

    public void setPersonal_auth(int personal_auth) {
        this.personal_auth = personal_auth;
    }

    public int getOrganization_auth() {
        return organization_auth;
    }

    public void setOrganization_auth(int organization_auth) {
        this.organization_auth = organization_auth;
    }
}
