package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the token header through MatchApiClient.addTokenHeader.
 */
final class TokenInterceptor implements Interceptor {

    private TokenInterceptor() {
    }

    private static final Interceptor instance = new TokenInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addTokenHeader(chain);
    }
}
