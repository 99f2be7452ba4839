/*
 * Builds an AuthenticationConfirmAct_ViewBinding for the target activity from the finder and
 * source, so ButterKnife.bind can attach its click handlers.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationConfirmAct_ViewBinder implements ViewBinder<AuthenticationConfirmAct> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationConfirmAct target, Object source) {
    return new AuthenticationConfirmAct_ViewBinding<>(target, finder, source);
  }
}
