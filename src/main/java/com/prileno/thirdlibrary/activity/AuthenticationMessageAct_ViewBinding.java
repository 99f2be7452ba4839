/*
 * Created by AuthenticationMessageAct_ViewBinder: fills AuthenticationMessageAct's annotated views
 * and sends the clicks of iv_pic to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.prileno.thirdlibrary.R;

/**
 * Fills one banner field of type ConvenientBanner and wires a click on iv_pic. unbind clears both.
 */
public class AuthenticationMessageAct_ViewBinding<T extends AuthenticationMessageAct> implements Unbinder {
  protected T target;

  private View view2131493079;

  public AuthenticationMessageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup casts to ConvenientBanner and throws if the layout's view is of another type.
    target.vp_item_goods_img = finder.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vp_item_goods_img'", ConvenientBanner.class);
    // iv_pic is looked up as a plain View because only its click is bound here.
    view = finder.findRequiredView(source, R.id.iv_pic, "method 'onClick'");
    view2131493079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The banner field is cleared before the listener is removed, so the activity stops holding
    // the view.
    target.vp_item_goods_img = null;

    view2131493079.setOnClickListener(null);
    view2131493079 = null;

    this.target = null;
  }
}
