/*
 * Connects the message row holder to its binding: bind passes the finder, holder and source on,
 * and the returned Unbinder clears the fields later.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMessageAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AuditMessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditMessageAdapter.ViewHolder target, Object source) {
    return new AuditMessageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
