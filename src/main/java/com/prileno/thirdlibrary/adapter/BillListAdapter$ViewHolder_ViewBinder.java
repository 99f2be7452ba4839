/*
 * Creates the binding that fills a `BillListAdapter.ViewHolder`'s annotated fields from a source;
 * the returned `Unbinder` undoes it.
 */
package com.prileno.thirdlibrary.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillListAdapter$ViewHolder_ViewBinder implements ViewBinder<BillListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BillListAdapter.ViewHolder target, Object source) {
    return new BillListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
