package com.calridor.subsidy.bj.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills the MessageListAdapter.ViewHolder view fields from source.
 */
public final class MessageListAdapter$ViewHolder_ViewBinder implements ViewBinder<MessageListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageListAdapter.ViewHolder target, Object source) {
    return new MessageListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
