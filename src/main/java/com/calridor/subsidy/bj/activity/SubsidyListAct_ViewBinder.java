/*
 * Gives ButterKnife a factory for SubsidyListAct; bind returns a SubsidyListAct_ViewBinding for
 * the given target and source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubsidyListAct_ViewBinder implements ViewBinder<SubsidyListAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyListAct target, Object source) {
    return new SubsidyListAct_ViewBinding<>(target, finder, source);
  }
}
