/*
 * ButterKnife uses this for AuditVerifyAct: bind hands the target, finder and source to a new
 * AuditVerifyAct_ViewBinding.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditVerifyAct_ViewBinder implements ViewBinder<AuditVerifyAct> {
  @Override public Unbinder bind(Finder finder, AuditVerifyAct target, Object source) {
    return new AuditVerifyAct_ViewBinding<>(target, finder, source);
  }
}
