/*
 * Connects the machine list row holder to its binding: bind passes the finder, holder and source
 * on, and the returned Unbinder later clears the holder's fields.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMachineListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AuditMachineListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditMachineListAdapter.ViewHolder target, Object source) {
    return new AuditMachineListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
