package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance forwarding each request to ApiClient.addRootedHeader; the private
 * constructor allows no other instances.
 */
final class RootedHeaderInterceptor implements Interceptor {

    private RootedHeaderInterceptor() {
    }

    private static final Interceptor instance = new RootedHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addRootedHeader(chain);
    }
}
