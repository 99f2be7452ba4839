/*
 * Builds the AuditAuthenAct_ViewBinding that assigns the activity's five row fields from the
 * source; its Unbinder clears them.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditAuthenAct_ViewBinder implements ViewBinder<AuditAuthenAct> {
  @Override
  public Unbinder bind(Finder finder, AuditAuthenAct target, Object source) {
    return new AuditAuthenAct_ViewBinding<>(target, finder, source);
  }
}
