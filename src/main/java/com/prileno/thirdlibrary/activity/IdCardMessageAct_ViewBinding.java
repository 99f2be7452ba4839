/*
 * Fills iv_front and iv_back of IdCardMessageAct from the source view and nulls them again on
 * unbind.
 */
package com.prileno.thirdlibrary.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class IdCardMessageAct_ViewBinding<T extends IdCardMessageAct> implements Unbinder {
  protected T target;

  public IdCardMessageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_front = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
    // The field iv_back is bound to the view id iv_id_back, so the field name and the id name
    // differ.
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_id_back, "field 'iv_back'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding can happen once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_front = null;
    target.iv_back = null;

    this.target = null;
  }
}
