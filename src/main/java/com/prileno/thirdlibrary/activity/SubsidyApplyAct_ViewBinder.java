/*
 * Lets ButterKnife bind SubsidyApplyAct by passing target, finder and source to
 * SubsidyApplyAct_ViewBinding, which performs the view lookups.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubsidyApplyAct_ViewBinder implements ViewBinder<SubsidyApplyAct> {
  @Override public Unbinder bind(Finder finder, SubsidyApplyAct target, Object source) {
    return new SubsidyApplyAct_ViewBinding<>(target, finder, source);
  }
}
