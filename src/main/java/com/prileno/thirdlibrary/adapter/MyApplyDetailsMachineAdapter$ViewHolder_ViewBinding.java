/*
 * Fills the seven view fields of a MyApplyDetailsMachineAdapter row holder from the row's layout
 * and clears them again on unbind. The binding keeps the holder in target between the two calls,
 * and a null target marks it as already unbound.
 */
package com.prileno.thirdlibrary.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

public class MyApplyDetailsMachineAdapter$ViewHolder_ViewBinding<T extends MyApplyDetailsMachineAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public MyApplyDetailsMachineAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or its view
        // is not of the given class; field and id names differ here, as iv_pic reads
        // iv_machine_photo and tv_price reads tv_subsidy_price.
        target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_machine_photo, "field 'iv_pic'", ImageView.class);
        target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_machine_type = finder.findRequiredViewAsType(source, R.id.tv_machine_type, "field 'tv_machine_type'", TextView.class);
        target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_subsidy_price, "field 'tv_price'", TextView.class);
        target.ll_del = finder.findRequiredViewAsType(source, R.id.ll_del, "field 'll_del'", LinearLayout.class);
        target.tv_mingpai = finder.findRequiredViewAsType(source, R.id.tv_mingpai, "field 'tv_mingpai'", TextView.class);
        target.tv_xingxi = finder.findRequiredViewAsType(source, R.id.tv_xingxi, "field 'tv_xingxi'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_pic = null;
        target.tv_number = null;
        target.tv_machine_type = null;
        target.tv_price = null;
        target.ll_del = null;
        target.tv_mingpai = null;
        target.tv_xingxi = null;

        this.target = null;
    }
}
