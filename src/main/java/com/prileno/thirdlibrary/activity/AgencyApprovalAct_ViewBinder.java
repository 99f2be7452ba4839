/*
 * Creates the AgencyApprovalAct_ViewBinding that binds AgencyApprovalAct's views and handlers from
 * the given source and returns it as the Unbinder.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgencyApprovalAct_ViewBinder implements ViewBinder<AgencyApprovalAct> {
  @Override
  public Unbinder bind(Finder finder, AgencyApprovalAct target, Object source) {
    return new AgencyApprovalAct_ViewBinding<>(target, finder, source);
  }
}
