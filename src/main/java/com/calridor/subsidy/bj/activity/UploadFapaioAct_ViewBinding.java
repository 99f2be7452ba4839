/*
 * Looks up the invoice number field, the photo view and the submit button in the layout and writes
 * them into UploadFapaioAct's fields. Unbind nulls them and drops target, so a repeated unbind
 * throws IllegalStateException.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class UploadFapaioAct_ViewBinding<T extends UploadFapaioAct> implements Unbinder {
  protected T target;

  public UploadFapaioAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist with the given view type; the quoted text names the
    // field being bound.
    target.et_fapiaohao = finder.findRequiredViewAsType(source, R.id.et_fapiaohao, "field 'et_fapiaohao'", EditText.class);
    target.iv_ID = finder.findRequiredViewAsType(source, R.id.iv_ID, "field 'iv_ID'", ImageView.class);
    target.bt_submit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_fapiaohao = null;
    target.iv_ID = null;
    target.bt_submit = null;

    this.target = null;
  }
}
