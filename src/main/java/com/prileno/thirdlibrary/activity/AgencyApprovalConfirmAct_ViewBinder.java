/*
 * Builds the view binding for AgencyApprovalConfirmAct by passing the target, finder and source to
 * AgencyApprovalConfirmAct_ViewBinding.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgencyApprovalConfirmAct_ViewBinder implements ViewBinder<com.prileno.thirdlibrary.activity.AgencyApprovalConfirmAct> {
  @Override
  public Unbinder bind(Finder finder, com.prileno.thirdlibrary.activity.AgencyApprovalConfirmAct target, Object source) {
    return new AgencyApprovalConfirmAct_ViewBinding<>(target, finder, source);
  }
}
