/*
 * Looks up the views of AuditMachineDetailAct by id in source, stores them in the activity's
 * fields, and sends clicks from three buttons and one container to the activity's onClick. Each
 * click passes through DebouncingOnClickListener first. unbind nulls every field, removes all four
 * listeners and clears the target, so calling it again throws IllegalStateException.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;

public class AuditMachineDetailAct_ViewBinding<T extends AuditMachineDetailAct> implements Unbinder {
  protected T target;

  private View btnCancleView;

  private View btnSureView;

  private View btnOutView;

  /**
   * Unlike the buttons, this container has no activity field. The reference exists only so unbind
   * can remove its listener.
   */
  private View llBuyerMessageView;

  public AuditMachineDetailAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view_buy = finder.findRequiredViewAsType(source, R.id.view_buy, "field 'view_buy'", NoScrollRecyclerView.class);
    target.view_scrap = finder.findRequiredViewAsType(source, R.id.view_scrap, "field 'view_scrap'", NoScrollRecyclerView.class);
    // The field view_machine is filled from the id view, not from an id that shares its name.
    target.view_machine = finder.findRequiredViewAsType(source, R.id.view, "field 'view_machine'", NoScrollRecyclerView.class);
    // Fetched as a plain View so the same instance is cast into btn_cancle and given the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClick'");
    target.btn_cancle = finder.castView(view, R.id.btn_cancle, "field 'btn_cancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.machine_sure = finder.findRequiredViewAsType(source, R.id.machine_sure, "field 'machine_sure'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'onClick'");
    target.btn_out = finder.castView(view, R.id.btn_out, "field 'btn_out'", Button.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.audit_scrollview = finder.findRequiredViewAsType(source, R.id.audit_scrollview, "field 'audit_scrollview'", ScrollView.class);
    target.ll_pay_message = finder.findRequiredViewAsType(source, R.id.ll_pay_message, "field 'll_pay_message'", LinearLayout.class);
    target.view_pay = finder.findRequiredViewAsType(source, R.id.view_pay, "field 'view_pay'", NoScrollRecyclerView.class);
    // Only the click method is bound here, so the activity never holds this view.
    view = finder.findRequiredView(source, R.id.ll_buyer_message, "method 'onClick'");
    llBuyerMessageView = view;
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
    // A null target marks an earlier unbind, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_buy = null;
    target.view_scrap = null;
    target.view_machine = null;
    target.btn_cancle = null;
    target.btn_sure = null;
    target.machine_sure = null;
    target.btn_out = null;
    target.audit_scrollview = null;
    target.ll_pay_message = null;
    target.view_pay = null;

    // Removing the listeners drops the captured target, so these views no longer reference the
    // activity.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    llBuyerMessageView.setOnClickListener(null);
    llBuyerMessageView = null;

    this.target = null;
  }
}
