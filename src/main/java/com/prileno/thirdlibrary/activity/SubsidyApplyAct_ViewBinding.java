/*
 * Binds views from a `Finder` source into the fields of a `SubsidyApplyAct` target and routes taps
 * on the clickable views to the target's single `onClick(View)`. The constructor looks up each
 * view once. Views that also get a click listener are cast into the target field where there is
 * one, and are kept in a private field of this class. `unbind()` undoes this: it nulls the
 * target's view fields, detaches every listener it attached, and then drops the target. Because
 * the target reference is cleared last, `unbind()` can run only once; a second call throws
 * `IllegalStateException`.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.prileno.thirdlibrary.R;

/**
 * Implements `Unbinder`, so the holder of this object releases the activity's views by calling
 * `unbind()` when they are no longer needed.
 */
public class SubsidyApplyAct_ViewBinding<T extends SubsidyApplyAct> implements Unbinder {
  /**
   * Non-null from construction until `unbind()`; `unbind()` treats null as already cleared.
   */
  protected T target;

  /**
   * Each private `View` field like this one keeps a view that was given a click listener, so that
   * `unbind()` can remove that listener later.
   */
  private View view2131493161;

  private View view2131493267;

  private View view2131493132;

  private View view2131493283;

  private View view2131493152;

  private View view2131493270;

  private View view2131493138;

  private View view2131493280;

  private View view2131493158;

  private View view2131493289;

  private View view2131493141;

  private View view2131493275;

  private View view2131492938;

  /**
   * `findRequiredView` and `findRequiredViewAsType` make every lookup mandatory; the description
   * strings are what `Finder` puts in its error when a view is absent or of the wrong type.
   */
  public SubsidyApplyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for the typed field, the private field and the listener,
    // so all three refer to the same object.
    view = finder.findRequiredView(source, R.id.ll_person_message, "field 'll_person_message' and method 'onClick'");
    target.ll_person_message = finder.castView(view, R.id.ll_person_message, "field 'll_person_message'", LinearLayout.class);
    view2131493161 = view;
    // `DebouncingOnClickListener` ignores a repeat click that arrives before it re-enables itself,
    // so a rapid double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // Every listener here calls the same `target.onClick`, so that method has to tell the
        // sources apart from the `View` it receives.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // `unbind()` has no listener to remove from them.
    target.iv_photo = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_bf_message_no, "field 'rl_bf_message_no' and method 'onClick'");
    target.rl_bf_message_no = finder.castView(view, R.id.rl_bf_message_no, "field 'rl_bf_message_no'", RelativeLayout.class);
    view2131493267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_bf = finder.findRequiredViewAsType(source, R.id.view_bf, "field 'view_bf'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_bf_message, "field 'll_bf_message' and method 'onClick'");
    target.ll_bf_message = finder.castView(view, R.id.ll_bf_message, "field 'll_bf_message'", LinearLayout.class);
    view2131493132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_machine_message_no, "field 'rl_machine_message_no' and method 'onClick'");
    target.rl_machine_message_no = finder.castView(view, R.id.rl_machine_message_no, "field 'rl_machine_message_no'", RelativeLayout.class);
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_machine = finder.findRequiredViewAsType(source, R.id.view_machine, "field 'view_machine'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_machine_message, "field 'll_machine_message' and method 'onClick'");
    target.ll_machine_message = finder.castView(view, R.id.ll_machine_message, "field 'll_machine_message'", LinearLayout.class);
    view2131493152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy_message_no, "field 'rl_buy_message_no' and method 'onClick'");
    target.rl_buy_message_no = finder.castView(view, R.id.rl_buy_message_no, "field 'rl_buy_message_no'", RelativeLayout.class);
    view2131493270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_buy = finder.findRequiredViewAsType(source, R.id.view_buy, "field 'view_buy'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_buy_message, "field 'll_buy_message' and method 'onClick'");
    target.ll_buy_message = finder.castView(view, R.id.ll_buy_message, "field 'll_buy_message'", LinearLayout.class);
    view2131493138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_machine_fd = finder.findRequiredViewAsType(source, R.id.ll_machine_fd, "field 'll_machine_fd'", LinearLayout.class);
    target.ll_country_price = finder.findRequiredViewAsType(source, R.id.ll_country_price, "field 'll_country_price'", LinearLayout.class);
    target.ll_bf_price = finder.findRequiredViewAsType(source, R.id.ll_bf_price, "field 'll_bf_price'", LinearLayout.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_idcard_message = finder.findRequiredViewAsType(source, R.id.ll_idcard_message, "field 'll_idcard_message'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_idcard_no, "field 'rl_idcard_no' and method 'onClick'");
    target.rl_idcard_no = finder.castView(view, R.id.rl_idcard_no, "field 'rl_idcard_no'", RelativeLayout.class);
    view2131493280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_idcard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'll_idcard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_pay_message, "field 'll_pay_message' and method 'onClick'");
    target.ll_pay_message = finder.castView(view, R.id.ll_pay_message, "field 'll_pay_message'", LinearLayout.class);
    view2131493158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_message_no, "field 'rl_pay_message_no' and method 'onClick'");
    target.rl_pay_message_no = finder.castView(view, R.id.rl_pay_message_no, "field 'rl_pay_message_no'", RelativeLayout.class);
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pay = finder.findRequiredViewAsType(source, R.id.view_pay, "field 'view_pay'", NoScrollRecyclerView.class);
    // This view and the two after it are bound only for their click, with no target field; the
    // private field is the only reference used to unhook them.
    view = finder.findRequiredView(source, R.id.ll_check_personal, "method 'onClick'");
    view2131493141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_commit, "method 'onClick'");
    view2131493275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remove, "method 'onClick'");
    view2131492938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means `unbind()` already ran, since its last step clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding onto its view tree after
    // unbinding.
    target.ll_person_message = null;
    target.iv_photo = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_card = null;
    target.rl_bf_message_no = null;
    target.view_bf = null;
    target.ll_bf_message = null;
    target.rl_machine_message_no = null;
    target.view_machine = null;
    target.ll_machine_message = null;
    target.rl_buy_message_no = null;
    target.view_buy = null;
    target.ll_buy_message = null;
    target.ll_machine_fd = null;
    target.ll_country_price = null;
    target.ll_bf_price = null;
    target.tv_price = null;
    target.ll_idcard_message = null;
    target.rl_idcard_no = null;
    target.ll_idcard = null;
    target.ll_pay_message = null;
    target.rl_pay_message_no = null;
    target.view_pay = null;

    // The anonymous listeners capture `target`, so each one is detached before its view reference
    // is dropped; otherwise the views would keep calling into, and referencing, the activity.
    view2131493161.setOnClickListener(null);
    view2131493161 = null;
    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131493132.setOnClickListener(null);
    view2131493132 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493152.setOnClickListener(null);
    view2131493152 = null;
    view2131493270.setOnClickListener(null);
    view2131493270 = null;
    view2131493138.setOnClickListener(null);
    view2131493138 = null;
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
    view2131493158.setOnClickListener(null);
    view2131493158 = null;
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493141.setOnClickListener(null);
    view2131493141 = null;
    view2131493275.setOnClickListener(null);
    view2131493275 = null;
    view2131492938.setOnClickListener(null);
    view2131492938 = null;

    // Cleared last, after all listener removal, so the guard at the top rejects any later call.
    this.target = null;
  }
}
