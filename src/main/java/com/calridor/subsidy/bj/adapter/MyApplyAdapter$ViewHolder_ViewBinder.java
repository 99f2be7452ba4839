/*
 * Butter Knife binder for MyApplyAdapter.ViewHolder that hands each bind to a new ViewBinding,
 * whose Unbinder later clears the holder's fields.
 */
package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyApplyAdapter$ViewHolder_ViewBinder implements ViewBinder<MyApplyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyApplyAdapter.ViewHolder target, Object source) {
    return new MyApplyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
