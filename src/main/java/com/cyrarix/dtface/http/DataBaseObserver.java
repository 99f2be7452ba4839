/*
 * Reads each response body as JSON and splits it into success or failure. A status of "0" becomes
 * an ApiException passed to onError, and any other status hands the data field's text to
 * onDataReceived. Read, parse and API failures all end in onFailure after the subscription is
 * disposed.
 */
package com.cyrarix.dtface.http;

import android.util.Log;

import com.cyrarix.dtface.view.MyLogs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataBaseObserver implements Observer<ResponseBody> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads the body to its end, so the body can be read only once here.
            String json = responseBody.string();
            MyLogs.e("DataBaseObserver","打印json="+json);
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.optString("status");
            // optString returns an empty string for a missing key, so a reply without status takes
            // the success branch, e.g. {"data":"x"} delivers "x".
            if ("0".equals(status)) {
                String errorCode = jsonObject.optString("errCode");
                String errorMsg = jsonObject.optString("errMsg");
                throw new ApiException(errorCode, errorMsg);
            } else {
                String data = jsonObject.optString("data");
                onDataReceived(data);
                disposable.dispose();
            }
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        } catch (ApiException e) {
            e.printStackTrace();
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        Log.e("DataBaseObserver", "onError:" + e.toString());
        disposable.dispose();
        onFailure(e);
    }

    @Override
    public void onComplete() {
        Log.d("DataBaseObserver", "onComplete");
        disposable.dispose();
    }

    protected abstract void onDataReceived(String s);

    protected abstract void onFailure(Throwable e);
}
