/*
 * Creates the NoticeAct_ViewBinding that binds NoticeAct's web view field from the given source.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeAct_ViewBinder implements ViewBinder<NoticeAct> {
  @Override public Unbinder bind(Finder finder, NoticeAct target, Object source) {
    return new NoticeAct_ViewBinding<>(target, finder, source);
  }
}
