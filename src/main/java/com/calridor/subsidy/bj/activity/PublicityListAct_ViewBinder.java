/*
 * Creates a PublicityListAct_ViewBinding for the given target and source whenever the list
 * activity is bound.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicityListAct_ViewBinder implements ViewBinder<PublicityListAct> {
  @Override
  public Unbinder bind(Finder finder, PublicityListAct target, Object source) {
    return new PublicityListAct_ViewBinding<>(target, finder, source);
  }
}
