package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegionSelectAct_ViewBinder implements ViewBinder<RegionSelectAct> {
  @Override public Unbinder bind(Finder finder, RegionSelectAct target, Object source) {
    return new RegionSelectAct_ViewBinding<>(target, finder, source);
  }
}
