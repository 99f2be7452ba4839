/*
 * Binds AuditSelectListAct's view fields and its two click targets from the given source, and
 * undoes all of it in unbind. The constructor assigns each field from the layout and routes
 * iv_back and tv_queryEdit clicks to the activity's onClick. unbind clears the fields, detaches
 * the listeners and drops the target, so each instance can be unbound exactly once.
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

public class AuditSelectListAct_ViewBinding<T extends AuditSelectListAct> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvQueryEditView;

  public AuditSelectListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so layout changes surface when the screen opens.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.toolbar_title2 = finder.findRequiredViewAsType(source, R.id.toolbar_title2, "field 'toolbar_title2'", ClearEditText.class);
    target.ll_gone = finder.findRequiredViewAsType(source, R.id.ll_gone, "field 'll_gone'", LinearLayout.class);
    target.include_list = finder.findRequiredView(source, R.id.include_list, "field 'include_list'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener passes the clicked view through, so onClick can switch on its id;
    // repeated taps in quick succession are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
       }
     });
    view = finder.findRequiredView(source, R.id.tv_queryEdit, "method 'onClick'");
    tvQueryEditView = view;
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
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;
    target.toolbar_title2 = null;
    target.ll_gone = null;
    target.include_list = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQueryEditView.setOnClickListener(null);
    tvQueryEditView = null;

    this.target = null;
  }
}
