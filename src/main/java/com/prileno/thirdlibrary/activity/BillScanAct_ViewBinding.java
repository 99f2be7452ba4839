/*
 * Created by BillScanAct_ViewBinder: fills BillScanAct's annotated views and sends the clicks of
 * iv_back, machine_light, machine_bill to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Four display fields are filled first, then three views get a shared click handler. unbind
 * reverses both steps.
 */
public class BillScanAct_ViewBinding<T extends BillScanAct> implements Unbinder {
  protected T target;

  private View view2131493048;

  private View view2131493189;

  private View view2131493176;

  public BillScanAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup casts to LinearLayout and throws on a missing id or a different view type.
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
    // machine_lighttv is a separate TextView from the clickable machine_light view bound below.
    target.machine_lighttv = finder.findRequiredViewAsType(source, R.id.machine_lighttv, "field 'machine_lighttv'", TextView.class);
    target.add_title = finder.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    target.add_detail = finder.findRequiredViewAsType(source, R.id.add_detail, "field 'add_detail'", TextView.class);
    // Only clicks are bound for iv_back, so no field on target refers to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131493048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 tells onClick which of the three views was tapped.
        target.onClick(p0);
      }
    });
    // The view variable is reused, so view2131493189 is the only reference kept for unbinding.
    view = finder.findRequiredView(source, R.id.machine_light, "method 'onClick'");
    view2131493189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // machine_bill is the third and last click binding. A missing id throws after the first two
    // listeners are already set.
    view = finder.findRequiredView(source, R.id.machine_bill, "method 'onClick'");
    view2131493176 = view;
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
    // The guard stops a second unbind before any cleared field is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the four target fields to null stops the activity from holding views of its old
    // layout.
    target.ll_left_layout = null;
    target.machine_lighttv = null;
    target.add_title = null;
    target.add_detail = null;

    // Each view is detached and dropped in the order it was bound.
    view2131493048.setOnClickListener(null);
    view2131493048 = null;
    view2131493189.setOnClickListener(null);
    view2131493189 = null;
    view2131493176.setOnClickListener(null);
    view2131493176 = null;

    this.target = null;
  }
}
