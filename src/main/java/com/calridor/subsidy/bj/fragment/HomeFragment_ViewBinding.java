/*
 * Binds HomeFragment's banner image and the title bar's left area; unbind clears them and may run
 * only once.
 */
package com.calridor.subsidy.bj.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

/**
 * Keeps the bound fragment in target until unbind; findRequiredViewAsType fails at construction if
 * either view is missing from the layout or has another type, with the quoted field name in the
 * message.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.ll_left_layout = null;

    // Clearing target is what makes a second unbind throw instead of writing to a released
    // fragment.
    this.target = null;
  }
}
