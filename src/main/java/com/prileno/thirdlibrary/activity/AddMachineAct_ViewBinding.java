/*
 * Fills AddMachineAct's bound fields and wires its click handlers from a source, then undoes both
 * in unbind. The constructor looks up each required view by id and type. It keeps the iv_back and
 * machine_light views so their listeners can be removed later, and sends both clicks to
 * target.onClick.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class AddMachineAct_ViewBinding<T extends AddMachineAct> implements Unbinder {
  protected T target;

  private View view2131493048;

  private View view2131493189;

  public AddMachineAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails here, with the quoted field
    // name in the message.
    target.add_title = finder.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    target.add_detail = finder.findRequiredViewAsType(source, R.id.add_detail, "field 'add_detail'", TextView.class);
    target.machine_lighttv = finder.findRequiredViewAsType(source, R.id.machine_lighttv, "field 'machine_lighttv'", TextView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
    target.machine_bill = finder.findRequiredViewAsType(source, R.id.machine_bill, "field 'machine_bill'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131493048 = view;
    // DebouncingOnClickListener forwards the click through doClick. Both buttons share one
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_light, "method 'onClick'");
    view2131493189 = view;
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
    // target doubles as the bound flag. It is nulled at the end, so a second unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.add_title = null;
    target.add_detail = null;
    target.machine_lighttv = null;
    target.ll_left_layout = null;
    target.machine_bill = null;

    view2131493048.setOnClickListener(null);
    view2131493048 = null;
    view2131493189.setOnClickListener(null);
    view2131493189 = null;

    this.target = null;
  }
}
