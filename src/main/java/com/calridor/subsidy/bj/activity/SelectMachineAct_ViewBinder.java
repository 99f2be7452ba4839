/*
 * Butter Knife entry point that builds a SelectMachineAct_ViewBinding to bind that activity's view
 * fields from the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectMachineAct_ViewBinder implements ViewBinder<SelectMachineAct> {
  @Override
  public Unbinder bind(Finder finder, SelectMachineAct target, Object source) {
    return new SelectMachineAct_ViewBinding<>(target, finder, source);
  }
}
