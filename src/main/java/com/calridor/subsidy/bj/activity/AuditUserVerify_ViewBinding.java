/*
 * Assigns AuditUserVerify's nine row layouts, avatar label and avatar image from the given source,
 * and clears them again on unbind. No click listeners are attached, so unbinding only nulls fields
 * and drops the target. An instance can be unbound once; a second call throws.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class AuditUserVerify_ViewBinding<T extends AuditUserVerify> implements Unbinder {
  protected T target;

  public AuditUserVerify_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view class fails as soon as
    // the activity binds.
    target.ln_name = finder.findRequiredViewAsType(source, R.id.ln_name, "field 'ln_name'", LinearLayout.class);
    target.ln_sex = finder.findRequiredViewAsType(source, R.id.ln_sex, "field 'ln_sex'", LinearLayout.class);
    target.ln_ethnic = finder.findRequiredViewAsType(source, R.id.ln_ethnic, "field 'ln_ethnic'", LinearLayout.class);
    target.ln_birthday = finder.findRequiredViewAsType(source, R.id.ln_birthday, "field 'ln_birthday'", LinearLayout.class);
    target.ln_num = finder.findRequiredViewAsType(source, R.id.ln_num, "field 'ln_num'", LinearLayout.class);
    target.ln_address = finder.findRequiredViewAsType(source, R.id.ln_address, "field 'ln_address'", LinearLayout.class);
    target.ln_huaddress = finder.findRequiredViewAsType(source, R.id.ln_huaddress, "field 'ln_huaddress'", LinearLayout.class);
    target.ln_xiangzheng = finder.findRequiredViewAsType(source, R.id.ln_xiangzheng, "field 'ln_xiangzheng'", LinearLayout.class);
    target.ln_cunzu = finder.findRequiredViewAsType(source, R.id.ln_cunzu, "field 'ln_cunzu'", LinearLayout.class);
    target.tv_head_text = finder.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tv_head_text'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target last lets this check detect a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ln_name = null;
    target.ln_sex = null;
    target.ln_ethnic = null;
    target.ln_birthday = null;
    target.ln_num = null;
    target.ln_address = null;
    target.ln_huaddress = null;
    target.ln_xiangzheng = null;
    target.ln_cunzu = null;
    target.tv_head_text = null;
    target.iv_head = null;

    this.target = null;
  }
}
