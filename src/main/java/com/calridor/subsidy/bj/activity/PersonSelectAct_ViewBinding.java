/*
 * Routes clicks on PersonSelectAct's two identity rows, rl_1 and rl_2, to its onClick. unbind
 * removes the listeners and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class PersonSelectAct_ViewBinding<T extends PersonSelectAct> implements Unbinder {
  protected T target;

  /**
   * Keeps the rl_1 view so unbind can detach its listener.
   */
  private View view2131427717;

  private View view2131427718;

  public PersonSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no rl_1.
    view = finder.findRequiredView(source, R.id.rl_1, "method 'onClick'");
    view2131427717 = view;
    // The debouncing listener drops a second click that comes in before the first one is handled,
    // so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both rows call the same onClick, which tells them apart by the view's id.
    view = finder.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    view2131427718 = view;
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
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131427717.setOnClickListener(null);
    view2131427717 = null;
    view2131427718.setOnClickListener(null);
    view2131427718 = null;

    // A null target marks the bindings as cleared.
    this.target = null;
  }
}
