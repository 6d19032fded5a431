package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the User-Agent header through
 * MatchApiClient.addUserAgentHeader.
 */
final class UserAgentInterceptor2 implements Interceptor {

    private UserAgentInterceptor2() {
    }

    private static final Interceptor instance = new UserAgentInterceptor2();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addUserAgentHeader(chain);
    }
}
