/*
 * Each public call asks getService for the one shared NetService, turns its arguments into a
 * Retrofit Observable and passes it to setSubscribe, which subscribes the caller's observer. The
 * service is built once, on the first call, under the class lock and on the shared OkHttpClient
 * from OkHttp3Utils, so every request gets the same interceptor and timeouts. A null parameter map
 * is swapped for an empty one before the call. Nothing is sent until setSubscribe subscribes, and
 * each call makes a new request.
 */
package com.cyrivia.mylibrary.network;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * GET and form POST requests for RequestData. The full URL is passed at call time; the reply body
 * reaches the observer on the main thread.
 */
public class NetWorks {

    /**
     * Stays null until the first request; after that getService hands back the same instance.
     */
    private static NetService service = null;

    interface NetService {
        @GET
        Observable<ResponseBody> get(@Url String url);

        @GET
        Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> map);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> map);
    }

    /**
     * Synchronized, so two threads making their first request at the same moment still build only
     * one service.
     */
    private static synchronized NetService getService() {
        if (service == null) {
            // Every call passes an absolute URL, so the base URL is never used.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(OkHttp3Utils.getOkHttpClient())
                    .baseUrl("http://localhost/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            service = retrofit.create(NetService.class);
        }
        return service;
    }

    public static void getData(String url, Map<String, Object> map, Observer<ResponseBody> observer) {
        // Retrofit rejects a null @QueryMap, so an empty map stands in for "no query parameters".
        if (map == null) {
            map = new HashMap<String, Object>();
        }
        setSubscribe(getService().get(url, map), observer);
    }

    public static void getData(String url, Observer<ResponseBody> observer) {
        setSubscribe(getService().get(url), observer);
    }

    public static void postData(String url, Map<String, Object> map, Observer<ResponseBody> observer) {
        // The same applies to @FieldMap: a null map would fail, while an empty one sends an empty
        // form.
        if (map == null) {
            map = new HashMap<String, Object>();
        }
        setSubscribe(getService().post(url, map), observer);
    }

    /**
     * The request runs on the io scheduler and the observer's callbacks on the main thread, where
     * they may touch views. Disposing is also moved to io, so cancelling the call stays off the
     * main thread.
     */
    private static void setSubscribe(Observable<ResponseBody> observable, Observer<ResponseBody> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
