/*
 * Assigns the tv_name TextView of a SingleSelectAdapter row to its holder; unbind clears it again,
 * and a second unbind throws since target is already null.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class SingleSelectAdapter$ViewHolder_ViewBinding<T extends SingleSelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SingleSelectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The row layout must contain R.id.tv_name, or binding the holder fails.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;

    this.target = null;
  }
}
