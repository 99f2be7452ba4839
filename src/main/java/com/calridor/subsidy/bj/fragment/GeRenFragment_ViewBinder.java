/*
 * Called by ButterKnife to bind a GeRenFragment; it wraps target, finder and source in a new
 * GeRenFragment_ViewBinding.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeRenFragment_ViewBinder implements ViewBinder<GeRenFragment> {
  @Override
  public Unbinder bind(Finder finder, GeRenFragment target, Object source) {
    return new GeRenFragment_ViewBinding<>(target, finder, source);
  }
}
