/*
 * Gives ButterKnife a factory that creates the SingleSelectAct_ViewBinding for an activity.
 */
package com.calridor.subsidy.bj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife运行时，反射对象
 */
public final class SingleSelectAct_ViewBinder implements ViewBinder<SingleSelectAct> {

    @Override
    public Unbinder bind(Finder finder, SingleSelectAct target, Object source) {
        return new SingleSelectAct_ViewBinding<>(target, finder, source);
    }



}
