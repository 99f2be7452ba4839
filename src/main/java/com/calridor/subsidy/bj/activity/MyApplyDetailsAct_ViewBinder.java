/*
 * Binds MyApplyDetailsAct's views by returning a new MyApplyDetailsAct_ViewBinding built from the
 * target, finder and source, which serves as the Unbinder.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyApplyDetailsAct_ViewBinder
    implements ViewBinder<MyApplyDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, MyApplyDetailsAct target, Object source) {
    return new MyApplyDetailsAct_ViewBinding<>(target, finder, source);
  }
}
