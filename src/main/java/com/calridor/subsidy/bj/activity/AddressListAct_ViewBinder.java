/*
 * Creates the AddressListAct_ViewBinding that fills the activity's bound view field from the
 * source; the returned Unbinder clears it later.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListAct_ViewBinder implements ViewBinder<AddressListAct> {
  @Override
  public Unbinder bind(Finder finder, AddressListAct target, Object source) {
    return new AddressListAct_ViewBinding<>(target, finder, source);
  }
}
