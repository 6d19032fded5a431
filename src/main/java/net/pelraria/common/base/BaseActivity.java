/*
 * Base activity that binds ButterKnife views whenever content is set, offers a time-based click
 * lock, and logs every lifecycle event to Crashlytics. RESUME and PAUSE events also set the
 * foreground flag on CommonApplication. Errors from the lifecycle subscription go to
 * ErrorConsumer, which calls back into reportError.
 */
package net.pelraria.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.exception.FindBackPressureException;

public class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

    private final String tag = getClass().getSimpleName();

    private boolean clickLocked = false;
    /**
     * Length of the lock window; the unlock is posted this many milliseconds after a click is
     * accepted.
     */
    private long debounceMillis = 300L;

    // Returns true while a previous click is still inside the debounce window.
    public boolean debounceClick() {
        if (clickLocked) {
            return true;
        }
        clickLocked = true;
        // new Handler() uses the calling thread's looper, so the unlock runs on that thread. For
        // example, clicks at 0 ms and 200 ms return false and then true, and a click at 350 ms
        // returns false again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                unlockClick();
            }
        }, debounceMillis);
        return false;
    }

    private void unlockClick() {
        clickLocked = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle event goes through onLifecycleEvent, and stream errors go to the shared
        // ErrorConsumer.
        lifecycle().subscribe(new rx.functions.Action1<com.trello.rxlifecycle.android.ActivityEvent>() {
            @Override
            public void call(com.trello.rxlifecycle.android.ActivityEvent event) {
                onLifecycleEvent(event);
            }
        }, ErrorConsumer.getInstance());
    }

    private void onLifecycleEvent(com.trello.rxlifecycle.android.ActivityEvent event) {
        Crashlytics.log(Log.DEBUG, "Lifecycle", tag + " " + event);
        // RESUME sets the foreground flag to true and PAUSE sets it to false; other events are
        // only logged.
        if (event == com.trello.rxlifecycle.android.ActivityEvent.RESUME || event == com.trello.rxlifecycle.android.ActivityEvent.PAUSE) {
            CommonApplication.getInstance().setForeground(event == com.trello.rxlifecycle.android.ActivityEvent.RESUME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after super means the content views exist before ButterKnife looks them up. Each
        // overload does this, so subclasses get binding whichever one they call.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    /**
     * Wraps the error before logging, so Crashlytics records it as a non-fatal of this exception
     * type. Package-private so ErrorConsumer can reach it.
     */
    static void reportError(Throwable error) {
        Crashlytics.logException(new FindBackPressureException(error));
    }
}
