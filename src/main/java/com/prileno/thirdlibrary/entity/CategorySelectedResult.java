package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * The three levels picked in the category picker (大类/小类/品目), each as code and name, plus the
 * subsidy of the chosen 品目. Sent as the "result" extra of the com.category.selected broadcasts.
 */
public class CategorySelectedResult implements Serializable {

    private String one_code = "";//大类
    private String one_name = "";
    private String two_code = "";//小类
    private String two_name = "";
    private String three_code = "";//品目
    private String three_name = "";
    private String butie = "";//补贴额

    public String getOne_code() {
        return one_code;
    }

    public void setOne_code(String one_code) {
        this.one_code = one_code;
    }

    public String getOne_name() {
        return one_name;
    }

    public void setOne_name(String one_name) {
        this.one_name = one_name;
    }

    public String getTwo_code() {
        return two_code;
    }

    public void setTwo_code(String two_code) {
        this.two_code = two_code;
    }

    public String getTwo_name() {
        return two_name;
    }

    public void setTwo_name(String two_name) {
        this.two_name = two_name;
    }

    public String getThree_code() {
        return three_code;
    }

    public void setThree_code(String three_code) {
        this.three_code = three_code;
    }

    public String getThree_name() {
        return three_name;
    }

    public void setThree_name(String three_name) {
        this.three_name = three_name;
    }

    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

}
