/*
 * Binds twelve views of ScheduleDetailsAct to its fields by id when constructed and sets them back
 * to null on unbind; no click listeners are attached. Each lookup is required, so a layout missing
 * any of these ids makes construction fail with an exception naming the field.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class ScheduleDetailsAct_ViewBinding<T extends ScheduleDetailsAct> implements Unbinder {
  protected T target;

  public ScheduleDetailsAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleText4 = finder.findRequiredViewAsType(source, R.id.titleText4, "field 'titleText4'", TextView.class);
    target.rl_zuzhi = finder.findRequiredViewAsType(source, R.id.rl_zuzhi, "field 'rl_zuzhi'", RelativeLayout.class);
    target.rl_geren = finder.findRequiredViewAsType(source, R.id.rl_geren, "field 'rl_geren'", RelativeLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_jindu = finder.findRequiredViewAsType(source, R.id.rl_jindu, "field 'rl_jindu'", RelativeLayout.class);
    target.iv_image = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The sexLayout field is bound to the il_sex id, so here the field name and the id differ.
    target.sexLayout = finder.findRequiredViewAsType(source, R.id.il_sex, "field 'sexLayout'", LinearLayout.class);
    target.rl_jindudetails = finder.findRequiredViewAsType(source, R.id.rl_jindudetails, "field 'rl_jindudetails'", RelativeLayout.class);
    target.ll_next_sh = finder.findRequiredViewAsType(source, R.id.ll_next_sh, "field 'll_next_sh'", LinearLayout.class);
    // The three buttons are only bound to fields; their clicks are not wired here.
    target.bt_tuihui_sh = finder.findRequiredViewAsType(source, R.id.bt_tuihui_sh, "field 'bt_tuihui_sh'", Button.class);
    target.bt_back_sh = finder.findRequiredViewAsType(source, R.id.bt_back_sh, "field 'bt_back_sh'", Button.class);
    target.bt_next_sh = finder.findRequiredViewAsType(source, R.id.bt_next_sh, "field 'bt_next_sh'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: unbind sets it to null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText4 = null;
    target.rl_zuzhi = null;
    target.rl_geren = null;
    target.tv_title = null;
    target.rl_jindu = null;
    target.iv_image = null;
    target.sexLayout = null;
    target.rl_jindudetails = null;
    target.ll_next_sh = null;
    target.bt_tuihui_sh = null;
    target.bt_back_sh = null;
    target.bt_next_sh = null;

    this.target = null;
  }
}
