/*
 * Entry point that ButterKnife calls to bind an AuditVerifyActAdapter.ViewHolder: it creates the
 * matching ViewBinding, which does the view lookups and is returned as the Unbinder.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditVerifyActAdapter$ViewHolder_ViewBinder implements ViewBinder<AuditVerifyActAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, AuditVerifyActAdapter.ViewHolder target,
      Object source) {
    return new AuditVerifyActAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
