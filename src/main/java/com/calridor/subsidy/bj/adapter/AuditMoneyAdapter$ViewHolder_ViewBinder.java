/*
 * Connects the money row holder to its binding: bind passes the finder, holder and source on, and
 * the returned Unbinder clears the fields later.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMoneyAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AuditMoneyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditMoneyAdapter.ViewHolder target, Object source) {
    return new AuditMoneyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
