/*
 * Fills the activity's recycler and refresh-layout fields from the inflated views and clears them
 * again on unbind, so one instance can be unbound only once.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class AuditCategoryListAct_ViewBinding<T extends AuditCategoryListAct> implements Unbinder {
  protected T target;

  public AuditCategoryListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or names a view of another type, so the
    // layout must hold both views.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
