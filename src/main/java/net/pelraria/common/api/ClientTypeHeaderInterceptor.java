package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that hands every request to ApiClient.addClientTypeHeader; the
 * private constructor keeps getInstance the only source.
 */
final class ClientTypeHeaderInterceptor implements Interceptor {

    private ClientTypeHeaderInterceptor() {
    }

    private static final Interceptor instance = new ClientTypeHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addClientTypeHeader(chain);
    }
}
