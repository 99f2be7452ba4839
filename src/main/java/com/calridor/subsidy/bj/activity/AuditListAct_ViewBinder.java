/*
 * Returns an AuditListAct_ViewBinding that binds the activity's views and click handlers from
 * source, undone by unbinding it.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditListAct_ViewBinder implements ViewBinder<AuditListAct> {
  @Override public Unbinder bind(Finder finder, AuditListAct target, Object source) {
    return new AuditListAct_ViewBinding<>(target, finder, source);
  }
}
