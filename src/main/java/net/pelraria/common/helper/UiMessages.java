/*
 * Shows toasts and a blocking progress spinner, and reports Rx errors. showToast moves to the main
 * thread through an observable. ToastAction then calls displayToast, and ErrorHandler sends any
 * failure to logError.
 */
package net.pelraria.common.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import net.pelraria.common.R;
import net.pelraria.common.CommonApplication;
import net.pelraria.common.exception.FindBackPressureException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class UiMessages {

	/**
	 * The last toast shown, kept so that a new toast cancels the previous one instead of queuing
	 * behind it.
	 */
	private static Toast currentToast;

	public static void showToast(int resId) {
		showToast(CommonApplication.getInstance().getString(resId));
	}

	public static void showToast(CharSequence message) {
		// A null or empty message shows nothing.
		if (TextUtils.isEmpty(message)) {
			return;
		}

		// Lets showToast be called from any thread, because the toast is made on the main thread.
		Observable.just(message).observeOn(AndroidSchedulers.mainThread())
				.subscribe(ToastAction.of(message), ErrorHandler.getInstance());
	}

	final static void displayToast(final CharSequence message, CharSequence item) {
		if (currentToast != null) {
			currentToast.cancel();
		}

		currentToast = Toast.makeText(CommonApplication.getInstance(), message, Toast.LENGTH_SHORT);
		currentToast.show();
	}

	final static void logError(Throwable e) {
		// Each throwable is wrapped in FindBackPressureException before it is logged.
		Crashlytics.logException(new FindBackPressureException(e));
	}

	public static Dialog showProgressDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.ProgressDialog);
		// The dialog can't be cancelled, so the caller must dismiss the returned dialog itself.
		dialog.setCancelable(false);
		dialog.addContentView(new ProgressBar(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.show();
		return dialog;
	}
}
