/*
 * Binds PublicityListAct's list, refresh layout, filter texts and search icon, and routes clicks
 * on the search, region and category areas to its onClick. unbind may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class PublicityListAct_ViewBinding<T extends PublicityListAct> implements Unbinder {
  protected T target;

  private View view2131427754;

  private View view2131427742;

  private View view2131427751;

  public PublicityListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The fields are written directly on the target, so they can't be private in PublicityListAct.
    // Each lookup fails at once if the id is missing or has the wrong type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_pm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    // iv_right is bound only as a field; clicks come from its container, rl_right.
    target.iv_right = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    View view;
    // The rl_right area is the search entry.
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    view2131427754 = view;
    // Debounced, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Region and category clicks go to the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view2131427742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pm, "method 'onClick'");
    view2131427751 = view;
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
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the target's view fields so the activity no longer holds the views.
    target.refreshLayout = null;
    target.view_recycler = null;
    target.tv_location = null;
    target.tv_pm = null;
    target.iv_right = null;

    // The listeners are detached from the stored views before those references are dropped.
    view2131427754.setOnClickListener(null);
    view2131427754 = null;
    view2131427742.setOnClickListener(null);
    view2131427742 = null;
    view2131427751.setOnClickListener(null);
    view2131427751 = null;

    // A null target marks the bindings as cleared for the check above.
    this.target = null;
  }
}
