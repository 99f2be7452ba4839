/*
 * Creates a NewsListFragment_ViewBinding for ButterKnife, binding the fragment's views from source
 * and returning the binding as its Unbinder.
 */
package com.calridor.subsidy.bj.zixun;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsListFragment_ViewBinder implements ViewBinder<NewsListFragment> {
  @Override
  public Unbinder bind(Finder finder, NewsListFragment target, Object source) {
    return new NewsListFragment_ViewBinding<>(target, finder, source);
  }
}
