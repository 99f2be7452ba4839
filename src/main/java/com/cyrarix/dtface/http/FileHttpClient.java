package com.cyrarix.dtface.http;

import com.cyrarix.dtface.view.MyLogs;
import com.cyrivia.mylibrary.network.ServerInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 文件上传：表单字段加一个文件，结果在IO线程交给DataBaseObserver
 */
public class FileHttpClient {

    private FileNetService service;

    private static FileHttpClient instance = null;

    private FileHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor());

        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // Every call passes an absolute URL, so the base URL is never used.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(FileNetService.class);
    }

    public static FileHttpClient getInstance() {
        if (null == instance) instance = new FileHttpClient();
        return instance;
    }

    /**
     * @param path     full address of the upload
     * @param map      form fields sent next to the file
     * @param file     the file to send
     * @param fileName name of the form part that carries the file
     */
    public void uploadFile(String path, Map<String, Object> map, File file, String fileName, DataBaseObserver observer) {
        MyLogs.e("http", "打印uploadFile：" + "url=" + path + "||||" + "参数=" + map.toString());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart(fileName, file.getName(), fileBody);
        service.uploadFile(path, builder.build())
                .subscribeOn(Schedulers.io()) // 指定IO线程
                .observeOn(Schedulers.io()) // 指定IO线程
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);  //添加订阅者
    }
}
