/*
 * Hands a MyApplyDetailsMachineAdapter row holder to a new binding object, which looks up the
 * holder's views in source and later clears them on unbind.
 */
package com.prileno.thirdlibrary.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyApplyDetailsMachineAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyApplyDetailsMachineAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MyApplyDetailsMachineAdapter.ViewHolder target, Object source) {
        return new MyApplyDetailsMachineAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
