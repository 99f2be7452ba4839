/*
 * Lets ButterKnife bind RegionListAct by passing target, finder and source to
 * RegionListAct_ViewBinding, whose constructor does the view lookup.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegionListAct_ViewBinder implements ViewBinder<RegionListAct> {
  @Override public Unbinder bind(Finder finder, RegionListAct target, Object source) {
    return new RegionListAct_ViewBinding<>(target, finder, source);
  }
}
