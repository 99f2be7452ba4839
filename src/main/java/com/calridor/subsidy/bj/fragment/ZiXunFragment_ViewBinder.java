/*
 * Hands ButterKnife a ZiXunFragment_ViewBinding for the given fragment and source; it becomes the
 * fragment's Unbinder.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZiXunFragment_ViewBinder implements ViewBinder<ZiXunFragment> {
  @Override public Unbinder bind(Finder finder, ZiXunFragment target, Object source) {
    return new ZiXunFragment_ViewBinding<>(target, finder, source);
  }
}
