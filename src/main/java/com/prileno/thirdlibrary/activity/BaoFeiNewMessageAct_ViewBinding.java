/*
 * Looks up seventeen required views for BaoFeiNewMessageAct (a submit Button, fourteen
 * LinearLayouts and two ImageViews) and stores them directly in the activity's fields. unbind sets
 * every one of those fields back to null. Unlike the bank binding, it attaches no click listeners,
 * so any listeners on these views are set elsewhere. Every field must be non-private in the
 * activity and declared with a type compatible with the class passed here. Changing a layout id or
 * field name means keeping the lookup and the matching unbind line in step.
 */
package com.prileno.thirdlibrary.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class BaoFeiNewMessageAct_ViewBinding<T extends BaoFeiNewMessageAct> implements Unbinder {
  protected T target;

  public BaoFeiNewMessageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a view missing from the layout or of the wrong class makes
    // binding fail. The quoted text names the field for that failure message.
    target.bt_submit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.bottomLayout = finder.findRequiredViewAsType(source, R.id.llll, "field 'bottomLayout'", LinearLayout.class);
    target.il_baofeixinxi = finder.findRequiredViewAsType(source, R.id.il_baofeixinxi, "field 'il_baofeixinxi'", LinearLayout.class);
    target.il_jiju_big = finder.findRequiredViewAsType(source, R.id.il_jiju_big, "field 'il_jiju_big'", LinearLayout.class);
    target.il_price = finder.findRequiredViewAsType(source, R.id.il_price, "field 'il_price'", LinearLayout.class);
    target.il_jiju_model = finder.findRequiredViewAsType(source, R.id.il_jiju_model, "field 'il_jiju_model'", LinearLayout.class);
    // The il_cengter field is bound to the id il_cengter_agree. The id and the field name differ,
    // so renaming either one must keep this pairing.
    target.il_cengter = finder.findRequiredViewAsType(source, R.id.il_cengter_agree, "field 'il_cengter'", LinearLayout.class);
    target.il_chuchang = finder.findRequiredViewAsType(source, R.id.il_chuchang, "field 'il_chuchang'", LinearLayout.class);
    target.il_fadongji = finder.findRequiredViewAsType(source, R.id.il_fadongji, "field 'il_fadongji'", LinearLayout.class);
    target.il_chejia = finder.findRequiredViewAsType(source, R.id.il_chejia, "field 'il_chejia'", LinearLayout.class);
    target.il_paizhao = finder.findRequiredViewAsType(source, R.id.il_paizhao, "field 'il_paizhao'", LinearLayout.class);
    target.il_chuchang_cengter = finder.findRequiredViewAsType(source, R.id.il_chuchang_cengter, "field 'il_chuchang_cengter'", LinearLayout.class);
    target.il_huishou_cengter = finder.findRequiredViewAsType(source, R.id.il_huishou_cengter, "field 'il_huishou_cengter'", LinearLayout.class);
    target.il_danwei = finder.findRequiredViewAsType(source, R.id.il_danwei, "field 'il_danwei'", LinearLayout.class);
    target.il_jingbanren = finder.findRequiredViewAsType(source, R.id.il_jingbanren, "field 'il_jingbanren'", LinearLayout.class);
    target.iv_ID2_baofei = finder.findRequiredViewAsType(source, R.id.iv_ID2_baofei, "field 'iv_ID2_baofei'", ImageView.class);
    target.iv_ID2_del_baofei = finder.findRequiredViewAsType(source, R.id.iv_ID2_del_baofei, "field 'iv_ID2_del_baofei'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws if unbind was already called, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_submit = null;
    target.bottomLayout = null;
    target.il_baofeixinxi = null;
    target.il_jiju_big = null;
    target.il_price = null;
    target.il_jiju_model = null;
    target.il_cengter = null;
    target.il_chuchang = null;
    target.il_fadongji = null;
    target.il_chejia = null;
    target.il_paizhao = null;
    target.il_chuchang_cengter = null;
    target.il_huishou_cengter = null;
    target.il_danwei = null;
    target.il_jingbanren = null;
    target.iv_ID2_baofei = null;
    target.iv_ID2_del_baofei = null;

    // Clearing target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
