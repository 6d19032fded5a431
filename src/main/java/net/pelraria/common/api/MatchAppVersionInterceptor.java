/*
 * Forwards every OkHttp chain to MatchApiClient.addAppVersionHeader and returns that call's
 * response unchanged. The private constructor and eagerly built static field mean getInstance
 * always returns the same non-null object.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the app-version header through
 * MatchApiClient.addAppVersionHeader.
 */
final class MatchAppVersionInterceptor implements Interceptor {

    private MatchAppVersionInterceptor() {
    }

    private static final Interceptor instance = new MatchAppVersionInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addAppVersionHeader(chain);
    }
}
