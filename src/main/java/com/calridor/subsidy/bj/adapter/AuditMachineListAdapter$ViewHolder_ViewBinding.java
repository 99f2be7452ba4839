/*
 * Fills and clears the eight view fields of a machine list row holder. The constructor looks up
 * each view by id in the source through the finder and stores it on the holder. unbind later sets
 * every field back to null and drops the held target, so it must follow the constructor and run
 * only once.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class AuditMachineListAdapter$ViewHolder_ViewBinding<T extends AuditMachineListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditMachineListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given type, and the quoted text names the field in that error.
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.mechineTime = finder.findRequiredViewAsType(source, R.id.mechine_time, "field 'mechineTime'", TextView.class);
    target.machineState = finder.findRequiredViewAsType(source, R.id.machine_state, "field 'machineState'", TextView.class);
    target.machineHead = finder.findRequiredViewAsType(source, R.id.machine_head, "field 'machineHead'", CircleImageView.class);
    target.machinePname = finder.findRequiredViewAsType(source, R.id.machine_pname, "field 'machinePname'", TextView.class);
    target.machineName = finder.findRequiredViewAsType(source, R.id.machine_name, "field 'machineName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.machine_number = finder.findRequiredViewAsType(source, R.id.machine_number, "field 'machine_number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.mechineTime = null;
    target.machineState = null;
    target.machineHead = null;
    target.machinePname = null;
    target.machineName = null;
    target.tvMoney = null;
    target.machine_number = null;

    this.target = null;
  }
}
