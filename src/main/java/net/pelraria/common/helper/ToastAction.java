/*
 * Rx action that shows the message captured at creation as a toast; the emitted item it receives
 * is passed on but not shown.
 */
package net.pelraria.common.helper;

import rx.functions.Action1;

final class ToastAction implements Action1<CharSequence> {

	private final CharSequence message;

	private ToastAction(CharSequence message) {
		this.message = message;
	}

	public static Action1<CharSequence> of(CharSequence message) {
		return new ToastAction(message);
	}

	@Override
	public void call(CharSequence item) {
		UiMessages.displayToast(this.message, item);
	}
}
