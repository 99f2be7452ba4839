/*
 * Fills the title and time views of a message row holder by id through the finder and clears both
 * on unbind. Each lookup is required, so a missing or mistyped view throws. A second unbind throws
 * because the target is already null.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditMessageAdapter$ViewHolder_ViewBinding<T extends AuditMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditMessageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleText = finder.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = finder.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.timeText = null;

    this.target = null;
  }
}
