/*
 * Fills the seven view fields of a MyApplyAdapter.ViewHolder from its item view and clears them
 * again on unbind. The constructor looks up each id through the Finder, which requires a view of
 * the given type to exist. The field text passed along names the field in any failure.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class MyApplyAdapter$ViewHolder_ViewBinding<T extends MyApplyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyApplyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", CircleImageView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: after the first call target is null, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_pic = null;
    target.tv_state = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_price = null;
    target.tv_type = null;
    target.tv_time = null;

    // Dropping the holder reference is what marks this binding as used up.
    this.target = null;
  }
}
