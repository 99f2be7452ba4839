/*
 * Binds AddressSelectAct's four region texts and routes clicks on the province, city and county
 * rows, the province text and btn_sure to its onClick. unbind clears the fields and listeners and
 * may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

/**
 * Wires AddressSelectAct's region views into its fields and click handler when constructed, and
 * keeps what it needs until unbind.
 */
public class AddressSelectAct_ViewBinding<T extends AddressSelectAct> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the sign that it already ran.
   */
  protected T target;

  /**
   * Each of these view fields keeps one view that got a listener, so unbind can remove it later.
   */
  private View view2131427851;

  private View view2131427753;

  private View view2131427727;

  private View view2131427730;

  private View view2131427412;

  public AddressSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_province is both a field and a click target, so it is found once as a View, cast for the
    // field and kept for unbind; findRequiredView throws if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province' and method 'onClick'");
    target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'", TextView.class);
    view2131427851 = view;
    // Butter Knife's debouncing listener drops a click that comes before the previous one has been
    // re-enabled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick with the clicked view, which has to tell
        // them apart by id.
        target.onClick(p0);
      }
    });
    target.tv_city = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_county = finder.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    // tv_village is bound as a field only and gets no click listener.
    target.tv_village = finder.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_province, "method 'onClick'");
    view2131427753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    view2131427727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_county, "method 'onClick'");
    view2131427730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131427412 = view;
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
    // A second unbind throws here instead of clearing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_province = null;
    target.tv_city = null;
    target.tv_county = null;
    target.tv_village = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    view2131427851.setOnClickListener(null);
    view2131427851 = null;
    view2131427753.setOnClickListener(null);
    view2131427753 = null;
    view2131427727.setOnClickListener(null);
    view2131427727 = null;
    view2131427730.setOnClickListener(null);
    view2131427730 = null;
    view2131427412.setOnClickListener(null);
    view2131427412 = null;

    // Cleared last, so a later unbind hits the guard above.
    this.target = null;
  }
}
