/*
 * Binds SubsidyListAct's list, refresh layout and the three category filters (the price-order
 * icon iv_right goes to iv_order), and routes clicks on back, price order, search and the three
 * filter rows to its onClick. unbind may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class SubsidyListAct_ViewBinding<T extends SubsidyListAct> implements Unbinder {
  protected T target;

  /**
   * Each stored view below is one click source, kept so unbind can remove its listener.
   */
  private View view2131427494;

  private View view2131427754;

  private View view2131427424;

  private View view2131427740;

  private View view2131427744;

  private View view2131427745;

  public SubsidyListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The target's fields are assigned directly, so they can't be private. Each lookup fails at
    // bind time if the id is missing or is the wrong view type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    // The layout id iv_right fills the field iv_order, so layout and field names differ here.
    target.iv_order = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_order'", ImageView.class);
    target.iv_leibie = finder.findRequiredViewAsType(source, R.id.iv_leibie, "field 'iv_leibie'", ImageView.class);
    target.iv_name = finder.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    target.iv_model = finder.findRequiredViewAsType(source, R.id.iv_model, "field 'iv_model'", ImageView.class);
    target.tv_leibie = finder.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tv_leibie'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_model = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    // ll_filter is bound only as a field and gets no listener.
    target.ll_filter = finder.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    View view;
    // The back icon goes to the target's onClick too, so any back behaviour lives there.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131427494 = view;
    // The debouncing listener drops a repeat click that comes in before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_right holds the price-order icon; the click goes to the container, not to iv_order
    // itself.
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view2131427754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_query is used only as a click source and is never stored on the target.
    view = finder.findRequiredView(source, R.id.edit_query, "method 'onClick'");
    view2131427424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three filter rows rl_leibie, rl_model and rl_name share onClick, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.rl_leibie, "method 'onClick'");
    view2131427740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model, "method 'onClick'");
    view2131427744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view2131427745 = view;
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

    // The ten view fields are nulled so the activity stops holding the views.
    target.refreshLayout = null;
    target.view_recycler = null;
    target.iv_order = null;
    target.iv_leibie = null;
    target.iv_name = null;
    target.iv_model = null;
    target.tv_leibie = null;
    target.tv_name = null;
    target.tv_model = null;
    target.ll_filter = null;

    // Each of the six click listeners is removed before its view reference is dropped.
    view2131427494.setOnClickListener(null);
    view2131427494 = null;
    view2131427754.setOnClickListener(null);
    view2131427754 = null;
    view2131427424.setOnClickListener(null);
    view2131427424 = null;
    view2131427740.setOnClickListener(null);
    view2131427740 = null;
    view2131427744.setOnClickListener(null);
    view2131427744 = null;
    view2131427745.setOnClickListener(null);
    view2131427745 = null;

    // A null target is what the check at the top sees on a repeat unbind.
    this.target = null;
  }
}
