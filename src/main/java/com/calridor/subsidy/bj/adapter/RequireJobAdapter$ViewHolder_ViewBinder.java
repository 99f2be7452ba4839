/*
 * Butter Knife ViewBinder for RequireJobAdapter rows; bind returns a new
 * RequireJobAdapter$ViewHolder_ViewBinding that fills the holder from source.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequireJobAdapter$ViewHolder_ViewBinder
    implements ViewBinder<RequireJobAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RequireJobAdapter.ViewHolder target, Object source) {
    return new RequireJobAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
