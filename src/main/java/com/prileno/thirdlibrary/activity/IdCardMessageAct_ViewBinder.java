/*
 * ButterKnife factory for IdCardMessageAct; bind creates the ViewBinding, which looks up both
 * image views immediately.
 */
package com.prileno.thirdlibrary.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdCardMessageAct_ViewBinder implements ViewBinder<IdCardMessageAct> {
    @Override public Unbinder bind(Finder finder, IdCardMessageAct target, Object source) {
        return new IdCardMessageAct_ViewBinding<>(target, finder, source);
    }
}
