/*
 * ButterKnife uses this for AuditUserVerify: bind returns a new AuditUserVerify_ViewBinding that
 * looks up the screen's views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditUserVerify_ViewBinder implements ViewBinder<AuditUserVerify> {
  @Override public Unbinder bind(Finder finder, AuditUserVerify target, Object source) {
    return new AuditUserVerify_ViewBinding<>(target, finder, source);
  }
}
