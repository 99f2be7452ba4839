/*
 * Connects an AuditStatisticsFragment to its layout through ButterKnife. The constructor looks up
 * each required view in source and stores it in the matching target field. Clicks on the two
 * statistics tabs are routed to target.onClick, and unbind reverses all of this. The binding keeps
 * the target and both clickable views so that unbind can detach their listeners, and unbind may be
 * called only once.
 */
package com.calridor.subsidy.bj.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditStatisticsFragment_ViewBinding<T extends AuditStatisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the statistics_state view;
   * view2131166019 plays the same role for statistics_moeny.
   */
  private View view2131166020;

  private View view2131166019;

  public AuditStatisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // view bound here. The view is fetched untyped first so that it can be cast into the field and
    // also given a listener.
    View view = finder.findRequiredView(source, R.id.statistics_state, "field 'statisticsState' and method 'onClick'");
    target.statisticsState = finder.castView(view, R.id.statistics_state, "field 'statisticsState'", TextView.class);
    view2131166020 = view;
    // The debouncing listener drops rapid repeat clicks. Both tabs call the same target.onClick,
    // so the fragment has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.statistics_moeny, "field 'statisticsMoeny' and method 'onClick'");
    target.statisticsMoeny = finder.castView(view, R.id.statistics_moeny, "field 'statisticsMoeny'", TextView.class);
    view2131166019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pager = finder.findRequiredViewAsType(source, R.id.statistics_content, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at the end, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rlTop = null;
    target.statisticsState = null;
    target.statisticsMoeny = null;
    target.view_pager = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // target.
    view2131166020.setOnClickListener(null);
    view2131166020 = null;
    view2131166019.setOnClickListener(null);
    view2131166019 = null;

    this.target = null;
  }
}
