/*
 * A singleton OkHttp interceptor that hands each request to ApiClient.addUserAgentHeader. Because
 * intercept declares no checked exceptions, any IOException is rethrown unchanged through the
 * generic cast helper.
 */
package net.pelraria.common.api;

import okhttp3.Response;

final class UserAgentInterceptor implements okhttp3.Interceptor {
    private static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    private UserAgentInterceptor() {
    }

    public static okhttp3.Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            return ApiClient.addUserAgentHeader(chain);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is erased, so the cast does nothing and the original throwable is thrown unwrapped. The
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
