/*
 * Gives ButterKnife a factory for AuditDistrictAct whose bind returns the object that sets and
 * later clears its six view fields.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditDistrictAct_ViewBinder implements ViewBinder<AuditDistrictAct> {
  @Override
  public Unbinder bind(Finder finder, AuditDistrictAct target, Object source) {
    return new AuditDistrictAct_ViewBinding<>(target, finder, source);
  }
}
