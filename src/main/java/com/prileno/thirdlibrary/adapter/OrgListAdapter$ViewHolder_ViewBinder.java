/*
 * Hands an OrgListAdapter row holder to a new binding object that fills its two text views from
 * source and clears them on unbind.
 */
package com.prileno.thirdlibrary.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrgListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrgListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, OrgListAdapter.ViewHolder target, Object source) {
        return new OrgListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
