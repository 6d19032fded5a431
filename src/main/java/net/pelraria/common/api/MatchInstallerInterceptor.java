/*
 * Passes the whole chain to MatchApiClient.addInstallerHeader and returns what it returns. The
 * class holds no fields, so its single, eagerly built instance can be added to any number of
 * OkHttp clients.
 */
package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance that adds the installer header through
 * MatchApiClient.addInstallerHeader.
 */
final class MatchInstallerInterceptor implements Interceptor {

    private MatchInstallerInterceptor() {
    }

    private static final Interceptor instance = new MatchInstallerInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return MatchApiClient.addInstallerHeader(chain);
    }
}
