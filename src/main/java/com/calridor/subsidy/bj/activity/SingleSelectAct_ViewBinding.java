/*
 * Injects SingleSelectAct's four view fields from the given source and clears them on unbind. The
 * constructor finds each view by id with findRequiredViewAsType and casts it to the field's type.
 * unbind nulls those fields and the stored target, so a second call throws.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

/**
 * ButterKnife运行时，反射对象的值注入
 */
public class SingleSelectAct_ViewBinding<T extends SingleSelectAct> implements Unbinder {

    protected T target;

    public SingleSelectAct_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.edit_query = finder.findRequiredViewAsType(source, R.id.edit_query, "field 'edit_query'", ClearEditText.class);
        target.tv_query = finder.findRequiredViewAsType(source, R.id.tv_query, "field 'tv_query'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Target is nulled at the end of unbind, so this check rejects repeated unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view_recycler = null;
        target.refreshLayout = null;
        target.edit_query = null;
        target.tv_query = null;
        this.target = null;
    }
}
