/*
 * Hands a PregressDetailsAct to a new PregressDetailsAct_ViewBinding, which fills its views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PregressDetailsAct_ViewBinder implements ViewBinder<PregressDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, PregressDetailsAct target, Object source) {
    return new PregressDetailsAct_ViewBinding<>(target, finder, source);
  }
}
