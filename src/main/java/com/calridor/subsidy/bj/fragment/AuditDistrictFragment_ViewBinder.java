/*
 * Gives ButterKnife a factory that, for each fragment, returns a new
 * AuditDistrictFragment_ViewBinding finding views through the given Finder.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditDistrictFragment_ViewBinder implements ViewBinder<AuditDistrictFragment> {
  @Override public Unbinder bind(Finder finder, AuditDistrictFragment target, Object source) {
    return new AuditDistrictFragment_ViewBinding<>(target, finder, source);
  }
}
