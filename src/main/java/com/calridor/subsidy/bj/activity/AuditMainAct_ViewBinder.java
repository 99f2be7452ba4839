/*
 * Creates an AuditMainAct_ViewBinding for the given main screen and view source, and returns it as
 * the Unbinder that clears the bindings.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuditMainAct_ViewBinder implements ViewBinder<AuditMainAct> {
    @Override
    public Unbinder bind(Finder finder, AuditMainAct target, Object source) {
        return new AuditMainAct_ViewBinding<>(target, finder, source);
    }
}
