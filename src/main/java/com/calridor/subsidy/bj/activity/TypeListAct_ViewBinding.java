/*
 * Fills TypeListAct's recycler field from the layout when constructed and clears it on unbind;
 * target is dropped after the first unbind, so a second unbind throws.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class TypeListAct_ViewBinding<T extends TypeListAct> implements Unbinder {
  protected T target;

  public TypeListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view with id view_recycler must exist and be a PowerfulRecyclerView.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;

    this.target = null;
  }
}
