/*
 * Retrofit service that POSTs a multipart body to a full URL given at each call and returns the
 * raw response body as an Observable.
 */
package com.cyrarix.dtface.http;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FileNetService {

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody body);

}
