/*
 * Creates the ServicesJobAct binding for ButterKnife.bind and hands it back as the Unbinder that
 * undoes it.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicesJobAct_ViewBinder implements ViewBinder<ServicesJobAct> {
  @Override
  public Unbinder bind(Finder finder, ServicesJobAct target, Object source) {
    return new ServicesJobAct_ViewBinding<>(target, finder, source);
  }
}
