/*
 * Creates the SubsidyProductQueryAct_ViewBinding that binds the activity's views and clicks, and
 * returns it as the Unbinder that later releases them.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SubsidyProductQueryAct_ViewBinder implements ViewBinder<SubsidyProductQueryAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyProductQueryAct target, Object source) {
    return new SubsidyProductQueryAct_ViewBinding<>(target, finder, source);
  }
}
