/*
 * Turns a view's clicks into an observable that passes on only the first click in each 500 ms
 * window and delivers it on the main thread.
 */
package net.pelraria.common.helper;

import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ClickObservables {

	public static Observable<Void> throttledClicks(View view) {
		return com.jakewharton.rxbinding.view.RxView
				.clicks(view)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread());
	}
}
