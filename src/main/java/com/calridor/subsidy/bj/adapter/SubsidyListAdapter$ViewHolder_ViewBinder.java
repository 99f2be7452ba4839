/*
 * Lets ButterKnife bind a SubsidyListAdapter.ViewHolder by passing the target, finder and source
 * to a new ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubsidyListAdapter$ViewHolder_ViewBinder implements ViewBinder<SubsidyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SubsidyListAdapter.ViewHolder target, Object source) {
    return new SubsidyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
