/*
 * Creates the AuthenticationMessageAct_ViewBinding that attaches views to the activity and returns
 * it as the Unbinder that later releases them.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationMessageAct_ViewBinder implements ViewBinder<AuthenticationMessageAct> {
  @Override public Unbinder bind(Finder finder, AuthenticationMessageAct target, Object source) {
    return new AuthenticationMessageAct_ViewBinding<>(target, finder, source);
  }
}
