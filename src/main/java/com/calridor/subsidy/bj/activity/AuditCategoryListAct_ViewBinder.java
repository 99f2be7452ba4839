/*
 * Gives ButterKnife a factory for AuditCategoryListAct: bind returns the object that sets its view
 * fields and later clears them.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditCategoryListAct_ViewBinder implements ViewBinder<AuditCategoryListAct> {
  @Override
  public Unbinder bind(Finder finder, AuditCategoryListAct target, Object source) {
    return new AuditCategoryListAct_ViewBinding<>(target, finder, source);
  }
}
