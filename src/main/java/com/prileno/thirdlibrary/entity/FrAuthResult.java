/*
 * Holds nine strings that start as "", so an unfilled field reads as empty rather than null. Its
 * fields have the same names as the last nine of OrgDetailsResult, so an organisation's
 * representative copies over one getter and setter at a time. Being Serializable, one instance can
 * travel as an Intent extra.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * The legal representative (法定代表人) of an organisation, filled by the "fr" identity check or
 * copied from an organisation's details. Field names are the keys of user/add_organization.do.
 */
public class FrAuthResult implements Serializable {

    /**
     * Each value is kept as the text given; gender, birthday and id_number are not checked or
     * parsed here.
     */
    private String legal_name = "";
    private String id_number = "";
    private String id_card_a = "";//身份证正面
    private String id_card_b = "";//身份证反面
    private String gender = "";
    private String minority = "";//民族
    private String birthday = "";
    private String legal_address = "";
    private String legal_avatar = "";//头像

    public String getLegal_name() {
        return legal_name;
    }

    /**
     * Setters store what they get, null included, so the "" default holds only until a setter
     * runs.
     */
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

    public String getLegal_address() {
        return legal_address;
    }

    public void setLegal_address(String legal_address) {
        this.legal_address = legal_address;
    }

    public String getLegal_avatar() {
        return legal_avatar;
    }

    public void setLegal_avatar(String legal_avatar) {
        this.legal_avatar = legal_avatar;
    }

}
