/*
 * Shared stateless action that, when scheduled on a main-thread worker, shows the generic error
 * toast through ApiSubscriber.
 */
package net.pelraria.common.api;

import rx.functions.Action0;

final class ErrorMessageAction implements Action0 {

    private ErrorMessageAction() {
    }

    private static final Action0 instance = new ErrorMessageAction();

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
        ApiSubscriber.showErrorMessage();
    }
}
