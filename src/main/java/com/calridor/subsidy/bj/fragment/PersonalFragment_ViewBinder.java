/*
 * Hands ButterKnife a PersonalFragment_ViewBinding for the given fragment and source; that binding
 * is the Unbinder stored in onCreateView.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragment_ViewBinder implements ViewBinder<PersonalFragment> {
  @Override public Unbinder bind(Finder finder, PersonalFragment target, Object source) {
    return new PersonalFragment_ViewBinding<>(target, finder, source);
  }
}
