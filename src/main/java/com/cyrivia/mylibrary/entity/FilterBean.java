package com.cyrivia.mylibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One choice of a filter or picker list: id and name, an optional code, the parent's id and name
 * (pId, pName), and sub-choices as children (categories) or operations (work types).
 */
public class FilterBean implements Serializable {

    private String id;
    private String name;
    private String code;
    private String pId;
    private String pName;
    private List<FilterBean> children;
    private List<FilterBean> operations;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public List<FilterBean> getChildren() {
        return children;
    }

    public void setChildren(List<FilterBean> children) {
        this.children = children;
    }

    public List<FilterBean> getOperations() {
        return operations;
    }

    public void setOperations(List<FilterBean> operations) {
        this.operations = operations;
    }
}
