package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the AuditDetailMachineadapter.ViewHolder view fields from source.
 */
public final class AuditDetailMachineadapter$ViewHolder_ViewBinder implements ViewBinder<AuditDetailMachineadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditDetailMachineadapter.ViewHolder target, Object source) {
    return new AuditDetailMachineadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
