package net.pelraria.common.helper;

import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ClickObservables {

	public static Observable<Void> throttledClicks(View view) {
		return com.c.a.b.a_2
				.a(view)
				.b(500, TimeUnit.MILLISECONDS)
				.a(AndroidSchedulers.mainThread());
	}
}
