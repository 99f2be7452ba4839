/*
 * Fills the five TextView fields of a PublicityListAdapter row holder from its layout and clears
 * them again on unbind; a second unbind throws because target is already null.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class PublicityListAdapter$ViewHolder_ViewBinding<T extends PublicityListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public PublicityListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_model = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The field tv_price is bound to the id tv_subsidy_price, so renaming either side must keep
    // this pairing; the quoted field name appears only in the missing-view error.
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_subsidy_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_state = null;
    target.tv_name = null;
    target.tv_model = null;
    target.tv_number = null;
    target.tv_price = null;

    this.target = null;
  }
}
