/*
 * Fills an OrgListAdapter row holder's name and address views and clears them on unbind, which may
 * run once, because a second call throws.
 */
package com.prileno.thirdlibrary.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class OrgListAdapter$ViewHolder_ViewBinding<T extends OrgListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public OrgListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // tv_name is read from the view with id tv_title; the quoted text names the field in the
        // error if that view is missing.
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_name'", TextView.class);
        target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_name = null;
        target.tv_address = null;

        this.target = null;
    }
}
