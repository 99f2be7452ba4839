package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the SubsidyQueryHistoryAdapter.ViewHolder view fields from source.
 */
public final class SubsidyQueryHistoryAdapter$ViewHolder_ViewBinder implements ViewBinder<SubsidyQueryHistoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SubsidyQueryHistoryAdapter.ViewHolder target, Object source) {
    return new SubsidyQueryHistoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
