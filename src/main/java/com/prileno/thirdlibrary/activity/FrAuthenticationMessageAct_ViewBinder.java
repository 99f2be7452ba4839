/*
 * ButterKnife factory for FrAuthenticationMessageAct; bind only constructs the ViewBinding, which
 * does the view lookups in its constructor.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FrAuthenticationMessageAct_ViewBinder implements ViewBinder<FrAuthenticationMessageAct> {
    @Override public Unbinder bind(Finder finder, FrAuthenticationMessageAct target, Object source) {
        return new FrAuthenticationMessageAct_ViewBinding<>(target, finder, source);
    }
}
