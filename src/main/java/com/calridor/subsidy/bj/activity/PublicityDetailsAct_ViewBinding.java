/*
 * Connects PublicityDetailsAct's annotated fields and its click handler to views found in source,
 * and undoes this on unbind. The constructor looks up every required view by id and assigns it
 * straight onto the target's package-visible fields. It also attaches a debouncing click listener
 * to btn_report that forwards to the target's onClick. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class PublicityDetailsAct_ViewBinding<T extends PublicityDetailsAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btn_report_view;

  public PublicityDetailsAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has the wrong type.
    // The field-name text is used to describe that failure.
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_region = finder.findRequiredViewAsType(source, R.id.ll_region, "field 'll_region'", LinearLayout.class);
    target.ll_pm = finder.findRequiredViewAsType(source, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
    target.ll_product_name = finder.findRequiredViewAsType(source, R.id.ll_product_name, "field 'll_product_name'", LinearLayout.class);
    target.ll_model = finder.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    target.ll_factory = finder.findRequiredViewAsType(source, R.id.ll_factory, "field 'll_factory'", LinearLayout.class);
    target.ll_dealer = finder.findRequiredViewAsType(source, R.id.ll_dealer, "field 'll_dealer'", LinearLayout.class);
    target.ll_number = finder.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_price = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_subsidy = finder.findRequiredViewAsType(source, R.id.ll_subsidy, "field 'll_subsidy'", LinearLayout.class);
    target.ll_all_subsidy = finder.findRequiredViewAsType(source, R.id.ll_all_subsidy, "field 'll_all_subsidy'", LinearLayout.class);
    View view;
    // No field keeps the button; it is looked up only so a listener can be attached to it.
    view = finder.findRequiredView(source, R.id.btn_report, "method 'onClick'");
    btn_report_view = view;
    // DebouncingOnClickListener passes clicks to doClick, which forwards the clicked view to
    // onClick, where the view id chooses the case.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_state = null;
    target.ll_name = null;
    target.ll_region = null;
    target.ll_pm = null;
    target.ll_product_name = null;
    target.ll_model = null;
    target.ll_factory = null;
    target.ll_dealer = null;
    target.ll_number = null;
    target.ll_price = null;
    target.ll_subsidy = null;
    target.ll_all_subsidy = null;

    // Removing the listener stops the button from calling back into a target that has been
    // unbound.
    btn_report_view.setOnClickListener(null);
    btn_report_view = null;

    // Clearing target is what marks these bindings as used up for the check above.
    this.target = null;
  }
}
