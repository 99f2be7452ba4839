/*
 * Looks up the refresh_layout view for MyApplyListAct and stores it in refreshLayout, failing if
 * it is missing or not a BGARefreshLayout; unbind nulls that field and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.calridor.subsidy.bj.R;

public class MyApplyListAct_ViewBinding<T extends MyApplyListAct> implements Unbinder {
  protected T target;

  public MyApplyListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;

    this.target = null;
  }
}
