/*
 * Connects BillMessageAct's layout to its fields and click handler. The constructor looks up each
 * required view, failing if one is missing or of the wrong type, and routes clicks on the date row
 * and the submit button to target.onClick through debouncing listeners. unbind clears the fields
 * and detaches those listeners, and may run only once.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * 参数初始化成对应的字段和方法
 *
 */
public class BillMessageAct_ViewBinding<T extends BillMessageAct> implements Unbinder {
  protected T target;

  /**
   * The two views that get click listeners, held so unbind can remove the listeners again.
   */
  private View view2131493037;

  private View view2131492940;

  public BillMessageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ll_seller = finder.findRequiredViewAsType(source, R.id.invoice_sell, "field 'll_seller'", LinearLayout.class);
    target.ll_product_name = finder.findRequiredViewAsType(source, R.id.invoice_name, "field 'll_product_name'", LinearLayout.class);
    target.ll_count = finder.findRequiredViewAsType(source, R.id.invoice_count, "field 'll_count'", LinearLayout.class);
    target.ll_price = finder.findRequiredViewAsType(source, R.id.invoice_money, "field 'll_price'", LinearLayout.class);
    // The date row is both a field and a click source, so it is found once as a plain View and
    // then cast.
    view = finder.findRequiredView(source, R.id.invoice_date, "field 'll_time' and method 'onClick'");
    target.ll_time = finder.castView(view, R.id.invoice_date, "field 'll_time'", LinearLayout.class);
    view2131493037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_number = finder.findRequiredViewAsType(source, R.id.invoice_num, "field 'll_number'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131492940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_seller = null;
    target.ll_product_name = null;
    target.ll_count = null;
    target.ll_price = null;
    target.ll_time = null;
    target.ll_number = null;

    view2131493037.setOnClickListener(null);
    view2131493037 = null;
    view2131492940.setOnClickListener(null);
    view2131492940 = null;

    // Dropping the target reference is what makes a repeated unbind detectable.
    this.target = null;
  }
}
