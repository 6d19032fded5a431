package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance forwarding each request to ApiClient.addUserIdHeader; the private
 * constructor allows no other instances.
 */
final class UserIdHeaderInterceptor implements Interceptor {

    private UserIdHeaderInterceptor() {
    }

    private static final Interceptor instance = new UserIdHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addUserIdHeader(chain);
    }
}
