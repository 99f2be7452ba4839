/*
 * Factory that ButterKnife calls with a finder and view source to create the view binding for a
 * BusinessLicenseAct.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessLicenseAct_ViewBinder implements ViewBinder<BusinessLicenseAct> {
  @Override public Unbinder bind(Finder finder, BusinessLicenseAct target, Object source) {
    return new BusinessLicenseAct_ViewBinding<>(target, finder, source);
  }
}
