/*
 * Binds the photo and delete ImageViews of a HorizonAdapter_RenJi.ViewHolder by id as required
 * views. unbind nulls them and the target, and a second unbind throws.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class HorizonAdapter_RenJi$ViewHolder_ViewBinding<T extends HorizonAdapter_RenJi.ViewHolder>
    implements Unbinder {
  protected T target;

  public HorizonAdapter_RenJi$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_ID2 = finder.findRequiredViewAsType(source, R.id.iv_ID2, "field 'iv_ID2'", ImageView.class);
    target.iv_ID2_del = finder.findRequiredViewAsType(source, R.id.iv_ID2_del, "field 'iv_ID2_del'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_ID2 = null;
    target.iv_ID2_del = null;

    this.target = null;
  }
}
