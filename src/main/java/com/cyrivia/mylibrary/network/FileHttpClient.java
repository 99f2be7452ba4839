package com.cyrivia.mylibrary.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Uploads one file as a multipart POST together with plain form fields. The reply reaches the
 * DataBaseObserver on the main thread.
 */
public class FileHttpClient {

    private static FileHttpClient instance = null;

    private FileService service;

    interface FileService {
        @POST
        Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody body);
    }

    private FileHttpClient() {
        // Every call passes an absolute URL, so the base URL is never used.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttp3Utils.getOkHttpClient())
                .baseUrl("http://localhost/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(FileService.class);
    }

    public static synchronized FileHttpClient getInstance() {
        if (instance == null) {
            instance = new FileHttpClient();
        }
        return instance;
    }

    /**
     * @param url      full address of the upload
     * @param map      form fields sent next to the file
     * @param file     the file to send
     * @param fileName name of the form part that carries the file
     */
    public void uploadFile(String url, Map<String, Object> map, File file, String fileName, DataBaseObserver observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart(fileName, file.getName(), fileBody);
        service.uploadFile(url, builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
