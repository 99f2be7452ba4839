/*
 * Holds nineteen strings that start as "", so a key missing from the reply reads as empty rather
 * than null. The first ten describe the organisation: id, name, type, address, org_code, the
 * licence photo, and the registered address split into sheng, shi, xian and xiangz. The last nine
 * have the same names as FrAuthResult's fields, which lets the representative be copied into one
 * field by field. Unlike FrAuthResult, this class is not Serializable.
 */
package com.prileno.thirdlibrary.entity;

/**
 * Reply of user/organization_detail.do: the organisation and its legal representative. Also the
 * user_organization part of an application's details.
 */
public class OrgDetailsResult {

    /**
     * Kept as a string, so an id is passed on exactly as the server sent it.
     */
    private String org_id = "";
    private String name = "";
    private String type = "";
    private String address = "";//住所
    private String org_code = "";//机构代码
    private String licence = "";//营业执照照片
    /**
     * The four registration-address levels are independent strings; nothing here keeps them
     * consistent with each other or with address.
     */
    private String sheng = "";//工商注册地址
    private String shi = "";
    private String xian = "";
    private String xiangz = "";
    /**
     * From here on the fields describe the legal representative, not the organisation.
     */
    private String legal_name = "";//法定代表人
    private String id_number = "";
    private String id_card_a = "";
    private String id_card_b = "";
    private String gender = "";
    private String minority = "";
    private String birthday = "";
    private String legal_address = "";//法定代表人住址
    private String legal_avatar = "";

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Setters store null as given, so a getter can return null after such a set.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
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

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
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

    /**
     * legal_avatar's accessors come before legal_address's, the reverse of the field order; each
     * still reads and writes its own field.
     */
    public String getLegal_avatar() {
        return legal_avatar;
    }

    public void setLegal_avatar(String legal_avatar) {
        this.legal_avatar = legal_avatar;
    }

    public String getLegal_address() {
        return legal_address;
    }

    public void setLegal_address(String legal_address) {
        this.legal_address = legal_address;
    }

}
