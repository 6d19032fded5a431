/*
 * Delegates each request to MatchApiClient.addTokenHeader and returns its response untouched. No
 * per-instance data exists, so one shared object, fixed when the class loads, serves every caller
 * of getInstance.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the token header through MatchApiClient.addTokenHeader.
 */
final class MatchTokenInterceptor implements Interceptor {

    private MatchTokenInterceptor() {
    }

    private static final Interceptor instance = new MatchTokenInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addTokenHeader(chain);
    }
}
