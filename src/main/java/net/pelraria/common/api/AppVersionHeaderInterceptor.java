package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance forwarding each request to ApiClient.addAppVersionHeader; the
 * private constructor allows no other instances.
 */
final class AppVersionHeaderInterceptor implements Interceptor {

    private AppVersionHeaderInterceptor() {
    }

    private static final Interceptor instance = new AppVersionHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addAppVersionHeader(chain);
    }
}
