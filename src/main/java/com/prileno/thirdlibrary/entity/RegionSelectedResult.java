/*
 * Stores a picked region as four code/name pairs, eight strings that start as "", so a level never
 * set reads as empty, not null. Being Serializable, the whole pick can travel as one Intent extra.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * The region picked in RegionSelectAct, one code and name per level. The village level is
 * optional, so its two fields may stay "".
 */
public class RegionSelectedResult implements Serializable {

    /**
     * Codes and names are set one by one; nothing here checks that a name matches its code or that
     * the levels nest.
     */
    private String province_code = "";//省
    private String province_name = "";
    private String city_code = "";//市
    private String city_name = "";
    private String county_code = "";//区县
    private String county_name = "";
    private String village_code = "";//镇乡
    private String village_name = "";

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getVillage_code() {
        return village_code;
    }

    /**
     * Setters store null as given, replacing the "" default; callers that test for "" then also
     * need a null test.
     */
    public void setVillage_code(String village_code) {
        this.village_code = village_code;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

}
