/*
 * Routes each chain through MatchApiClient.addUserAgentHeader and returns the resulting response
 * as is. Exceptions are not caught here, and getInstance always yields the one object created at
 * class load.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the User-Agent header through
 * MatchApiClient.addUserAgentHeader.
 */
final class MatchUserAgentInterceptor implements Interceptor {

    private MatchUserAgentInterceptor() {
    }

    private static final Interceptor instance = new MatchUserAgentInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addUserAgentHeader(chain);
    }
}
