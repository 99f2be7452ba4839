/*
 * Hands a PaymentInstrumentAdapter row holder to a new binding object, which looks up the holder's
 * views in source and later clears them on unbind.
 */
package com.prileno.thirdlibrary.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentInstrumentAdapter$ViewHolder_ViewBinder
        implements ViewBinder<PaymentInstrumentAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, PaymentInstrumentAdapter.ViewHolder target, Object source) {
        return new PaymentInstrumentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
