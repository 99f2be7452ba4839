/*
 * Stores BankMessageSureAct's two text fields and attaches its rl_sure click handler to views
 * found in source. unbind undoes all of this.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.ClearEditText;
import com.prileno.thirdlibrary.R;

public class BankMessageSureAct_ViewBinding<T extends BankMessageSureAct> implements Unbinder {
  protected T target;

  private View view2131493294;

  public BankMessageSureAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.edit_name = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", ClearEditText.class);
    target.edit_card = finder.findRequiredViewAsType(source, R.id.edit_card, "field 'edit_card'", ClearEditText.class);
    view2131493294 = finder.findRequiredView(source, R.id.rl_sure, "method 'onClick'");
    // Clicks go through DebouncingOnClickListener before reaching target.onClick, so rapid repeat
    // taps do not all reach the confirm logic.
    view2131493294.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_name = null;
    target.edit_card = null;

    // Detaching the listener drops the anonymous class's hold on target along with the view
    // reference.
    view2131493294.setOnClickListener(null);
    view2131493294 = null;

    this.target = null;
  }
}
