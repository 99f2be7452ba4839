/*
 * Sets the holder's tv_name from source when constructed and clears it on unbind; target is held
 * only between the two.
 */
package com.prileno.thirdlibrary.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Keeps the holder so unbind can clear its field.
 */
public class CategoryListAdapter$ViewHolder_ViewBinding<T extends CategoryListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public CategoryListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Throws if source has no TextView with this id, naming the field in the error.
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works once: the first call nulls target, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_name = null;

        this.target = null;
    }
}
