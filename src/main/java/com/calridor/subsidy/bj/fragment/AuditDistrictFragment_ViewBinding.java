/*
 * Assigns the fragment's eight bound view fields by id in the constructor and sets them all back
 * to null in unbind, as the Unbinder returned to ButterKnife.bind. Each lookup passes the field
 * name so that a missing or mistyped view fails with a message naming that field.
 */
package com.calridor.subsidy.bj.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class AuditDistrictFragment_ViewBinding<T extends AuditDistrictFragment> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as a one-time guard.
   */
  protected T target;

  public AuditDistrictFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.state_bfb = finder.findRequiredViewAsType(source, R.id.state_bfb, "field 'state_bfb'", TextView.class);
    target.state_tvnum = finder.findRequiredViewAsType(source, R.id.state_tvnum, "field 'state_tvnum'", TextView.class);
    target.state_tvdate = finder.findRequiredViewAsType(source, R.id.state_tvdate, "field 'state_tvdate'", TextView.class);
    target.mTipView = finder.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    target.state_back = finder.findRequiredViewAsType(source, R.id.state_back, "field 'state_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_recycler = null;
    target.refreshLayout = null;
    target.loading = null;
    target.state_bfb = null;
    target.state_tvnum = null;
    target.state_tvdate = null;
    target.mTipView = null;
    target.state_back = null;

    // Dropping the reference last releases the fragment and arms the guard above.
    this.target = null;
  }
}
