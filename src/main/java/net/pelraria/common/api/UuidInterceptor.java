/*
 * A singleton OkHttp interceptor that hands each request to ApiClient.addUuidHeader. Any
 * IOException it raises is passed on to OkHttp as-is through the unchecked rethrow helper.
 */
package net.pelraria.common.api;

import okhttp3.Response;

final class UuidInterceptor implements okhttp3.Interceptor {
    private static final UuidInterceptor INSTANCE = new UuidInterceptor();

    private UuidInterceptor() {
    }

    public static okhttp3.Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            return ApiClient.addUuidHeader(chain);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * With T erased, the cast is a no-op, so checked exceptions escape intercept without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
