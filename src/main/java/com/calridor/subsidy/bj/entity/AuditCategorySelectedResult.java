package com.calridor.subsidy.bj.entity;

import com.prileno.thirdlibrary.entity.CategorySelectedResult;

/**
 * The three-level category pick of AuditCategoryListAct. It is the library's
 * CategorySelectedResult, so the receivers of com.category.selected[.jijufragment], which cast the
 * "result" extra to CategorySelectedResult, accept it.
 */
public class AuditCategorySelectedResult extends CategorySelectedResult {
}
