/*
 * Creates the BaoFeiNewMessageAct_ViewBinding for the given activity and returns it as the
 * Unbinder used to release its view bindings.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaoFeiNewMessageAct_ViewBinder implements ViewBinder<BaoFeiNewMessageAct> {
  @Override public Unbinder bind(Finder finder, BaoFeiNewMessageAct target, Object source) {
    return new BaoFeiNewMessageAct_ViewBinding<>(target, finder, source);
  }
}
