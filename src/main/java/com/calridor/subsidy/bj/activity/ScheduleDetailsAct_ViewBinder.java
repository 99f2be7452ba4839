/*
 * Butter Knife entry point that builds a ScheduleDetailsAct_ViewBinding to bind that activity's
 * view fields from the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleDetailsAct_ViewBinder implements ViewBinder<ScheduleDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, ScheduleDetailsAct target, Object source) {
    return new ScheduleDetailsAct_ViewBinding<>(target, finder, source);
  }
}
