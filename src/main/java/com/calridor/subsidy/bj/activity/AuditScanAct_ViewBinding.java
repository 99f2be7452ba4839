/*
 * Connects AuditScanAct's annotated fields and its onClick handler to views found in the source,
 * and undoes all of it in unbind. The constructor stores the target, assigns five required views,
 * and attaches debounced listeners to the back button and the torch button. It keeps those two
 * views so that unbind can detach their listeners.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditScanAct_ViewBinding<T extends AuditScanAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131165513;

  private View view2131165754;

  public AuditScanAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, quoting the
    // field name in the message.
    target.add_title = finder.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    target.add_detail = finder.findRequiredViewAsType(source, R.id.add_detail, "field 'add_detail'", TextView.class);
    target.machine_lighttv = finder.findRequiredViewAsType(source, R.id.machine_lighttv, "field 'machine_lighttv'", TextView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
    target.machine_bill = finder.findRequiredViewAsType(source, R.id.machine_bill, "field 'machine_bill'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131165513 = view;
    // The debouncing listener suppresses rapid repeat taps, then forwards to target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_light, "method 'onClick'");
    view2131165754 = view;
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
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.add_title = null;
    target.add_detail = null;
    target.machine_lighttv = null;
    target.ll_left_layout = null;
    target.machine_bill = null;

    // The listeners are detached so that these views no longer reference the activity.
    view2131165513.setOnClickListener(null);
    view2131165513 = null;
    view2131165754.setOnClickListener(null);
    view2131165754 = null;

    this.target = null;
  }
}
