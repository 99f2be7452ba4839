package com.calridor.subsidy.bj.entity;

import com.prileno.thirdlibrary.entity.CategoryBean;
import java.util.List;

/**
 * Reply of pinmu/list.do or pinmu/baof_list.do for AuditCategoryListAct: the first level of the
 * category tree, each node carrying its lower levels in children.
 */
public class AuditCategoryListResult {

    private List<CategoryBean> categories;

    public List<CategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryBean> categories) {
        this.categories = categories;
    }
}
