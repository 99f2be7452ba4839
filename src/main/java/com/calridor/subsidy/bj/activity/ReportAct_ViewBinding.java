/*
 * Finds ReportAct's annotated views in the given source, assigns them to the activity's fields and
 * sends bt_submit clicks to onClick. unbind undoes each of those assignments.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class ReportAct_ViewBinding<T extends ReportAct> implements Unbinder {
  protected T target;

  private View btSubmitView;

  public ReportAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, so the
    // layout must contain all five views.
    target.ll_number = finder.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_report_name = finder.findRequiredViewAsType(source, R.id.ll_report_name, "field 'll_report_name'", LinearLayout.class);
    target.ll_type = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.edit_reason = finder.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    View view;
    // The submit button is kept only here, not on the activity, so that unbind can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    btSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so fast repeated taps do not
    // start duplicate submits.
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
    // A second call to unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_number = null;
    target.ll_report_name = null;
    target.ll_type = null;
    target.edit_reason = null;
    target.tv_count = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    this.target = null;
  }
}
