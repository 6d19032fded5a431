/*
 * Sends every chain straight to MatchApiClient.addRootedHeader and returns that response.
 * getInstance only ever returns the static object created when the class loads; the private
 * constructor prevents any second one.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the is_rooted header through MatchApiClient.addRootedHeader.
 */
final class MatchRootedInterceptor implements Interceptor {

    private MatchRootedInterceptor() {
    }

    private static final Interceptor instance = new MatchRootedInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addRootedHeader(chain);
    }
}
