/*
 * Hands a PersonalMessageAct to a new PersonalMessageAct_ViewBinding, which does the view lookup
 * and click wiring.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalMessageAct_ViewBinder implements ViewBinder<PersonalMessageAct> {
  @Override
  public Unbinder bind(Finder finder, PersonalMessageAct target, Object source) {
    return new PersonalMessageAct_ViewBinding<>(target, finder, source);
  }
}
