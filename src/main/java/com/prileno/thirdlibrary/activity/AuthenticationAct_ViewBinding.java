/*
 * Created by AuthenticationAct_ViewBinder: fills AuthenticationAct's annotated views and sends the
 * clicks of rl_next, rl_front, rl_back to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Four image fields are filled and three views get clicks. The clickable rows are separate views
 * from the images, so the images themselves take no taps.
 */
public class AuthenticationAct_ViewBinding<T extends AuthenticationAct> implements Unbinder {
  protected T target;

  private View view2131493286;

  private View view2131493279;

  private View view2131493265;

  /**
   * The fields are filled before any listener is attached, so a missing image id throws before any
   * click is wired.
   */
  public AuthenticationAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call casts to ImageView and throws if the layout's view has
    // another type.
    target.iv_front_up = finder.findRequiredViewAsType(source, R.id.iv_front_up, "field 'iv_front_up'", ImageView.class);
    target.iv_front = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
    target.iv_back_up = finder.findRequiredViewAsType(source, R.id.iv_back_up, "field 'iv_back_up'", ImageView.class);
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Once stored, the view variable is reused for the next lookup. Only the field keeps a
    // reference to each clicked view.
    view = finder.findRequiredView(source, R.id.rl_next, "method 'onClick'");
    view2131493286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows reach the one onClick, which must branch on p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_front, "method 'onClick'");
    view2131493279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131493265 = view;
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
    // A second unbind throws here rather than failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields keeps later code from touching views of a destroyed layout
    // and lets the views be collected.
    target.iv_front_up = null;
    target.iv_front = null;
    target.iv_back_up = null;
    target.iv_back = null;

    // Listeners are removed in the order they were added. Each view field is non-null after a
    // completed constructor.
    view2131493286.setOnClickListener(null);
    view2131493286 = null;
    view2131493279.setOnClickListener(null);
    view2131493279 = null;
    view2131493265.setOnClickListener(null);
    view2131493265 = null;

    // Setting target to null last marks the binder as spent.
    this.target = null;
  }
}
