/*
 * Hands every chain to MatchApiClient.addUserIdHeader and returns what it produces. With no fields
 * and a private constructor, the eagerly created static object is the only instance getInstance
 * ever returns.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the user-id header through MatchApiClient.addUserIdHeader.
 */
final class MatchUserIdInterceptor implements Interceptor {

    private MatchUserIdInterceptor() {
    }

    private static final Interceptor instance = new MatchUserIdInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addUserIdHeader(chain);
    }
}
