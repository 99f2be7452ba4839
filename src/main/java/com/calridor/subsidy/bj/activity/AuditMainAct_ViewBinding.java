/*
 * Binds AuditMainAct's tab icons, labels and containers, and routes clicks on the four tab
 * containers to its onClick. unbind clears the fields and listeners and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

/**
 * Wires AuditMainAct's tab icons, labels and containers into its fields and sends clicks on the
 * four containers to its onClick.
 */
public class AuditMainAct_ViewBinding<T extends AuditMainAct> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Each of these view fields keeps one container that got a listener, so unbind can remove
   * exactly those listeners.
   */
  private View view2131427380;

  private View view2131427383;

  private View view2131427382;

  private View view2131427384;

  public AuditMainAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Icons and labels need only a field, so each is found and cast in one call; a missing id or a
    // view of another type fails here, at bind time, rather than later on first use.
    target.btn_home = finder.findRequiredViewAsType(source, R.id.btn_home, "field 'btn_home'", ImageView.class);
    target.btn_message = finder.findRequiredViewAsType(source, R.id.btn_message, "field 'btn_message'", ImageView.class);
    target.btn_personal = finder.findRequiredViewAsType(source, R.id.btn_personal, "field 'btn_personal'", ImageView.class);
    target.btn_statistics = finder.findRequiredViewAsType(source, R.id.btn_statistics, "field 'btn_statistics'", ImageView.class);
    target.homeText = finder.findRequiredViewAsType(source, R.id.homeText, "field 'homeText'", TextView.class);
    target.personalText = finder.findRequiredViewAsType(source, R.id.personalText, "field 'personalText'", TextView.class);
    target.qrText = finder.findRequiredViewAsType(source, R.id.qrText, "field 'qrText'", TextView.class);
    target.statisticsText = finder.findRequiredViewAsType(source, R.id.statisticsText, "field 'statisticsText'", TextView.class);
    View view;
    // Each container is needed both as a RelativeLayout field and as a plain View for unbind, so
    // it is found once, then cast, then saved.
    view = finder.findRequiredView(source, R.id.btn_container_home, "field 'btn_container_home' and method 'onClick'");
    target.btn_container_home = finder.castView(view, R.id.btn_container_home, "field 'btn_container_home'", RelativeLayout.class);
    view2131427380 = view;
    // The debouncing listener ignores a click that comes before the previous one's re-enable, so
    // rapid taps don't switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share one onClick, which gets the clicked view and must branch on
        // its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_qr, "field 'btn_container_qr' and method 'onClick'");
    target.btn_container_qr = finder.castView(view, R.id.btn_container_qr, "field 'btn_container_qr'", RelativeLayout.class);
    view2131427383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_personal, "field 'btn_container_personal' and method 'onClick'");
    target.btn_container_personal = finder.castView(view, R.id.btn_container_personal, "field 'btn_container_personal'", RelativeLayout.class);
    view2131427382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_statistics, "field 'btn_container_statistics' and method 'onClick'");
    target.btn_container_statistics = finder.castView(view, R.id.btn_container_statistics, "field 'btn_container_statistics'", RelativeLayout.class);
    view2131427384 = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity stop referring to views of a layout that may be torn
    // down.
    target.btn_home = null;
    target.btn_message = null;
    target.btn_personal = null;
    target.btn_statistics = null;
    target.homeText = null;
    target.personalText = null;
    target.qrText = null;
    target.statisticsText = null;
    target.btn_container_home = null;
    target.btn_container_qr = null;
    target.btn_container_personal = null;
    target.btn_container_statistics = null;

    // Listeners are removed before the references are dropped, since after nulling there would be
    // no way to reach these views.
    view2131427380.setOnClickListener(null);
    view2131427380 = null;
    view2131427383.setOnClickListener(null);
    view2131427383 = null;
    view2131427382.setOnClickListener(null);
    view2131427382 = null;
    view2131427384.setOnClickListener(null);
    view2131427384 = null;

    // Cleared last, so the guard at the top of unbind only trips once every step above has run.
    this.target = null;
  }
}
