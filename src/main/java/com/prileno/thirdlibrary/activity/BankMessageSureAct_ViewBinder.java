/*
 * Creates the BankMessageSureAct_ViewBinding for the given activity and returns it as the Unbinder
 * used to release those bindings.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankMessageSureAct_ViewBinder implements ViewBinder<BankMessageSureAct> {
  @Override public Unbinder bind(Finder finder, BankMessageSureAct target, Object source) {
    return new BankMessageSureAct_ViewBinding<>(target, finder, source);
  }
}
