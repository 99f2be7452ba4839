package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the SingleSelectAdapter.ViewHolder view fields from source.
 */
public final class SingleSelectAdapter$ViewHolder_ViewBinder implements ViewBinder<SingleSelectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SingleSelectAdapter.ViewHolder target, Object source) {
    return new SingleSelectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
