/*
 * Hands each intercepted request to MatchApiClient.addClientTypeHeader, which produces the
 * response. Nothing is caught, so anything it throws reaches OkHttp, and all clients share the one
 * object from getInstance.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the client-type header through
 * MatchApiClient.addClientTypeHeader.
 */
final class MatchClientTypeInterceptor implements Interceptor {

    private MatchClientTypeInterceptor() {
    }

    private static final Interceptor instance = new MatchClientTypeInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addClientTypeHeader(chain);
    }
}
