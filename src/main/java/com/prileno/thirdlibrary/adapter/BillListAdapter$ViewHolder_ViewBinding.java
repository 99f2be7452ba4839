/*
 * Fills the holder's picture, bill-message text and delete-area fields from the source. `Finder`
 * fails if any of them is missing or has the wrong type. `unbind()` nulls those three fields and
 * then clears the target.
 */
package com.prileno.thirdlibrary.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class BillListAdapter$ViewHolder_ViewBinding<T extends BillListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BillListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_bill_message = finder.findRequiredViewAsType(source, R.id.tv_bill_message, "field 'tv_bill_message'", TextView.class);
    target.rl_del = finder.findRequiredViewAsType(source, R.id.rl_del, "field 'rl_del'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of `unbind()`, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_bill_message = null;
    target.rl_del = null;

    this.target = null;
  }
}
