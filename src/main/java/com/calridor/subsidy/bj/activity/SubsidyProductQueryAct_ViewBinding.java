/*
 * Binds SubsidyProductQueryAct's views and click handlers. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes clicks on the back, search and clear
 * views to the activity's onClick. unbind reverses this and must run at most once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

// Generated code from Butter Knife. Do not modify!
public class SubsidyProductQueryAct_ViewBinding<T extends SubsidyProductQueryAct> implements Unbinder {
  protected T target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View viewLlLeftLayout;

  private View viewTvRight;

  private View viewLlClear;

  public SubsidyProductQueryAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that failure.
    target.edit_query = finder.findRequiredViewAsType(source, R.id.edit_query, "field 'edit_query'", ClearEditText.class);
    target.view_history = finder.findRequiredViewAsType(source, R.id.view_history, "field 'view_history'", NoScrollRecyclerView.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    view = finder.findRequiredView(source, R.id.ll_left_layout, "method 'onClick'");
    viewLlLeftLayout = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on search starts a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    viewLlClear = view;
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
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_query = null;
    target.view_history = null;
    target.view_recycler = null;
    target.mRefreshLayout = null;
    target.scrollView = null;
    target.loadingLayout = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    viewLlLeftLayout.setOnClickListener(null);
    viewLlLeftLayout = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlClear.setOnClickListener(null);
    viewLlClear = null;

    this.target = null;
  }
}
