/*
 * Creates a PublicityDetailsAct_ViewBinding for the given target and source whenever the activity
 * is bound.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicityDetailsAct_ViewBinder implements ViewBinder<PublicityDetailsAct> {
  @Override
  public Unbinder bind(Finder finder, PublicityDetailsAct target, Object source) {
    return new PublicityDetailsAct_ViewBinding<>(target, finder, source);
  }
}
