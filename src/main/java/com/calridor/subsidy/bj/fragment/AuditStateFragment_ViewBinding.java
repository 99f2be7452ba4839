/*
 * Binds an AuditStateFragment's view fields from a source view and undoes that in unbind. The
 * constructor finds each required view by id, checks its type and stores it in the fragment's
 * matching field. The two date views also get click listeners that forward to the fragment's
 * onClick. Those two views are kept here so unbind can remove the listeners after setting every
 * field to null.
 */
package com.calridor.subsidy.bj.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class AuditStateFragment_ViewBinding<T extends AuditStateFragment> implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  protected T target;

  /**
   * The start and end date views are kept only so unbind can remove their click listeners.
   */
  private View stateTimeStartView;

  private View stateTimeEndView;

  public AuditStateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required view must be present and of the given type; the quoted text names the field in
    // the error raised when it is not.
    target.mTipView = finder.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    // Found and cast in two steps, because the plain view is also needed to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.state_time_start, "field 'stateTimeStart' and method 'onClick'");
    target.stateTimeStart = finder.castView(view, R.id.state_time_start, "field 'stateTimeStart'", TextView.class);
    stateTimeStartView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.state_time_end, "field 'stateTimeEnd' and method 'onClick'");
    target.stateTimeEnd = finder.castView(view, R.id.state_time_end, "field 'stateTimeEnd'", TextView.class);
    stateTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateDdbSh = finder.findRequiredViewAsType(source, R.id.state_ddb_sh, "field 'stateDdbSh'", TextView.class);
    target.stateDdbNum = finder.findRequiredViewAsType(source, R.id.state_ddb_num, "field 'stateDdbNum'", TextView.class);
    target.stateDshSh = finder.findRequiredViewAsType(source, R.id.state_dsh_sh, "field 'stateDshSh'", TextView.class);
    target.stateDshNum = finder.findRequiredViewAsType(source, R.id.state_dsh_num, "field 'stateDshNum'", TextView.class);
    target.stateYshSh = finder.findRequiredViewAsType(source, R.id.state_ysh_sh, "field 'stateYshSh'", TextView.class);
    target.stateYshNum = finder.findRequiredViewAsType(source, R.id.state_ysh_num, "field 'stateYshNum'", TextView.class);
    target.stateZfSh = finder.findRequiredViewAsType(source, R.id.state_zf_sh, "field 'stateZfSh'", TextView.class);
    target.stateZfNum = finder.findRequiredViewAsType(source, R.id.state_zf_num, "field 'stateZfNum'", TextView.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.progressbar_ddb = finder.findRequiredViewAsType(source, R.id.progressbar_ddb, "field 'progressbar_ddb'", ProgressBar.class);
    target.progressbar_dsh = finder.findRequiredViewAsType(source, R.id.progressbar_dsh, "field 'progressbar_dsh'", ProgressBar.class);
    target.progressbar_ysh = finder.findRequiredViewAsType(source, R.id.progressbar_ysh, "field 'progressbar_ysh'", ProgressBar.class);
    target.progressbar_zf = finder.findRequiredViewAsType(source, R.id.progressbar_zf, "field 'progressbar_zf'", ProgressBar.class);
    target.state_city = finder.findRequiredViewAsType(source, R.id.state_city, "field 'state_city'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTipView = null;
    target.stateTimeStart = null;
    target.stateTimeEnd = null;
    target.stateDdbSh = null;
    target.stateDdbNum = null;
    target.stateDshSh = null;
    target.stateDshNum = null;
    target.stateYshSh = null;
    target.stateYshNum = null;
    target.stateZfSh = null;
    target.stateZfNum = null;
    target.view_recycler = null;
    target.refreshLayout = null;
    target.loading = null;
    target.progressbar_ddb = null;
    target.progressbar_dsh = null;
    target.progressbar_ysh = null;
    target.progressbar_zf = null;
    target.state_city = null;

    // Removing the listeners ends the views' references to the fragment through the click
    // handlers.
    stateTimeStartView.setOnClickListener(null);
    stateTimeStartView = null;
    stateTimeEndView.setOnClickListener(null);
    stateTimeEndView = null;

    this.target = null;
  }
}
