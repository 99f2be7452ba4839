package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates a PublicitySelectListAct_ViewBinding for the target, binding its views and returning the
 * Unbinder that releases them.
 */
public final class PublicitySelectListAct_ViewBinder implements ViewBinder<PublicitySelectListAct> {
  @Override public Unbinder bind(Finder finder, PublicitySelectListAct target, Object source) {
    return new PublicitySelectListAct_ViewBinding<>(target, finder, source);
  }
}
