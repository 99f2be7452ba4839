/*
 * Looks up each view field of RequireJobAct by id, casts it to the field's type, and routes taps
 * on the sort and type areas to the activity's onClick through debouncing listeners. unbind
 * reverses this: it clears the view fields and both click listeners and drops the target, so a
 * second unbind throws.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.calridor.subsidy.bj.R;

public class RequireJobAct_ViewBinding<T extends RequireJobAct> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here so unbind can detach their listeners. rl_location has no field
   * in the activity, so this is its only reference.
   */
  private View rlPmView;

  private View rlLocationView;

  public RequireJobAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // rl_pm is both a field and a click target. It is found once as a plain View, then cast for
    // the field and given the listener.
    View view = finder.findRequiredView(source, R.id.rl_pm, "field 'rl_pm' and method 'onClick'");
    target.rl_pm = finder.castView(view, R.id.rl_pm, "field 'rl_pm'", RelativeLayout.class);
    rlPmView = view;
    // The tap is passed to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pm = finder.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
    target.iv_location = finder.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.filterLinear = finder.findRequiredViewAsType(source, R.id.filterLinear, "field 'filterLinear'", LinearLayout.class);
    target.tv_pm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // rl_location is looked up only for its click, but it is still required, so a layout without
    // it fails here.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    rlLocationView = view;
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

    target.refreshLayout = null;
    target.rl_pm = null;
    target.iv_pm = null;
    target.iv_location = null;
    target.filterLinear = null;
    target.tv_pm = null;
    target.tv_location = null;

    rlPmView.setOnClickListener(null);
    rlPmView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;

    this.target = null;
  }
}
