/*
 * Butter Knife factory for BaoFeiMessageAct: it creates the binding below and returns it as the
 * Unbinder to release later.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaoFeiMessageAct_ViewBinder implements ViewBinder<BaoFeiMessageAct> {
  @Override public Unbinder bind(Finder finder, BaoFeiMessageAct target, Object source) {
    return new BaoFeiMessageAct_ViewBinding<>(target, finder, source);
  }
}
