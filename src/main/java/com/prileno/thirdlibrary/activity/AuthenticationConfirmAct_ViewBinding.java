/*
 * Created by AuthenticationConfirmAct_ViewBinder: sends the clicks of ll_card_pic,
 * ll_home_address, rl_pic, rl_sure, ll_birthday, ll_sex to target.onClick. unbind clears them
 * again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * This class binds only clicks: six rows, one shared handler, and no target fields, so unbind only
 * detaches listeners.
 */
public class AuthenticationConfirmAct_ViewBinding<T extends AuthenticationConfirmAct> implements Unbinder {
  protected T target;

  private View view2131493140;

  private View view2131493146;

  private View view2131493290;

  private View view2131493294;

  private View view2131493134;

  private View view2131493165;

  /**
   * target is final because all six anonymous listeners capture it. The lookups run in order, and
   * the first missing id throws with its quoted method text.
   */
  public AuthenticationConfirmAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View. No cast is needed because only a listener is
    // attached.
    view = finder.findRequiredView(source, R.id.ll_card_pic, "method 'onClick'");
    view2131493140 = view;
    // The debouncing listener drops a tap that arrives before the previous one is released, so
    // fast double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row. onClick distinguishes the six rows by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_address, "method 'onClick'");
    view2131493146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    view2131493290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sure, "method 'onClick'");
    view2131493294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_birthday binding follows the same pattern, with its own stored view for unbind.
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    view2131493134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sex is the last lookup, so it is the one most likely to leave the five earlier listeners
    // attached if its id is missing.
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131493165 = view;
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
    // The guard rejects a second unbind before any stored view, by then null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed and its field set to null, so neither the view nor the listener
    // keeps the activity reachable.
    view2131493140.setOnClickListener(null);
    view2131493140 = null;
    view2131493146.setOnClickListener(null);
    view2131493146 = null;
    view2131493290.setOnClickListener(null);
    view2131493290 = null;
    view2131493294.setOnClickListener(null);
    view2131493294 = null;
    view2131493134.setOnClickListener(null);
    view2131493134 = null;
    view2131493165.setOnClickListener(null);
    view2131493165 = null;

    // Nulling target last arms the guard above for any further call.
    this.target = null;
  }
}
