/*
 * Connects AuditMachineLIstAct to its layout: the constructor finds each annotated view by id,
 * stores it in the screen's field and wires the four filter and search rows to the screen's
 * onClick. The binding keeps the clickable views and the target, so unbind can later null every
 * field, detach the listeners and mark itself spent. Construction has to happen after the layout
 * is set, because each lookup is required and fails when the id is absent.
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

public class AuditMachineLIstAct_ViewBinding<T extends AuditMachineLIstAct> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View viewRlRight;

  private View viewRlPm;

  private View viewRlLocation;

  private View viewRlState;

  public AuditMachineLIstAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the field name in its message if the id is missing or the
    // view has another type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    // Clickable rows are looked up once and then cast, so the same view object gets both the field
    // and the listener.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    viewRlRight = view;
    // DebouncingOnClickListener filters rapid repeat taps before sending the click to the screen's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.ivPm = finder.findRequiredViewAsType(source, R.id.iv_pm, "field 'ivPm'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_pm, "field 'rlPm' and method 'onClick'");
    target.rlPm = finder.castView(view, R.id.rl_pm, "field 'rlPm'", RelativeLayout.class);
    viewRlPm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivLocation = finder.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onClick'");
    target.rlState = finder.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    viewRlState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filterLinear = finder.findRequiredViewAsType(source, R.id.filterLinear, "field 'filterLinear'", LinearLayout.class);
    target.iv_right = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Uses a local copy so the checks and clearing below work on one target even though the field
    // is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.ivBack = null;
    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;
    target.rlRight = null;
    target.tvPm = null;
    target.ivPm = null;
    target.rlPm = null;
    target.tvLocation = null;
    target.ivLocation = null;
    target.rlLocation = null;
    target.tvState = null;
    target.ivState = null;
    target.rlState = null;
    target.filterLinear = null;
    target.iv_right = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the screen alive.
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
    viewRlPm.setOnClickListener(null);
    viewRlPm = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewRlState.setOnClickListener(null);
    viewRlState = null;

    this.target = null;
  }
}
