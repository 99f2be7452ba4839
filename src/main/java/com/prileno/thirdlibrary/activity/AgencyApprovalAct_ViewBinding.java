/*
 * Created by AgencyApprovalAct_ViewBinder: fills AgencyApprovalAct's annotated views and sends the
 * clicks of rl_pic, rl_next to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Keeps the target and every clicked view so that unbind can reach them later. An instance can be
 * unbound only once: a second call finds target null and throws.
 */
public class AgencyApprovalAct_ViewBinding<T extends AgencyApprovalAct> implements Unbinder {
  protected T target;

  private View view2131493290;

  private View view2131493286;

  /**
   * target is final because the anonymous listeners capture it. Each required lookup throws if
   * source has no such id, and the quoted text names the field or method in the error.
   */
  public AgencyApprovalAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view, so a layout whose iv_pic_up is not an
    // ImageView fails here rather than later in the activity.
    target.iv_pic_up = finder.findRequiredViewAsType(source, R.id.iv_pic_up, "field 'iv_pic_up'", ImageView.class);
    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    view2131493290 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the handling of the previous tap
    // is released, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next, "method 'onClick'");
    view2131493286 = view;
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
    target.iv_pic = null;

    // Removing the listener drops the view's reference to target through the listener. Nulling the
    // field drops this binder's reference to the view.
    view2131493290.setOnClickListener(null);
    view2131493290 = null;
    view2131493286.setOnClickListener(null);
    view2131493286 = null;

    this.target = null;
  }
}
