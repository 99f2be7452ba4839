/*
 * Creates the AddMachineAct_ViewBinding that fills AddMachineAct's annotated views and click
 * handlers from the given source.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddMachineAct_ViewBinder implements ViewBinder<AddMachineAct> {
  @Override
  public Unbinder bind(Finder finder, AddMachineAct target, Object source) {
    return new AddMachineAct_ViewBinding<>(target, finder, source);
  }
}
