/*
 * Factory that Butter Knife's ViewBinder contract calls to create the binding for a
 * NearOperationAdapter row holder; each bind call returns a new binding.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearOperationAdapter$ViewHolder_ViewBinder
    implements ViewBinder<NearOperationAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NearOperationAdapter.ViewHolder target, Object source) {
    return new NearOperationAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
