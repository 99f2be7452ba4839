/*
 * Finds the webview view for NoticeAct and stores it as an Html5Webview, failing if it is absent
 * or of another type; unbind clears the field and throws if called a second time.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.Html5Webview;
import com.calridor.subsidy.bj.R;

public class NoticeAct_ViewBinding<T extends NoticeAct> implements Unbinder {
  protected T target;

  public NoticeAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", Html5Webview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
