/*
 * Fills the image and delete-area views of a PaymentInstrumentAdapter row holder from source and
 * nulls them on unbind. A null target marks the binding as cleared, so a second unbind throws.
 */
package com.prileno.thirdlibrary.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class PaymentInstrumentAdapter$ViewHolder_ViewBinding<T extends PaymentInstrumentAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public PaymentInstrumentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        // The delete area must be a RelativeLayout to match the holder's field type, or the lookup
        // fails.
        target.rl_del = finder.findRequiredViewAsType(source, R.id.rl_del, "field 'rl_del'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_pic = null;
        target.rl_del = null;

        this.target = null;
    }
}
