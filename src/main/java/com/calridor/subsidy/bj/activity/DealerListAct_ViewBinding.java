/*
 * Fills DealerListAct's recycler and refresh layout fields from the source as required views, and
 * clears both fields in unbind. unbind may run only once, because it nulls the target it checks.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class DealerListAct_ViewBinding<T extends DealerListAct> implements Unbinder {
  protected T target;

  public DealerListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  /**
   * A second unbind finds a null target and throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
