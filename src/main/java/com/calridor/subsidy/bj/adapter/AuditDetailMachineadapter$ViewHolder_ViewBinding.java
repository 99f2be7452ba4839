/*
 * Fills the name, number and engine TextViews of an AuditDetailMachineadapter holder from its row
 * view, and unbind clears all three so the holder drops its view references; one binding serves
 * one holder.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditDetailMachineadapter$ViewHolder_ViewBinding<T extends AuditDetailMachineadapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditDetailMachineadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from source, so the row layout must hold all three
    // ids as TextViews.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_engine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tv_engine'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_number = null;
    target.tv_engine = null;

    this.target = null;
  }
}
