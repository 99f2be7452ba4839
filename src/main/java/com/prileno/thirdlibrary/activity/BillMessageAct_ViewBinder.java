/*
 * Factory that ButterKnife calls with a finder and view source to create the view binding for a
 * BillMessageAct.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillMessageAct_ViewBinder implements ViewBinder<BillMessageAct> {
  @Override public Unbinder bind(Finder finder, BillMessageAct target, Object source) {
    return new BillMessageAct_ViewBinding<>(target, finder, source);
  }
}
