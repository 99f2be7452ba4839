/*
 * Builds a JiJuFragment_ViewBinding from target, finder and source and returns it as that
 * fragment's Unbinder.
 */
package com.calridor.subsidy.bj.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiJuFragment_ViewBinder implements ViewBinder<JiJuFragment> {
  @Override
  public Unbinder bind(Finder finder, JiJuFragment target, Object source) {
    return new JiJuFragment_ViewBinding<>(target, finder, source);
  }
}
