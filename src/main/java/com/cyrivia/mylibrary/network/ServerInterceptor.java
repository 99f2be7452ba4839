package com.cyrivia.mylibrary.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server named by the system property "app.server" (for example
 * http://127.0.0.1:8680). The path and query of the request stay as they are, and the host the
 * code asked for goes in the Host header. Without the property the request is left untouched.
 * NetWorks, FileHttpClient and the dtface clients all add this interceptor.
 */
public class ServerInterceptor implements Interceptor {

    public static final String SERVER_PROPERTY = "app.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server.trim());
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        String host = url.host();
        if (url.port() != HttpUrl.defaultPort(url.scheme())) {
            host = host + ":" + url.port();
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        Request newRequest = request.newBuilder()
                .url(newUrl)
                .header("Host", host)
                .build();
        return chain.proceed(newRequest);
    }
}
