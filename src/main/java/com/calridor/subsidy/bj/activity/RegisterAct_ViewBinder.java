package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates a RegisterAct_ViewBinding for the target, which binds its views and returns the Unbinder
 * that releases them.
 */
public final class RegisterAct_ViewBinder implements ViewBinder<RegisterAct> {
  @Override public Unbinder bind(Finder finder, RegisterAct target, Object source) {
    return new RegisterAct_ViewBinding<>(target, finder, source);
  }
}
