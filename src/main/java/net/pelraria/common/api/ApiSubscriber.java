/*
 * Rx subscriber base for API calls. Each emitted item goes to the subclass's onSuccess, and
 * completion is ignored. Errors are sorted by kind: HTTP errors with 4xx or 5xx codes are logged
 * to Crashlytics unless a subclass hook opts out. Any other failure goes to handleError, which
 * posts a toast through a shared action on the main thread and logs the failure once, wrapped.
 */
package net.pelraria.common.api;

import android.app.Activity;

import com.crashlytics.android.Crashlytics;

import java.net.ConnectException;
import java.net.UnknownHostException;

import net.pelraria.common.R;
import net.pelraria.common.exception.FindBackPressureException;
import net.pelraria.common.helper.UiMessages;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Subscriber for API calls that passes emitted data to {@link #onSuccess(Object)}
 * and reports unhandled errors to Crashlytics.
 *
 * @param <T> data type
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    private Activity activity;

    public ApiSubscriber() {
        super();
    }

    public ApiSubscriber(Activity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onCompleted() { }

    @Override
    public final void onError(Throwable throwable) {
        // Errors arriving after unsubscription are dropped with no toast and no log.
        if(!isUnsubscribed()) {
            // HTTP codes outside 400–599, such as 302, leave this true and are logged as they are.
            boolean needToReport = true;

            if(throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;

                if(isClientError(httpException)) {
                    // A subclass returning true from shouldIgnoreHttpError for, say, a 404 keeps
                    // that error out of Crashlytics.
                    needToReport = !shouldIgnoreHttpError(httpException);
                } else if(isServerError(httpException)) {
                    // With the default hook returning false, a 503 is logged; a subclass returning
                    // true for it suppresses the log.
                    needToReport = !shouldReportHttpError(httpException);
                }
            } else {
                handleError(throwable);
                // handleError has already logged a wrapped copy, so clearing this stops the same
                // failure being logged twice.
                needToReport = false;
            }

            if(needToReport) {
                Crashlytics.logException(throwable);
            }
        }
    }

    public boolean shouldIgnoreHttpError(HttpException exception) {
        return false;
    }

    public boolean shouldReportHttpError(HttpException exception) {
        return false;
    }

    /**
     * handle error.
     *
     * @param t the error
     */
    public void handleError(Throwable t) {
        // show message for notifying error.
        if(t instanceof UnknownHostException || t instanceof ConnectException) {
            // UnknownHostException and ConnectException get the no-network guide; every other
            // error gets the generic message. Posting through a main-thread worker puts the toast
            // on the UI thread whatever thread delivered the error.
            AndroidSchedulers.mainThread().createWorker().schedule(NoNetworkGuideAction.getInstance());
        } else {
            AndroidSchedulers.mainThread().createWorker().schedule(ErrorMessageAction.getInstance());
        }
        // report the error to Crashlytics.
        Crashlytics.logException(new FindBackPressureException(t));
    }

    static void showNoNetworkGuide() {
        UiMessages.showToast(R.string.error_no_network_guide);
    }

    static void showErrorMessage() {
        UiMessages.showToast(R.string.error_message);
    }

    /**
     * success of the subscribe.
     *
     * @param t the data emitted by the subscribe
     */
    public abstract void onSuccess(T t);

    private boolean isClientError(HttpException httpException) {
        final int code = httpException.code();
        // 400 is included and 500 excluded, so 404 counts as a client error and 500 does not.
        return code >= 400 && code < 500;
    }

    private boolean isServerError(HttpException httpException) {
        final int code = httpException.code();
        return code >= 500 && code < 600;
    }
}
