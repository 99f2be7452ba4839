/*
 * Binds ten views of SelectMachineAct to its fields by id when constructed and sets them back to
 * null on unbind; no click listeners are attached. Every lookup is required and typed, so a
 * missing id or a view of the wrong class makes construction throw with the field named.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class SelectMachineAct_ViewBinding<T extends SelectMachineAct> implements Unbinder {
  protected T target;

  public SelectMachineAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tipView = finder.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    // The list and its refresh and loading wrappers are all bound here, so the activity can use
    // them right after ButterKnife.bind.
    target.viewRecycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", PowerfulRecyclerView.class);
    target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: unbind sets it to null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tipView = null;
    target.viewRecycler = null;
    target.flContent = null;
    target.refreshLayout = null;
    target.loading = null;

    this.target = null;
  }
}
