package net.pelraria.common.helper;

import rx.functions.Action1;

/**
 * Stateless singleton that forwards stream errors to UiMessages.logError.
 */
final class ErrorHandler implements Action1 {

	private static final ErrorHandler INSTANCE = new ErrorHandler();

	private ErrorHandler() {
		super();
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object throwable) {
		// Assumes the item is a Throwable.
		UiMessages.logError((Throwable) throwable);
	}
}
