/*
 * Created by PaymentInstrumentAct_ViewBinder: fills PaymentInstrumentAct's annotated views and
 * sends the clicks of iv_pic_up, btn_sure to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * iv_pic_up is both a target field and a click source, so one lookup serves both.
 */
public class PaymentInstrumentAct_ViewBinding<T extends PaymentInstrumentAct> implements Unbinder {
  protected T target;

  private View view2131493080;

  private View view2131492941;

  public PaymentInstrumentAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single findRequiredView call finds the view, and the quoted text names both the field and
    // the method for the missing-id error.
    view = finder.findRequiredView(source, R.id.iv_pic_up, "field 'iv_pic_up' and method 'onClick'");
    // castView checks that the found view is an ImageView, throwing otherwise, before it is stored
    // in the activity.
    target.iv_pic_up = finder.castView(view, R.id.iv_pic_up, "field 'iv_pic_up'", ImageView.class);
    // The same view object is also kept here, so unbind can remove its listener even after
    // target.iv_pic_up is set to null.
    view2131493080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131492941 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic_up = null;

    // This still works after target.iv_pic_up was set to null above, because the binder holds its
    // own reference to the view.
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
    view2131492941.setOnClickListener(null);
    view2131492941 = null;

    this.target = null;
  }
}
