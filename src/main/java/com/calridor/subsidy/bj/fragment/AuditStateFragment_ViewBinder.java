/*
 * Hands a finder, an AuditStateFragment and a source view to a new AuditStateFragment_ViewBinding,
 * which does the binding.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditStateFragment_ViewBinder implements ViewBinder<AuditStateFragment> {
  @Override public Unbinder bind(Finder finder, AuditStateFragment target, Object source) {
    return new AuditStateFragment_ViewBinding<>(target, finder, source);
  }
}
