/*
 * Binds a WebViewAct by creating the WebViewAct_ViewBinding that assigns its web view and can
 * later clear it.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewAct_ViewBinder implements ViewBinder<WebViewAct> {
  @Override public Unbinder bind(Finder finder, WebViewAct target, Object source) {
    return new WebViewAct_ViewBinding<>(target, finder, source);
  }
}
