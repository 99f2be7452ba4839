/*
 * Serializable wrapper around one list of FilterBean items from an imported library, exposed
 * through a plain getter and setter.
 */
package com.calridor.subsidy.bj.entity;

import com.cyrivia.mylibrary.entity.FilterBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the class's fields change.
 */
public class ThreeTypeResult implements Serializable{

    /**
     * [{"categories":[
     * {"cateCode":"0","cateName":"农机","categories":
     * [{"cateCode":"1","cateName":"种植","categories":
     * [{"cateCode":"2","cateName":"大田","categories":
     * [{"cateCode":"3","cateName":"蹲播机","childs":
     * [{"categories":[],"cateCode":"851","cateName":"单体蹲播型免耕播种机","childs":[],"parentCode":"3","parentName":"蹲播机"},
     * {"categories":[],"cateCode":"852","cateName":"多体蹲播型免耕播种机","childs":[],"parentCode":"3","parentName":"蹲播机"}],
     * "parentCode":"2","parentName":"大田"}],"parentCode":"1","parentName":"种植"}],
     * "parentCode":"0","parentName":"农机"},
     * {"categories":[{"cateCode":"5","cateName":"其他","childs":[],"parentCode":"0","parentName":"农机"}],"cateCode":"4","cateName":"供试农机具"}
     * ]}]
     */
    private List<FilterBean> categories = null;

    /**
     * categories is explicitly null at construction, so this returns null, not an empty list,
     * until setCategories runs; check before iterating.
     */
    public List<FilterBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FilterBean> categories) {
        this.categories = categories;
    }

}
