/*
 * Finds the six views ZiXunFragment uses in the given source and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package com.calridor.subsidy.bj.fragment;

import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class ZiXunFragment_ViewBinding<T extends ZiXunFragment> implements Unbinder {
  protected T target;

  public ZiXunFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the view is absent or has the
    // wrong type.
    target.mColumnHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.mColumnHorizontalScrollView_IntegralShop, "field 'mColumnHorizontalScrollView'", HorizontalScrollView.class);
    target.mColumnContent = finder.findRequiredViewAsType(source, R.id.mRadioGroup_content_IntegralShop, "field 'mColumnContent'", LinearLayout.class);
    target.indicateTV = finder.findRequiredViewAsType(source, R.id.indicateId, "field 'indicateTV'", TextView.class);
    target.mVpContent = finder.findRequiredViewAsType(source, R.id.mViewPager_IntegralShop, "field 'mVpContent'", ViewPager.class);
    target.tv_main_title_textview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tv_main_title_textview'", TextView.class);
    target.ll_left_layout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'll_left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first.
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
