/*
 * Created by RegionSelectAct_ViewBinder: fills RegionSelectAct's annotated views and sends the
 * clicks of rl_city, rl_county, rl_village, btn_sure to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Four TextViews are filled, and four views get clicks: three rows plus btn_sure. No text field
 * doubles as a click source.
 */
public class RegionSelectAct_ViewBinding<T extends RegionSelectAct> implements Unbinder {
  protected T target;

  private View view2131493273;

  private View view2131493276;

  private View view2131493298;

  private View view2131492941;

  /**
   * The fields are filled before any click is wired, so a missing text view throws before any
   * listener exists.
   */
  public RegionSelectAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call casts to TextView and throws on a missing id or a different
    // type.
    target.tv_province = finder.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_city = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_county = finder.findRequiredViewAsType(source, R.id.tv_county, "field 'tv_county'", TextView.class);
    target.tv_village = finder.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
    // tv_province has no click binding. Only the city, county and village rows, plus the confirm
    // button, are clickable.
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    view2131493273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row or the button. onClick must branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_county, "method 'onClick'");
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_village, "method 'onClick'");
    view2131493298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_sure is bound last. If its id is missing, the exception leaves the three row listeners
    // attached.
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131492941 = view;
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
    // A repeat unbind throws here, before the nulled view fields are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The four text fields are cleared first, so the activity no longer holds those views.
    target.tv_province = null;
    target.tv_city = null;
    target.tv_county = null;
    target.tv_village = null;

    // Listeners are removed in binding order, and each stored view is dropped right after.
    view2131493273.setOnClickListener(null);
    view2131493273 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    view2131493298.setOnClickListener(null);
    view2131493298 = null;
    view2131492941.setOnClickListener(null);
    view2131492941 = null;

    // Setting target to null last marks this binder as used.
    this.target = null;
  }
}
