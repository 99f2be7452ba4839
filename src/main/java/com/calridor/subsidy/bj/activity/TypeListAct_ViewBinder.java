/*
 * Binds a TypeListAct by creating its TypeListAct_ViewBinding, which looks up the views and can
 * later undo that.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypeListAct_ViewBinder implements ViewBinder<TypeListAct> {
  @Override public Unbinder bind(Finder finder, TypeListAct target, Object source) {
    return new TypeListAct_ViewBinding<>(target, finder, source);
  }
}
