/*
 * Creates the ButterKnife binding for AuthenticationAct, returning an
 * AuthenticationAct_ViewBinding over the given target, finder and source as the Unbinder.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationAct_ViewBinder implements ViewBinder<AuthenticationAct> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationAct target, Object source) {
    return new AuthenticationAct_ViewBinding<>(target, finder, source);
  }
}
