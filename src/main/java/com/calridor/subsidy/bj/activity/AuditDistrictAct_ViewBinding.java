/*
 * Assigns AuditDistrictAct's six bound views from the inflated layout and nulls them again on
 * unbind, so the activity keeps no view references afterwards.
 */
package com.calridor.subsidy.bj.activity;

import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditDistrictAct_ViewBinding<T extends AuditDistrictAct> implements Unbinder {
  protected T target;

  public AuditDistrictAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The scroll view, tab container, indicator and pager ids must all exist with these types, or
    // binding fails before initView can use them.
    target.mColumnHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.mColumnHorizontalScrollView_IntegralShop, "field 'mColumnHorizontalScrollView'", HorizontalScrollView.class);
    target.mColumnContent = finder.findRequiredViewAsType(source, R.id.mRadioGroup_content_IntegralShop, "field 'mColumnContent'", LinearLayout.class);
    target.indicateTV = finder.findRequiredViewAsType(source, R.id.indicateId, "field 'indicateTV'", TextView.class);
    target.mVpContent = finder.findRequiredViewAsType(source, R.id.mViewPager_IntegralShop, "field 'mVpContent'", ViewPager.class);
    // The title text and left layout must also exist in the activity's layout.
    target.tv_main_title_textview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tv_main_title_textview'", TextView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mColumnHorizontalScrollView = null;
    target.mColumnContent = null;
    target.indicateTV = null;
    target.mVpContent = null;
    target.tv_main_title_textview = null;
    target.ll_left_layout = null;

    this.target = null;
  }
}
