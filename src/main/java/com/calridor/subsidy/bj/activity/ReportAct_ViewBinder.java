/*
 * Passes ButterKnife's bind call on to ReportAct_ViewBinding and returns it as the Unbinder that
 * later clears the views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportAct_ViewBinder implements ViewBinder<ReportAct> {
  @Override
  public Unbinder bind(Finder finder, ReportAct target, Object source) {
    return new ReportAct_ViewBinding<>(target, finder, source);
  }
}
