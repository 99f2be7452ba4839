/*
 * Fills the three text views of an audit state row holder by id through the finder, and unbind
 * sets them to null and drops the target. A required lookup throws, naming the field, if a view is
 * missing or is not a TextView. Calling unbind twice throws.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditStateAdapter$ViewHolder_ViewBinding<T extends AuditStateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditStateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.state_qu = finder.findRequiredViewAsType(source, R.id.state_qu, "field 'state_qu'", TextView.class);
    target.state_num = finder.findRequiredViewAsType(source, R.id.state_num, "field 'state_num'", TextView.class);
    target.state_date = finder.findRequiredViewAsType(source, R.id.state_date, "field 'state_date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.state_qu = null;
    target.state_num = null;
    target.state_date = null;

    this.target = null;
  }
}
