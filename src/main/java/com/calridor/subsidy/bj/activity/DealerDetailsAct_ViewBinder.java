/*
 * Butter Knife factory for DealerDetailsAct: it creates the binding below, which attaches both
 * fields and click handlers.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealerDetailsAct_ViewBinder implements ViewBinder<DealerDetailsAct> {
  @Override public Unbinder bind(Finder finder, DealerDetailsAct target, Object source) {
    return new DealerDetailsAct_ViewBinding<>(target, finder, source);
  }
}
