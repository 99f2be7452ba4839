/*
 * Lets ButterKnife bind an AuditListAdapter.ViewHolder by building the matching ViewBinding over
 * the given source and returning it.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditListAdapter$ViewHolder_ViewBinder implements ViewBinder<AuditListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditListAdapter.ViewHolder target, Object source) {
    return new AuditListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
