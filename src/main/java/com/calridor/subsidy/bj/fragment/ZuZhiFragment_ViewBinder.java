/*
 * Hands ButterKnife a ZuZhiFragment_ViewBinding for the given ZuZhiFragment and source, returned
 * as its Unbinder.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZuZhiFragment_ViewBinder implements ViewBinder<ZuZhiFragment> {
  @Override public Unbinder bind(Finder finder, ZuZhiFragment target, Object source) {
    return new ZuZhiFragment_ViewBinding<>(target, finder, source);
  }
}
