/*
 * Assigns MessageListFragment's five views from the source through the Finder when constructed,
 * and nulls them in unbind. No listeners are attached, so the target is the only extra reference
 * kept, and it is cleared last so that a repeated unbind fails.
 */
package com.calridor.subsidy.bj.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class MessageListFragment_ViewBinding<T extends MessageListFragment> implements Unbinder {
  protected T target;

  public MessageListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call finds the view and casts it in one step. Field names need not match the ids:
    // refreshLayout comes from refresh_layout and tv_main from tv_main_title_textview.
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
    target.tv_main = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tv_main'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.ll_left_layout = null;
    target.tv_main = null;

    this.target = null;
  }
}
