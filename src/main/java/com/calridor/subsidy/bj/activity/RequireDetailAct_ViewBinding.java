/*
 * Finds each of RequireDetailAct's bound views in the source, stores them on the activity and
 * connects bjButton to onClick. unbind sets every field back to null and removes the button's
 * listener. The button is both a field on the activity and a View kept here, so unbind can reach
 * it even after the activity field is cleared.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class RequireDetailAct_ViewBinding<T extends RequireDetailAct> implements Unbinder {
  protected T target;

  private View bjButtonView;

  public RequireDetailAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes binding fail, so the
    // layout must keep all eleven views.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.nameText1 = finder.findRequiredViewAsType(source, R.id.nameText1, "field 'nameText1'", TextView.class);
    target.telText = finder.findRequiredViewAsType(source, R.id.telText, "field 'telText'", TextView.class);
    target.priceText = finder.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.pzText = finder.findRequiredViewAsType(source, R.id.pzText, "field 'pzText'", TextView.class);
    target.typeText = finder.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.mjText = finder.findRequiredViewAsType(source, R.id.mjText, "field 'mjText'", TextView.class);
    target.fbText = finder.findRequiredViewAsType(source, R.id.fbText, "field 'fbText'", TextView.class);
    target.timeText = finder.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.addressText = finder.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.bzText = finder.findRequiredViewAsType(source, R.id.bzText, "field 'bzText'", TextView.class);
    View view;
    // The button is looked up once as a plain View and then cast to Button for the field, while
    // the View reference is kept for unbinding.
    view = finder.findRequiredView(source, R.id.bjButton, "field 'bjButton' and method 'onClick'");
    target.bjButton = finder.castView(view, R.id.bjButton, "field 'bjButton'", Button.class);
    bjButtonView = view;
    // The debouncing listener ignores clicks that come too soon after the last one, so a double
    // tap opens the camera only once.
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
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.nameText1 = null;
    target.telText = null;
    target.priceText = null;
    target.pzText = null;
    target.typeText = null;
    target.mjText = null;
    target.fbText = null;
    target.timeText = null;
    target.addressText = null;
    target.bzText = null;
    target.bjButton = null;

    // Removing the listener drops the button's reference back to the activity's onClick, so the
    // view no longer holds the activity.
    bjButtonView.setOnClickListener(null);
    bjButtonView = null;

    this.target = null;
  }
}
