/*
 * Hands a finder, an AuditStatisticsFragment and a source view to a new
 * AuditStatisticsFragment_ViewBinding, which binds the fragment's views.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditStatisticsFragment_ViewBinder implements ViewBinder<AuditStatisticsFragment> {
  @Override public Unbinder bind(Finder finder, AuditStatisticsFragment target, Object source) {
    return new AuditStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
