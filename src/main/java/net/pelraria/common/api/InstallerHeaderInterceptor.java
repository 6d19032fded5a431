package net.pelraria.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless single instance forwarding each request to ApiClient.addInstallerHeader; the private
 * constructor allows no other instances.
 */
final class InstallerHeaderInterceptor implements Interceptor {

    private InstallerHeaderInterceptor() {
    }

    private static final Interceptor instance = new InstallerHeaderInterceptor();

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return ApiClient.addInstallerHeader(chain);
    }
}
