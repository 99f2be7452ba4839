/*
 * Creates the AddMachineSureAct_ViewBinding that binds AddMachineSureAct's views from the given
 * source and returns it as the Unbinder.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddMachineSureAct_ViewBinder implements ViewBinder<AddMachineSureAct> {
  @Override
  public Unbinder bind(Finder finder, AddMachineSureAct target, Object source) {
    return new AddMachineSureAct_ViewBinding<>(target, finder, source);
  }
}
