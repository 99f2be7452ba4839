/*
 * Passes ButterKnife's bind call on to RequireDetailAct_ViewBinding and returns it as the Unbinder
 * used later to clear the views.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequireDetailAct_ViewBinder implements ViewBinder<RequireDetailAct> {
  @Override
  public Unbinder bind(Finder finder, RequireDetailAct target, Object source) {
    return new RequireDetailAct_ViewBinding<>(target, finder, source);
  }
}
