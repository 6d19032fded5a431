/*
 * Before each request, writes one debug line labelled with the given tag to Crashlytics, and
 * writes another after its response. Only the method, status code, path and query are written,
 * never headers or bodies.
 */
package net.pelraria.common.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    private final String tag;

    public LoggingInterceptor(@NonNull String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        StringBuilder sb = new StringBuilder(url.encodedPath());
        // The '?' and the query are appended only when the query is non-empty.
        if(!TextUtils.isEmpty(url.encodedQuery())) {
            sb.append('?').append(url.encodedQuery());
        }
        String pathAndQuery = sb.toString();
        Crashlytics.log(Log.DEBUG, tag, "--> " + request.method() + " " + pathAndQuery);
        // If proceed throws, only the outgoing line is logged and the exception passes up.
        // Example: GET /v1/users?a=1 answered with 200 logs "--> GET /v1/users?a=1" and then "<--
        // 200 /v1/users?a=1".
        Response response = chain.proceed(request);
        Crashlytics.log(Log.DEBUG, tag, "<-- " + response.code() + " " + pathAndQuery);
        return response;
    }
}
