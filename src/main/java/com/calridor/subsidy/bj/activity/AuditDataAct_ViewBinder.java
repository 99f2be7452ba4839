/*
 * Gives ButterKnife a factory for AuditDataAct whose bind returns the object that sets and later
 * clears its three row fields.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditDataAct_ViewBinder implements ViewBinder<AuditDataAct> {
  @Override
  public Unbinder bind(Finder finder, AuditDataAct target, Object source) {
    return new AuditDataAct_ViewBinding<>(target, finder, source);
  }
}
