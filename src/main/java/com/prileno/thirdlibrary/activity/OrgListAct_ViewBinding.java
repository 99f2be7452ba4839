/*
 * Assigns the recycler view and refresh layout fields of OrgListAct from the source view and nulls
 * them on unbind.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.prileno.thirdlibrary.R;

public class OrgListAct_ViewBinding<T extends OrgListAct> implements Unbinder {
  protected T target;

  public OrgListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    // The field refreshLayout maps to the id refresh_layout, so the two names differ.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
