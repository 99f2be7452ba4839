/*
 * ButterKnife factory for PaymentInstrumentAct; bind builds its ViewBinding, which handles the
 * @BindView field and the @OnClick method.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentInstrumentAct_ViewBinder implements ViewBinder<PaymentInstrumentAct> {
    @Override public Unbinder bind(Finder finder, PaymentInstrumentAct target, Object source) {
        return new PaymentInstrumentAct_ViewBinding<>(target, finder, source);
    }
}
