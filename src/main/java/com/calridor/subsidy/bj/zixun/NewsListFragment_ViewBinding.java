/*
 * Fills NewsListFragment's recycler, refresh and loading fields by resource id from source, and
 * nulls them on unbind. The target is dropped after the fields are cleared, so a second unbind
 * throws instead of running again.
 */
package com.calridor.subsidy.bj.zixun;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class NewsListFragment_ViewBinding<T extends NewsListFragment> implements Unbinder {
  protected T target;

  public NewsListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'recyclerview'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // Each lookup is required and typed, so a view with a missing id or another class fails
    // binding here rather than at first use.
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    this.target = null;
  }
}
