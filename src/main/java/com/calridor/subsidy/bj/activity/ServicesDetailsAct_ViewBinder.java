/*
 * Entry point that ButterKnife.bind uses for ServicesDetailsAct: it creates the binding that fills
 * the activity's view fields and returns it as the Unbinder.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicesDetailsAct_ViewBinder implements ViewBinder<ServicesDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, ServicesDetailsAct target, Object source) {
    return new ServicesDetailsAct_ViewBinding<>(target, finder, source);
  }
}
