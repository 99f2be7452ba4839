/*
 * Created by BusinessLicenseAct_ViewBinder: fills BusinessLicenseAct's annotated views. unbind
 * clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Binds a single ImageView field and no clicks, so no view fields are needed.
 */
public class BusinessLicenseAct_ViewBinding<T extends BusinessLicenseAct> implements Unbinder {
  protected T target;

  /**
   * target need not be final here because no listener captures it.
   */
  public BusinessLicenseAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing iv_pic drops the activity's reference to the view. Setting target to null then
    // makes a second unbind throw.
    target.iv_pic = null;

    this.target = null;
  }
}
