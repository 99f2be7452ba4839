/*
 * Declares the Retrofit endpoints that HttpClient turns into network calls. Each endpoint takes
 * its address as a @Url argument and returns an Observable of the raw response body, not a parsed
 * object. The GET endpoints send a map as query parameters. The form POST endpoints encode a map
 * as form fields, optionally adding headers and query parameters. The JSON endpoints send either a
 * prepared body or a map serialized by Gson, under a fixed JSON content-type header.
 */
package com.cyrarix.dtface.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NetService {

    @GET
    Observable<ResponseBody> getMethod(@retrofit2.http.Url String path, @QueryMap Map<String, String> map);

    @GET
    Observable<ResponseBody> getMethodNull(@retrofit2.http.Url String path);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postMethod(@retrofit2.http.Url String path, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postMethodHears(@retrofit2.http.Url String path, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postMethodHearsUrl(@retrofit2.http.Url String path, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map, @QueryMap Map<String, String> query);

    /**
     * No form or body parameter is declared; the map is sent only as query-string pairs.
     */
    @POST
    Observable<ResponseBody> postMethodHearsUrlNo(@retrofit2.http.Url String path, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> map);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST
    Observable<ResponseBody> postMethodType(@retrofit2.http.Url String path, @Body RequestBody img);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<ResponseBody> postMethodJson(@retrofit2.http.Url String path, @Body RequestBody img);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<ResponseBody> postMethodJsonMap(@retrofit2.http.Url String path, @Body Map<String, Object> map);
}
