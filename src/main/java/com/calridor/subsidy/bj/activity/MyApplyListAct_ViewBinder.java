/*
 * Creates the MyApplyListAct_ViewBinding that binds the activity's fields to views found in the
 * given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyApplyListAct_ViewBinder implements ViewBinder<MyApplyListAct> {
  @Override public Unbinder bind(Finder finder, MyApplyListAct target, Object source) {
    return new MyApplyListAct_ViewBinding<>(target, finder, source);
  }
}
