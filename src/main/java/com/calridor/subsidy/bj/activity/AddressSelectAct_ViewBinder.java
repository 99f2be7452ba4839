/*
 * Creates an AddressSelectAct_ViewBinding for the activity, which binds its views from the source;
 * the returned Unbinder releases them.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressSelectAct_ViewBinder implements ViewBinder<AddressSelectAct> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectAct target, Object source) {
    return new AddressSelectAct_ViewBinding<>(target, finder, source);
  }
}
