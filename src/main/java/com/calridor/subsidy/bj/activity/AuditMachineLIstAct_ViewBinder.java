/*
 * Creates an AuditMachineLIstAct_ViewBinding for the given screen and view source, and returns it
 * as the Unbinder that later clears those bindings.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMachineLIstAct_ViewBinder implements ViewBinder<AuditMachineLIstAct> {
    @Override
    public Unbinder bind(Finder finder, AuditMachineLIstAct target, Object source) {
        return new AuditMachineLIstAct_ViewBinding<>(target, finder, source);
    }
}
