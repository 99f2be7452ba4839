/*
 * Butter Knife ViewBinder entry point for PublicityListAdapter rows; bind wraps the holder and
 * source in a new PublicityListAdapter$ViewHolder_ViewBinding.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicityListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PublicityListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PublicityListAdapter.ViewHolder target, Object source) {
    return new PublicityListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
