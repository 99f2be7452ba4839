/*
 * Butter Knife entry point that builds a RequireJobAct_ViewBinding to bind the activity's views
 * and clicks from the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequireJobAct_ViewBinder implements ViewBinder<RequireJobAct> {
  @Override
  public Unbinder bind(Finder finder, RequireJobAct target, Object source) {
    return new RequireJobAct_ViewBinding<>(target, finder, source);
  }
}
