/*
 * Creates the PersonSelectAct_ViewBinding that attaches PersonSelectAct's click handlers to views
 * found in the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonSelectAct_ViewBinder implements ViewBinder<PersonSelectAct> {
  @Override public Unbinder bind(Finder finder, PersonSelectAct target, Object source) {
    return new PersonSelectAct_ViewBinding<>(target, finder, source);
  }
}
