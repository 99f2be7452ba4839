/*
 * ButterKnife factory for OrgListAct; bind only constructs the ViewBinding that performs the
 * lookups.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrgListAct_ViewBinder implements ViewBinder<OrgListAct> {
    @Override public Unbinder bind(Finder finder, OrgListAct target, Object source) {
        return new OrgListAct_ViewBinding<>(target, finder, source);
    }
}
