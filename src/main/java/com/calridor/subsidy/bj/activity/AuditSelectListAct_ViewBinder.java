/*
 * ButterKnife uses this for AuditSelectListAct: bind wraps the target, finder and source in a new
 * AuditSelectListAct_ViewBinding.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditSelectListAct_ViewBinder implements ViewBinder<AuditSelectListAct> {
  @Override public Unbinder bind(Finder finder, AuditSelectListAct target, Object source) {
    return new AuditSelectListAct_ViewBinding<>(target, finder, source);
  }
}
