/*
 * One shared error callback for Rx subscriptions; it forwards each throwable to
 * UiMessages.logError.
 */
package net.pelraria.common.helper;

import rx.functions.Action1;

final class ErrorHandler implements Action1<Throwable> {

	private static final ErrorHandler INSTANCE = new ErrorHandler();

	private ErrorHandler() {
		super();
	}

	public static Action1<Throwable> getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Throwable throwable) {
		UiMessages.logError(throwable);
	}
}
