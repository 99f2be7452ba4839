/*
 * Fills seventeen view fields of a BaoFeiMessageAct from the given source in its constructor and
 * clears them all in unbind. Every lookup is required, so a missing id or an unexpected view type
 * stops the binding with an error naming the field. The binding keeps the target only between
 * construction and the single permitted unbind call.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class BaoFeiMessageAct_ViewBinding<T extends BaoFeiMessageAct> implements Unbinder {
  /**
   * Non-null only while the binding is active; unbind uses a null value here to reject a second
   * call.
   */
  protected T target;

  public BaoFeiMessageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description is used only in the error message raised when this id is absent from
    // the source or is not a Button.
    target.bt_submit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.hideInLookModeLayout = finder.findRequiredViewAsType(source, R.id.llll, "field 'hideInLookModeLayout'", LinearLayout.class);
    target.il_baofeixinxi = finder.findRequiredViewAsType(source, R.id.il_baofeixinxi, "field 'il_baofeixinxi'", LinearLayout.class);
    target.il_jiju_big = finder.findRequiredViewAsType(source, R.id.il_jiju_big, "field 'il_jiju_big'", LinearLayout.class);
    target.il_price = finder.findRequiredViewAsType(source, R.id.il_price, "field 'il_price'", LinearLayout.class);
    target.il_jiju_model = finder.findRequiredViewAsType(source, R.id.il_jiju_model, "field 'il_jiju_model'", LinearLayout.class);
    // The field name and the resource id differ here: il_cengter is filled from
    // R.id.il_cengter_agree, so renaming either side must keep this pairing.
    target.il_cengter = finder.findRequiredViewAsType(source, R.id.il_cengter_agree, "field 'il_cengter'", LinearLayout.class);
    target.il_chuchang = finder.findRequiredViewAsType(source, R.id.il_chuchang, "field 'il_chuchang'", LinearLayout.class);
    target.il_fadongji = finder.findRequiredViewAsType(source, R.id.il_fadongji, "field 'il_fadongji'", LinearLayout.class);
    target.il_chejia = finder.findRequiredViewAsType(source, R.id.il_chejia, "field 'il_chejia'", LinearLayout.class);
    target.il_paizhao = finder.findRequiredViewAsType(source, R.id.il_paizhao, "field 'il_paizhao'", LinearLayout.class);
    target.il_chuchang_cengter = finder.findRequiredViewAsType(source, R.id.il_chuchang_cengter, "field 'il_chuchang_cengter'", LinearLayout.class);
    target.il_huishou_cengter = finder.findRequiredViewAsType(source, R.id.il_huishou_cengter, "field 'il_huishou_cengter'", LinearLayout.class);
    target.il_danwei = finder.findRequiredViewAsType(source, R.id.il_danwei, "field 'il_danwei'", LinearLayout.class);
    target.il_jingbanren = finder.findRequiredViewAsType(source, R.id.il_jingbanren, "field 'il_jingbanren'", LinearLayout.class);
    // These two fields are typed as ImageView, unlike the LinearLayout rows above, so the layout
    // must supply image views under these ids.
    target.iv_ID2_baofei = finder.findRequiredViewAsType(source, R.id.iv_ID2_baofei, "field 'iv_ID2_baofei'", ImageView.class);
    target.iv_ID2_del_baofei = finder.findRequiredViewAsType(source, R.id.iv_ID2_del_baofei, "field 'iv_ID2_del_baofei'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call lands here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_submit = null;
    target.hideInLookModeLayout = null;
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

    // Clearing the target releases the activity for garbage collection after all of its view
    // fields have been reset.
    this.target = null;
  }
}
