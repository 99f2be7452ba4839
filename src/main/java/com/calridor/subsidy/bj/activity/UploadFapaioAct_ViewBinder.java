/*
 * Binds an UploadFapaioAct by constructing its UploadFapaioAct_ViewBinding and returns it as the
 * Unbinder that later clears the fields.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadFapaioAct_ViewBinder implements ViewBinder<UploadFapaioAct> {
  @Override public Unbinder bind(Finder finder, UploadFapaioAct target, Object source) {
    return new UploadFapaioAct_ViewBinding<>(target, finder, source);
  }
}
