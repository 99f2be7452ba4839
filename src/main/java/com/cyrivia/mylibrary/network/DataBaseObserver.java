package com.cyrivia.mylibrary.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unwraps a reply of the app's backend: code 111111 hands the whole JSON text to
 * onHandleSuccess, any other code goes to onHandleFailure with the reply's code and msg, and a
 * transport or parse error goes to onHandleError.
 */
public abstract class DataBaseObserver implements Observer<ResponseBody> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        String json;
        JSONObject jsonObject;
        try {
            json = responseBody.string();
            jsonObject = new JSONObject(json);
        } catch (IOException e) {
            onError(e);
            return;
        } catch (JSONException e) {
            onError(e);
            return;
        }
        String code = jsonObject.optString("code");
        if ("111111".equals(code)) {
            onHandleSuccess(json);
        } else {
            onHandleFailure(code, jsonObject.optString("msg"));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (disposable != null) {
            disposable.dispose();
        }
        onHandleError(e);
    }

    @Override
    public void onComplete() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    protected abstract void onHandleSuccess(String data);

    protected abstract void onHandleError(Throwable e);

    protected abstract void onHandleFailure(String errorCode, String errorMsg);
}
