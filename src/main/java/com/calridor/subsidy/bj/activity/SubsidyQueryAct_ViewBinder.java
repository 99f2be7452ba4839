/*
 * Returns a SubsidyQueryAct_ViewBinding for the target; its constructor does the binding, and the
 * returned Unbinder undoes it.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SubsidyQueryAct_ViewBinder implements ViewBinder<SubsidyQueryAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyQueryAct target, Object source) {
    return new SubsidyQueryAct_ViewBinding<>(target, finder, source);
  }
}
