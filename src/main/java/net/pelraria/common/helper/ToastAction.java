package net.pelraria.common.helper;

import rx.functions.Action1;

/**
 * Holds the message fixed at creation and passes each emitted item along as the second argument.
 */
final class ToastAction implements Action1 {

	private final CharSequence message;

	private ToastAction(CharSequence message) {
		this.message = message;
	}

	public static Action1 of(CharSequence message) {
		return new ToastAction(message);
	}

	@Override
	public void call(Object o) {
		// Throws ClassCastException when the emitted item is not a CharSequence.
		UiMessages.displayToast(this.message, (CharSequence) o);
	}
}
