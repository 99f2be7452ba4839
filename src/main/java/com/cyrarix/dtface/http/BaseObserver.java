/*
 * Base RxJava observer for raw response bodies. It stores the subscription handle from onSubscribe
 * and disposes it when the stream errors or completes. onNext ignores the body unless a subclass
 * overrides it.
 */
package com.cyrarix.dtface.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public abstract class BaseObserver implements Observer<ResponseBody> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(ResponseBody responseBody) {}

    @Override
    public void onError(Throwable e) {
        Log.e("DataBaseObserver", "onError:" + e.toString());
        disposable.dispose();
    }

    @Override
    public void onComplete() {
        Log.d("DataBaseObserver", "onComplete");
        disposable.dispose();
    }
}
