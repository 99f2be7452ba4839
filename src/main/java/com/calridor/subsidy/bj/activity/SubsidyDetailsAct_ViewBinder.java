/*
 * Gives ButterKnife a factory for SubsidyDetailsAct; bind returns a SubsidyDetailsAct_ViewBinding
 * that looks up and attaches the activity's views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubsidyDetailsAct_ViewBinder implements ViewBinder<SubsidyDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, SubsidyDetailsAct target, Object source) {
    return new SubsidyDetailsAct_ViewBinding<>(target, finder, source);
  }
}
