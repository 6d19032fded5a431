package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance forwarding each request to ApiClient.addTokenHeader; the private
 * constructor allows no other instances.
 */
final class TokenHeaderInterceptor implements Interceptor {

    private TokenHeaderInterceptor() {
    }

    private static final Interceptor instance = new TokenHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addTokenHeader(chain);
    }
}
