/*
 * Binds RegisterAct's seven view fields from the source and routes clicks on btn_code and
 * btn_register to its onClick through debouncing listeners. Those two buttons are looked up once
 * as plain views, cast into the typed fields, and kept privately so unbind can detach their
 * listeners later. unbind nulls every field and listener and then clears target, so a second call
 * throws IllegalStateException.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.ClearEditText;
import com.calridor.subsidy.bj.R;

public class RegisterAct_ViewBinding<T extends RegisterAct> implements Unbinder {
  protected T target;

  /**
   * Same view as target.btn_code, held so unbind can remove its listener.
   */
  private View view2131165281;

  /**
   * Same view as target.btn_register, held so unbind can remove its listener.
   */
  private View view2131165314;

  public RegisterAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.edit_tel = finder.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", ClearEditText.class);
    target.edit_code = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", ClearEditText.class);
    target.edit_pass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", ClearEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onClick'");
    // castView checks that the view already found is a Button instead of searching again.
    target.btn_code = finder.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    view2131165281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view2131165314 = view;
    // Both buttons share onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and notice layout get no click handler here; RegisterAct attaches the checkbox
    // listener itself.
    target.cb_pass = finder.findRequiredViewAsType(source, R.id.cb_pass, "field 'cb_pass'", CheckBox.class);
    target.ll_notice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_tel = null;
    target.edit_code = null;
    target.edit_pass = null;
    target.btn_code = null;
    target.btn_register = null;
    target.cb_pass = null;
    target.ll_notice = null;

    view2131165281.setOnClickListener(null);
    view2131165281 = null;
    view2131165314.setOnClickListener(null);
    view2131165314 = null;

    this.target = null;
  }
}
