/*
 * Binds PublicitySelectListAct's annotated fields to views found in the source, and wires iv_back
 * and tv_queryEdit to its onClick through debouncing click listeners. The constructor must run
 * before the activity touches those fields. unbind reverses it by nulling the fields and removing
 * the listeners, and may only be called once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class PublicitySelectListAct_ViewBinding<T extends PublicitySelectListAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the iv_back click listener.
   */
  private View view2131165513;

  /**
   * Kept so unbind can remove the tv_queryEdit click listener.
   */
  private View view2131166141;

  public PublicitySelectListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the view is missing or has the wrong type, and names the field
    // in its message.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.toolbar_title2 = finder.findRequiredViewAsType(source, R.id.toolbar_title2, "field 'toolbar_title2'", ClearEditText.class);
    target.ll_gone = finder.findRequiredViewAsType(source, R.id.ll_gone, "field 'll_gone'", LinearLayout.class);
    target.include_list = finder.findRequiredView(source, R.id.include_list, "field 'include_list'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131165513 = view;
    // Both buttons forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_queryEdit, "method 'onClick'");
    view2131166141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;
    target.toolbar_title2 = null;
    target.ll_gone = null;
    target.include_list = null;

    view2131165513.setOnClickListener(null);
    view2131165513 = null;
    view2131166141.setOnClickListener(null);
    view2131166141 = null;

    this.target = null;
  }
}
