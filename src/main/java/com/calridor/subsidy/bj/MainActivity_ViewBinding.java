/*
 * Binds MainActivity's annotated fields and click handler, and later releases them. The
 * constructor looks up each required view by id and assigns it to the activity's field. It then
 * attaches a debouncing click listener that forwards to target.onClick on each of the four tab
 * containers. unbind nulls those fields, detaches the four listeners and drops the target, so a
 * second unbind throws.
 */
package com.calridor.subsidy.bj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the container views that received click listeners, only so that unbind
   * can remove them.
   */
  private View view2131165284;

  private View view2131165287;

  private View view2131165283;

  private View view2131165282;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.iv_home = finder.findRequiredViewAsType(source, R.id.btn_home, "field 'iv_home'", ImageView.class);
    target.iv_message = finder.findRequiredViewAsType(source, R.id.btn_message, "field 'iv_message'", ImageView.class);
    target.iv_personal = finder.findRequiredViewAsType(source, R.id.btn_personal, "field 'iv_personal'", ImageView.class);
    target.tv_home = finder.findRequiredViewAsType(source, R.id.homeText, "field 'tv_home'", TextView.class);
    target.tv_message = finder.findRequiredViewAsType(source, R.id.messageText, "field 'tv_message'", TextView.class);
    target.tv_personal = finder.findRequiredViewAsType(source, R.id.personalText, "field 'tv_personal'", TextView.class);
    target.btn_message_red = finder.findRequiredViewAsType(source, R.id.btn_message_red, "field 'btn_message_red'", ImageView.class);
    target.iv_zixun = finder.findRequiredViewAsType(source, R.id.btn_zixun, "field 'iv_zixun'", ImageView.class);
    target.tv_zixun = finder.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tv_zixun'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_container_personal, "method 'onClick'");
    view2131165284 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not switch tabs
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_zixun, "method 'onClick'");
    view2131165287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_message, "method 'onClick'");
    view2131165283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_container_home, "method 'onClick'");
    view2131165282 = view;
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
    // A null target means unbind already ran; the check turns a second call into a clear
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home = null;
    target.iv_message = null;
    target.iv_personal = null;
    target.tv_home = null;
    target.tv_message = null;
    target.tv_personal = null;
    target.btn_message_red = null;
    target.iv_zixun = null;
    target.tv_zixun = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165287.setOnClickListener(null);
    view2131165287 = null;
    view2131165283.setOnClickListener(null);
    view2131165283 = null;
    view2131165282.setOnClickListener(null);
    view2131165282 = null;

    this.target = null;
  }
}
