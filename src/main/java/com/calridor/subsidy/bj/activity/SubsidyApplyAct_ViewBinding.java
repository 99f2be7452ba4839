/*
 * Wires SubsidyApplyAct's annotated view fields and its onClick handler to views found in a
 * source. The constructor looks up each required view, stores it in the target's fields, and
 * attaches debounced listeners that all forward to target.onClick. The four view fields keep the
 * clickable views so unbind can detach their listeners later. unbind undoes every assignment and
 * may run only once per instance.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class SubsidyApplyAct_ViewBinding<T extends SubsidyApplyAct> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  private View view2131165270;

  private View view2131165669;

  private View view2131165278;

  private View view2131165276;

  public SubsidyApplyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type, and the description string is used in that error.
    target.tv_main_title_textview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tv_main_title_textview'", TextView.class);
    target.iv_geren = finder.findRequiredViewAsType(source, R.id.iv_geren, "field 'iv_geren'", TextView.class);
    target.iv_jiju = finder.findRequiredViewAsType(source, R.id.iv_jiju, "field 'iv_jiju'", TextView.class);
    target.tv_geren = finder.findRequiredViewAsType(source, R.id.tv_geren, "field 'tv_geren'", TextView.class);
    target.tv_jiju = finder.findRequiredViewAsType(source, R.id.tv_jiju, "field 'tv_jiju'", TextView.class);
    // bt_back is both a bound field and a click source, so it is looked up once and then cast for
    // the field.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onClick'");
    target.bt_back = finder.castView(view, R.id.bt_back, "field 'bt_back'", Button.class);
    view2131165270 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    // ll_left_layout has no field on the target; this binding's own field is the only reference
    // unbind can use to remove its listener.
    view = finder.findRequiredView(source, R.id.ll_left_layout, "method 'onClick'");
    view2131165669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_upnext, "method 'onClick'");
    view2131165278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131165276 = view;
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
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_main_title_textview = null;
    target.iv_geren = null;
    target.iv_jiju = null;
    target.tv_geren = null;
    target.tv_jiju = null;
    target.bt_back = null;
    target.ll_button = null;

    // Removing the listeners ensures the views no longer hold a reference to the target activity.
    view2131165270.setOnClickListener(null);
    view2131165270 = null;
    view2131165669.setOnClickListener(null);
    view2131165669 = null;
    view2131165278.setOnClickListener(null);
    view2131165278 = null;
    view2131165276.setOnClickListener(null);
    view2131165276 = null;

    this.target = null;
  }
}
