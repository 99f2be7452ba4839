/*
 * Returns an AuditMachineDetailAct_ViewBinding that binds that activity's views and click handlers
 * from source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMachineDetailAct_ViewBinder implements ViewBinder<AuditMachineDetailAct> {
  @Override public Unbinder bind(Finder finder, AuditMachineDetailAct target, Object source) {
    return new AuditMachineDetailAct_ViewBinding<>(target, finder, source);
  }
}
