/*
 * Entry point that ButterKnife calls to bind a HorizonAdapter_FaPiao.ViewHolder, returning a new
 * ViewBinding that does the lookups and serves as the Unbinder.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizonAdapter_FaPiao$ViewHolder_ViewBinder
    implements ViewBinder<HorizonAdapter_FaPiao.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HorizonAdapter_FaPiao.ViewHolder target,
      Object source) {
    return new HorizonAdapter_FaPiao$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
