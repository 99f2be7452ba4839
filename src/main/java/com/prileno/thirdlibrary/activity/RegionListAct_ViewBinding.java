/*
 * Assigns RegionListAct's view_recycler from R.id.view_recycler when constructed and clears it on
 * unbind. A missing view or wrong type fails at lookup. A second unbind throws because target is
 * nulled the first time.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.prileno.thirdlibrary.R;

public class RegionListAct_ViewBinding<T extends RegionListAct> implements Unbinder {
  protected T target;

  public RegionListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;

    this.target = null;
  }
}
