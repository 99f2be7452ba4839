/*
 * Fills the four text views of a money row holder by id through the finder and sets them back to
 * null on unbind. unbind must therefore follow the constructor and run only once.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditMoneyAdapter$ViewHolder_ViewBinding<T extends AuditMoneyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AuditMoneyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing from the inflated layout
    // or the view is not a TextView.
    target.money_qu = finder.findRequiredViewAsType(source, R.id.money_qu, "field 'money_qu'", TextView.class);
    target.money_zong = finder.findRequiredViewAsType(source, R.id.money_zong, "field 'money_zong'", TextView.class);
    target.money_yiyong = finder.findRequiredViewAsType(source, R.id.money_yiyong, "field 'money_yiyong'", TextView.class);
    target.money_weiyong = finder.findRequiredViewAsType(source, R.id.money_weiyong, "field 'money_weiyong'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money_qu = null;
    target.money_zong = null;
    target.money_yiyong = null;
    target.money_weiyong = null;

    this.target = null;
  }
}
