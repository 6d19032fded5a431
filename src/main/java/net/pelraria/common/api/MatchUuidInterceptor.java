/*
 * Forwards each chain to MatchApiClient.addUuidHeader, returning its response without change. The
 * sole instance is built once when the class loads and comes back from every getInstance call.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the uuid header through MatchApiClient.addUuidHeader.
 */
final class MatchUuidInterceptor implements Interceptor {

    private MatchUuidInterceptor() {
    }

    private static final Interceptor instance = new MatchUuidInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addUuidHeader(chain);
    }
}
