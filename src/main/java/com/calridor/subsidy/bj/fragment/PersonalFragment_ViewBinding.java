/*
 * Binds PersonalFragment's avatar, name, phone and menu rows, and routes clicks on the rows and on
 * rl_exit to its onClick. unbind may run only once.
 */
package com.calridor.subsidy.bj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable row is also kept here, because unbind must detach its listener, and the exit
   * row has no field on the fragment to reach it through.
   */
  private View view2131427586;

  private View view2131427599;

  private View view2131427594;

  private View view2131427600;

  private View view2131427562;

  private View view2131427563;

  private View view2131427733;

  /**
   * Looks up each view in source and stores it on the fragment; a missing or wrongly typed view
   * stops the binding with an exception naming the field.
   */
  public PersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.nameText, "field 'tv_name'", TextView.class);
    target.tv_tel = finder.findRequiredViewAsType(source, R.id.phoneText, "field 'tv_tel'", TextView.class);
    // Reused for every clickable row: the row is found once, cast into the fragment's field, saved
    // for unbind, then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_my_apply, "field 'll_my_apply' and method 'onClick'");
    target.ll_my_apply = finder.castView(view, R.id.ll_my_apply, "field 'll_my_apply'", LinearLayout.class);
    view2131427586 = view;
    // After a click, DebouncingOnClickListener drops clicks on any debounced view until a posted
    // task re-enables them, so a quick double tap reaches onClick once; every row passes the
    // clicked view on, so onClick must tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_authentication, "field 'll_personal_authentication' and method 'onClick'");
    target.ll_personal_authentication = finder.castView(view, R.id.ll_personal_authentication, "field 'll_personal_authentication'", LinearLayout.class);
    view2131427599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_org_authentication, "field 'll_org_authentication' and method 'onClick'");
    target.ll_org_authentication = finder.castView(view, R.id.ll_org_authentication, "field 'll_org_authentication'", LinearLayout.class);
    view2131427594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_messsage, "field 'll_personal_message' and method 'onClick'");
    target.ll_personal_message = finder.castView(view, R.id.ll_personal_messsage, "field 'll_personal_message'", LinearLayout.class);
    view2131427600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change, "field 'll_change' and method 'onClick'");
    target.ll_change = finder.castView(view, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    view2131427562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onClick'");
    target.ll_check = finder.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    view2131427563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the fragment has no field for the exit row, so this saved
    // reference is the only handle unbind has to it.
    view = finder.findRequiredView(source, R.id.rl_exit, "method 'onClick'");
    view2131427733 = view;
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
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before the listeners are detached; the detaching goes through the saved
    // views, not the fragment's fields, so the order between the two steps does not matter.
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.ll_my_apply = null;
    target.ll_personal_authentication = null;
    target.ll_org_authentication = null;
    target.ll_personal_message = null;
    target.ll_change = null;
    target.ll_check = null;

    // Detaching each listener stops a late click from calling onClick on a fragment whose views
    // are already gone.
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427599.setOnClickListener(null);
    view2131427599 = null;
    view2131427594.setOnClickListener(null);
    view2131427594 = null;
    view2131427600.setOnClickListener(null);
    view2131427600 = null;
    view2131427562.setOnClickListener(null);
    view2131427562 = null;
    view2131427563.setOnClickListener(null);
    view2131427563 = null;
    view2131427733.setOnClickListener(null);
    view2131427733 = null;

    // Cleared last, after every view reference, so nothing here keeps the fragment reachable.
    this.target = null;
  }
}
