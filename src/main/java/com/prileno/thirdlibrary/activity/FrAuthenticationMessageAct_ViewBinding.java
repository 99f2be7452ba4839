/*
 * Assigns the two @BindView fields of FrAuthenticationMessageAct from the layout and clears them
 * again on unbind.
 */
package com.prileno.thirdlibrary.activity;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.prileno.thirdlibrary.R;

public class FrAuthenticationMessageAct_ViewBinding<T extends FrAuthenticationMessageAct> implements Unbinder {
  protected T target;

  public FrAuthenticationMessageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.vp_item_goods_img = finder.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vp_item_goods_img'", ConvenientBanner.class);
    target.rl_pic = finder.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding works only once: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_item_goods_img = null;
    target.rl_pic = null;

    this.target = null;
  }
}
