/*
 * Lets ButterKnife bind an AuditAreaListAdapter.ViewHolder by building the matching ViewBinding
 * over the given source and returning it as the Unbinder.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditAreaListAdapter$ViewHolder_ViewBinder implements ViewBinder<AuditAreaListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuditAreaListAdapter.ViewHolder target, Object source) {
    return new AuditAreaListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
