package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the AddressListAdapter.ViewHolder view fields from source.
 */
public final class AddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<AddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressListAdapter.ViewHolder target, Object source) {
    return new AddressListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
