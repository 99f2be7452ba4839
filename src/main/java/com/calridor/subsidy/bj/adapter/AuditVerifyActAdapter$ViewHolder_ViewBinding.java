/*
 * Fills the three TextView fields of an AuditVerifyActAdapter.ViewHolder from its item view and
 * clears them again on unbind. The constructor looks up each view by id as a required view of the
 * given type. unbind nulls the fields and drops the target, so it may be called only once.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditVerifyActAdapter$ViewHolder_ViewBinding<T extends AuditVerifyActAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditVerifyActAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.verify_title_item = finder.findRequiredViewAsType(source, R.id.verify_title_item, "field 'verify_title_item'", TextView.class);
    target.verify_title_qr = finder.findRequiredViewAsType(source, R.id.verify_title_qr, "field 'verify_title_qr'", TextView.class);
    target.verify_title_assist = finder.findRequiredViewAsType(source, R.id.verify_title_assist, "field 'verify_title_assist'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so the holder is not cleared
    // twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verify_title_item = null;
    target.verify_title_qr = null;
    target.verify_title_assist = null;

    this.target = null;
  }
}
