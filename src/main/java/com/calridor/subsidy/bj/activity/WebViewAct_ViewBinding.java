/*
 * Assigns WebViewAct's webView field from the layout view with id webview, an Html5Webview, and
 * nulls it on unbind. The target reference is dropped on unbind, so unbinding twice throws
 * IllegalStateException.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.Html5Webview;
import com.calridor.subsidy.bj.R;

public class WebViewAct_ViewBinding<T extends WebViewAct> implements Unbinder {
  protected T target;

  public WebViewAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", Html5Webview.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
