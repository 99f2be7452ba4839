package com.prileno.thirdlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One node of a code/name tree, as the server sends it: the region tree of area/list.do and the
 * machine category tree of the pinmu lists. A node carries its next level in children, so a picker
 * can pass that list on to the next screen. Strings start as "" and children as null.
 */
public class CategoryBean implements Serializable {

    private String name = "";//名称
    private String code = "";//编码
    private String butie = "";//补贴额
    private List<CategoryBean> children = null;//下一级列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

    public List<CategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBean> children) {
        this.children = children;
    }

}
