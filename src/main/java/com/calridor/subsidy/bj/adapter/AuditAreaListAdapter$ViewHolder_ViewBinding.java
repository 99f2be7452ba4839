/*
 * Fills the view fields of an AuditAreaListAdapter.ViewHolder from a source view, and later clears
 * them. The constructor stores the holder and looks up each view by resource id through the
 * Finder. unbind() sets every one of those fields back to null and then drops the stored holder.
 * Because the holder is dropped, each binding can be undone only once.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class AuditAreaListAdapter$ViewHolder_ViewBinding<T extends AuditAreaListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The holder is stored before any lookup so that unbind() can later reach the same object whose
   * fields were filled here.
   */
  public AuditAreaListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the quoted field name is the description the Finder uses in its
    // error when the id is missing from the source or the view has a different type.
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.mechineTime = finder.findRequiredViewAsType(source, R.id.mechine_time, "field 'mechineTime'", TextView.class);
    target.machineState = finder.findRequiredViewAsType(source, R.id.machine_state, "field 'machineState'", TextView.class);
    target.machineHead = finder.findRequiredViewAsType(source, R.id.machine_head, "field 'machineHead'", CircleImageView.class);
    target.machinePname = finder.findRequiredViewAsType(source, R.id.machine_pname, "field 'machinePname'", TextView.class);
    target.machineName = finder.findRequiredViewAsType(source, R.id.machine_name, "field 'machineName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.machine_number = finder.findRequiredViewAsType(source, R.id.machine_number, "field 'machine_number'", TextView.class);
    target.mechine_name = finder.findRequiredViewAsType(source, R.id.mechine_name, "field 'mechine_name'", TextView.class);
    target.mechine_cause = finder.findRequiredViewAsType(source, R.id.mechine_cause, "field 'mechine_cause'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the stored holder already null and throws, rather than nulling the
    // fields of a holder that may since have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.mechineTime = null;
    target.machineState = null;
    target.machineHead = null;
    target.machinePname = null;
    target.machineName = null;
    target.tvMoney = null;
    target.machine_number = null;
    target.mechine_name = null;
    target.mechine_cause = null;

    // Clearing the reference last is what makes a repeated unbind() reach the check above.
    this.target = null;
  }
}
