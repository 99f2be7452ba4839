/*
 * Connects the audit state row holder to its binding: bind passes the finder, holder and source
 * on, and the returned Unbinder clears the fields later.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditStateAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AuditStateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditStateAdapter.ViewHolder target, Object source) {
    return new AuditStateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
