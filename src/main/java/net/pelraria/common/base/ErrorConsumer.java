/*
 * Stateless, shared Rx error handler that passes every throwable to BaseActivity.reportError. The
 * private constructor keeps one single instance.
 */
package net.pelraria.common.base;

final class ErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        BaseActivity.reportError(throwable);
    }
}
