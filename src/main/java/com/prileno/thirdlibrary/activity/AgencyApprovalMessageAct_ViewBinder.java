/*
 * Builds the view binding for AgencyApprovalMessageAct by passing the target, finder and source to
 * AgencyApprovalMessageAct_ViewBinding.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgencyApprovalMessageAct_ViewBinder implements ViewBinder<com.prileno.thirdlibrary.activity.AgencyApprovalMessageAct> {
  @Override
  public Unbinder bind(Finder finder, com.prileno.thirdlibrary.activity.AgencyApprovalMessageAct target, Object source) {
    return new AgencyApprovalMessageAct_ViewBinding<>(target, finder, source);
  }
}
