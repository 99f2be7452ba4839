/*
 * Fills the five view fields of a SubsidyListAdapter.ViewHolder from the row layout by id, and
 * clears them again on unbind. The constructor does all lookups at once through the finder. unbind
 * can run only once, because it drops its target after nulling the fields and throws on a second
 * call.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class SubsidyListAdapter$ViewHolder_ViewBinding<T extends SubsidyListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SubsidyListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails, with the quoted
    // field name in the message.
    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_model = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_company_name = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_model = null;
    target.tv_company_name = null;

    this.target = null;
  }
}
