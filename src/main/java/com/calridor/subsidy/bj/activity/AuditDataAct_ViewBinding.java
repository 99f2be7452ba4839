/*
 * Assigns the activity's name, role and unit rows from the inflated layout, and unbind nulls them
 * so the activity stops holding the views.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditDataAct_ViewBinding<T extends AuditDataAct> implements Unbinder {
  protected T target;

  public AuditDataAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is not a LinearLayout.
    target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_tel = finder.findRequiredViewAsType(source, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    target.ll_location = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_name = null;
    target.ll_tel = null;
    target.ll_location = null;

    this.target = null;
  }
}
