/*
 * Gives ButterKnife a binder that wires a SubsidyApplyAct by creating a
 * SubsidyApplyAct_ViewBinding for the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubsidyApplyAct_ViewBinder implements ViewBinder<SubsidyApplyAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyApplyAct target, Object source) {
    return new SubsidyApplyAct_ViewBinding<>(target, finder, source);
  }
}
