/*
 * Looks up each view of AuditListAct by id in source, stores it in the activity's matching field,
 * and wires three containers to the activity's onClick. Every lookup uses the required variants,
 * and the string passed with each id names the field or method being filled, for use in lookup
 * failure messages. Clicks go through DebouncingOnClickListener before reaching onClick. unbind
 * reverses all of this: it nulls the activity's fields, detaches the three listeners and then
 * drops the target, so a second unbind throws IllegalStateException.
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

public class AuditListAct_ViewBinding<T extends AuditListAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener. The activity's own field is cleared
   * separately.
   */
  private View rlRightView;

  private View rlPmView;

  private View rlLocationView;

  public AuditListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    // Fetched as a plain View first, because the same instance both receives the listener and is
    // cast into rlRight.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    // The anonymous listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPm and tvLocation are later written by the activity when a sort or category is chosen.
    target.tvPm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.ivPm = finder.findRequiredViewAsType(source, R.id.iv_pm, "field 'ivPm'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_pm, "field 'rlPm' and method 'onClick'");
    target.rlPm = finder.castView(view, R.id.rl_pm, "field 'rlPm'", RelativeLayout.class);
    rlPmView = view;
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
    rlLocationView = view;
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
    T target = this.target;
    // A null target means bindings were already cleared, so calling unbind twice throws.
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
    target.filterLinear = null;
    target.iv_right = null;

    // Detaching the listeners stops these views from holding the activity through the captured
    // target.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    rlPmView.setOnClickListener(null);
    rlPmView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;

    this.target = null;
  }
}
