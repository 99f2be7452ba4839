/*
 * Builds one shared Retrofit service over OkHttp and exposes wrapper methods for GET, form POST,
 * POST with headers or query parameters, and JSON POST requests. Each wrapper asks NetService for
 * an Observable of the raw response body and passes it to a subscribe helper. Every helper runs
 * the request on the IO scheduler. The IO helpers deliver results on an IO thread, and the UI
 * helpers deliver them on the Android main thread. Callers reach the client through getInstance,
 * which builds it on first use.
 */
package com.cyrarix.dtface.http;

import com.cyrarix.dtface.view.MyLogs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网路连接
 */
public class HttpClient {

    /**
     * Retrofit proxy created once in the constructor; every wrapper method sends its request
     * through it.
     */
    private NetService service;

    private static HttpClient instance = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private HttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Rebuilds the incoming request without changes and passes it down the
                        // chain.
                        Request request = chain.request().newBuilder().build();
                        return chain.proceed(request);
                    }
                });

        // OkHttp runs application interceptors in the order they are added, so this one sees the
        // request the first interceptor produced.
        builder.addInterceptor(new com.cyrivia.mylibrary.network.ServerInterceptor());
        // Connect, read and write are each limited to 15 seconds; a slower phase ends the
        // Observable with an error that reaches the observer's onError.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // NetService marks each path with @Url, so a relative path is resolved against this base
        // URL and an absolute URL replaces it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("https://api.douban.com/v2/movie/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(NetService.class);
    }

    public static HttpClient getInstance() {
        // Builds the client on the first call and returns that same object on every later call.
        if (null == instance) instance = new HttpClient();
        return instance;
    }

    /**
     * GET with the map sent as query parameters; the observer is called back on an IO thread.
     */
    public void getMethodIO(String path, Map<String, String> map, DataBaseObserver observer) {
        subscribeIO(service.getMethod(path, map), observer);
    }

    public void getMethodIONull(String path, DataBaseObserver observer) {
        subscribeIO(service.getMethodNull(path), observer);
    }

    public void postMethodIO(String path, Map<String, Object> map, DataBaseObserver observer) {
        // Logs the path and map through MyLogs; map.toString() throws NullPointerException on a
        // null map before any request is sent.
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeIO(service.postMethod(path, map), observer);
    }

    public void postMethodIOHeaders(String path, Map<String, String> headers, Map<String, Object> map, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeIO(service.postMethodHears(path, headers, map), observer);
    }

    public void postMethodIOHeadersUrl(String path, Map<String, String> headers, Map<String, Object> map, Map<String, String> query, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeIO(service.postMethodHearsUrl(path, headers, map, query), observer);
    }

    /**
     * Sends the map in the query string, with no form body, and the headers map as request
     * headers.
     */
    public void postMethodIOHeadersUrlNo(String path, Map<String, String> headers, Map<String, String> map, Observer observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeIO(service.postMethodHearsUrlNo(path, headers, map), observer);
    }


    /**
     * Same request as getMethodIO, but the observer runs on the main thread.
     */
    public void getMethodUI(String path, Map<String, String> map, DataBaseObserver observer) {
        subscribeUI(service.getMethod(path, map), observer);
    }

    public void getMethodUINull(String path, Map<String, String> map, DataBaseObserver observer) {
        subscribeUI(service.getMethodNull(path), observer);
    }

    public void postMethodUI(String path, Map<String, Object> map, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethod(path, map), observer);
    }

    public void postMethodUIHeaders(String path, Map<String, String> headers, Map<String, Object> map, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethodHears(path, headers, map), observer);
    }

    public void postMethodUIHeadersUrl(String path, Map<String, String> headers, Map<String, Object> map, Map<String, String> query, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethodHearsUrl(path, headers, map, query), observer);
    }

    public void postMethodUIHeadersUrlNo(String path, Map<String, String> headers, Map<String, String> map, DataBaseObserver observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethodHearsUrlNo(path, headers, map), observer);
    }

    public void postMethodUIHeadersUrlNo(String path, Map<String, String> headers, Map<String, String> map, Observer observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethodHearsUrlNo(path, headers, map), observer);
    }

    public void postMethodToUIHeadersUrlNo(String path, Map<String, String> headers, Map<String, String> map, Observer observer) {
        MyLogs.e("http", "打印postMethod：" + "url=" + path + "||||" + "参数=" + map.toString());
        subscribeUI(service.postMethodHearsUrlNo(path, headers, map), observer);
    }

    public void postMethodUIJsonStringType(String path, String params, Observer observer) {
        // Sends the params string verbatim as the body with media type application/json, so a
        // string such as {"a":1} goes out unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        subscribeUI(service.postMethodType(path, requestBody), observer);
    }

    public void postMethodUIJson(String path, String params, Observer observer) {
        // Like postMethodUIJsonStringType, but the media type names UTF-8 as the charset used to
        // encode the string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        subscribeUI(service.postMethodJson(path, requestBody), observer);
    }

    public void postMethodUIJsonMap(String path, Map<String, Object> params, Observer observer) {
        // The Gson converter serializes the map into JSON, so a map of id to 5 is sent as
        // {"id":5}.
        subscribeUI(service.postMethodJsonMap(path, params), observer);
    }

    /**
     * Both the request and the callbacks run on the IO pool, so this observer must not touch
     * views, which Android allows only on the main thread.
     */
    private void subscribeIO(Observable o, DataBaseObserver observer) {
        o.subscribeOn(Schedulers.io()) // 指定IO线程
                .observeOn(Schedulers.io()) // 指定IO线程
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);  //添加订阅者
    }

    /**
     * The request runs on the IO pool and callbacks are posted to the main thread, so the observer
     * can update views. Disposal also runs on IO, so cancelling from the UI does not tear down the
     * call on the main thread.
     */
    private void subscribeUI(Observable o, DataBaseObserver observer) {
        o.subscribeOn(Schedulers.io()) // 指定IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);  //添加订阅者
    }

    /**
     * Overload for plain Observer arguments; Java picks between the helpers by the static type of
     * the observer passed in.
     */
    private void subscribeIO(Observable o, Observer observer) {
        o.subscribeOn(Schedulers.io()) // 指定IO线程
                .observeOn(Schedulers.io()) // 指定IO线程
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);  //添加订阅者
    }

    private void subscribeUI(Observable o, Observer observer) {
        o.subscribeOn(Schedulers.io()) // 指定IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);  //添加订阅者
    }
}
