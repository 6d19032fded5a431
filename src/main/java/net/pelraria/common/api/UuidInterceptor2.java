package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the uuid header through MatchApiClient.addUuidHeader.
 */
final class UuidInterceptor2 implements Interceptor {

    private UuidInterceptor2() {
    }

    private static final Interceptor instance = new UuidInterceptor2();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addUuidHeader(chain);
    }
}
