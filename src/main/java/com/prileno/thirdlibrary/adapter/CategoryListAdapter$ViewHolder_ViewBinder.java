/*
 * Lets ButterKnife turn a bind call for one CategoryListAdapter.ViewHolder into an Unbinder.
 */
package com.prileno.thirdlibrary.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this holder's name field.
 */
public final class CategoryListAdapter$ViewHolder_ViewBinder implements ViewBinder<CategoryListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, CategoryListAdapter.ViewHolder target, Object source) {
        // Each call makes a new binding, which fills the holder's field in its constructor.
        return new CategoryListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
