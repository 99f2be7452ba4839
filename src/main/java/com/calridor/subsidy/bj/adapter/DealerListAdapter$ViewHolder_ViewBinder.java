package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the DealerListAdapter.ViewHolder view fields from source.
 */
public final class DealerListAdapter$ViewHolder_ViewBinder implements ViewBinder<DealerListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DealerListAdapter.ViewHolder target, Object source) {
    return new DealerListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
