/*
 * Binds SubsidyQueryAct's three category rows and routes clicks on them and on btn_query to its
 * onClick. unbind may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class SubsidyQueryAct_ViewBinding<T extends SubsidyQueryAct> implements Unbinder {
  protected T target;

  /**
   * The three row views and the query button are kept so unbind can detach their listeners.
   */
  private View view2131427592;

  private View view2131427619;

  private View view2131427615;

  private View view2131427406;

  public SubsidyQueryAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup supplies the view for both the field and the listener; the description names
    // both for the error text.
    view = finder.findRequiredView(source, R.id.ll_one, "field 'll_one' and method 'onClick'");
    // castView checks that the view is a LinearLayout and fails at bind time if it is not.
    target.ll_one = finder.castView(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    view2131427592 = view;
    // Debounced: a double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows share onClick, which tells ll_one, ll_two and ll_three apart by view id.
    view = finder.findRequiredView(source, R.id.ll_two, "field 'll_two' and method 'onClick'");
    target.ll_two = finder.castView(view, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    view2131427619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_three, "field 'll_three' and method 'onClick'");
    target.ll_three = finder.castView(view, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    view2131427615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_query is bound only for its click and is never stored on the target.
    view = finder.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    view2131427406 = view;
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
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the three row fields so the activity no longer holds the views.
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;

    // Each listener is removed before its stored view is dropped.
    view2131427592.setOnClickListener(null);
    view2131427592 = null;
    view2131427619.setOnClickListener(null);
    view2131427619 = null;
    view2131427615.setOnClickListener(null);
    view2131427615 = null;
    view2131427406.setOnClickListener(null);
    view2131427406 = null;

    // Setting the target to null marks the bindings as cleared.
    this.target = null;
  }
}
