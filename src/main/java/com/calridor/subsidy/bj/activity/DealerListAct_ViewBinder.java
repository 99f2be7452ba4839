/*
 * Butter Knife factory for DealerListAct: it creates the binding below that fills the list and
 * refresh views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealerListAct_ViewBinder implements ViewBinder<DealerListAct> {
  @Override public Unbinder bind(Finder finder, DealerListAct target, Object source) {
    return new DealerListAct_ViewBinding<>(target, finder, source);
  }
}
