package com.prileno.thirdlibrary.entity;

import java.util.List;

/**
 * Reply of pinmu/list.do: the first level of the machine category tree, each node carrying its
 * lower levels in children. The list stays null when the reply leaves it out.
 */
public class CategoryListResult {

    private List<CategoryBean> categories = null;

    public List<CategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryBean> categories) {
        this.categories = categories;
    }
}
