/*
 * Looks up the recycler view by id on construction and stores it in AddressListAct.view_recycler;
 * unbind clears that field and the target reference.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class AddressListAct_ViewBinding<T extends AddressListAct> implements Unbinder {
  protected T target;

  public AddressListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not a PowerfulRecyclerView; the
    // quoted field name goes into that error.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;

    this.target = null;
  }
}
