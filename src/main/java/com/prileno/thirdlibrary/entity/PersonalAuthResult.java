/*
 * Holds fifteen strings that start as "" and one int, can_re_auth, that starts at 0, so a key
 * missing from the reply reads as empty or 0 rather than null. The address is kept twice: as free
 * text in address and as five levels in sheng, shi, xian, xiangz and cun, one level more than an
 * organisation's registration address. The class is not Serializable.
 */
package com.prileno.thirdlibrary.entity;

/**
 * Reply of user/personal.do: a user's identity check. Also the user_personal part of an
 * application's details.
 */
public class PersonalAuthResult {

    /**
     * Kept as a string, so an id passes on exactly as the server sent it.
     */
    private String user_id = "";
    private String name = "";
    private String gender = "";
    private String minority = "";//民族
    private String birthday = "";
    private String id_number = "";
    private String id_card_a = "";//身份证正面
    private String id_card_b = "";//身份证反面
    /**
     * Free text; nothing here checks it against the five level fields below.
     */
    private String address = "";
    private String sheng = "";
    private String shi = "";
    private String xian = "";
    private String xiangz = "";
    private String cun = "";
    private String avatar = "";
    /**
     * Because only 1 allows a new check, a reply that omits the key reads as not allowed.
     */
    private int can_re_auth = 0;//1时可以重新认证

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getCan_re_auth() {
        return can_re_auth;
    }

    /**
     * Any int is stored; values other than 0 and 1 are not rejected here.
     */
    public void setCan_re_auth(int can_re_auth) {
        this.can_re_auth = can_re_auth;
    }

}
