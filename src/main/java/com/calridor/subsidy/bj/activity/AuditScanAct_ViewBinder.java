/*
 * Creates the object that wires AuditScanAct's annotated views and click handler, given a finder
 * and the view source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditScanAct_ViewBinder
    implements ViewBinder<AuditScanAct> {
  @Override
  public Unbinder bind(Finder finder, AuditScanAct target, Object source) {
    return new AuditScanAct_ViewBinding<>(target, finder, source);
  }
}
