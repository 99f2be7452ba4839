/*
 * Fills the name, address and phone TextViews of a DealerListAdapter holder from its row view;
 * DealerListAdapter's onCreateViewHolder triggers this through ButterKnife.bind, and unbind nulls
 * the fields again.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class DealerListAdapter$ViewHolder_ViewBinding<T extends DealerListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DealerListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Target is nulled as the last step of unbind, so a repeated call stops here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;

    this.target = null;
  }
}
