/*
 * Factory that ButterKnife calls with a finder and view source to create the view binding for a
 * BillScanAct.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillScanAct_ViewBinder implements ViewBinder<BillScanAct> {
  @Override public Unbinder bind(Finder finder, BillScanAct target, Object source) {
    return new BillScanAct_ViewBinding<>(target, finder, source);
  }
}
