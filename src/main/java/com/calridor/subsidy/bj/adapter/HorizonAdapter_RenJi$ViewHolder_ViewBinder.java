/*
 * Entry point that ButterKnife calls to bind a HorizonAdapter_RenJi.ViewHolder by building its
 * ViewBinding, which is returned as the Unbinder.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizonAdapter_RenJi$ViewHolder_ViewBinder
    implements ViewBinder<HorizonAdapter_RenJi.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HorizonAdapter_RenJi.ViewHolder target,
      Object source) {
    return new HorizonAdapter_RenJi$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
