/*
 * Provides the application base class that keeps a static handle to the running instance, starts
 * crash reporting at startup and tells other code whether the screen is off or the app is in the
 * foreground or background. onCreate publishes the instance, so getInstance and getSettings return
 * null until it has run. getSettings hands off to the subclass's createSettings on every call.
 * getScreenState first asks the power and keyguard services and only then reads the foreground
 * flag, which only setForeground changes.
 */
package net.pelraria.common;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.DefaultLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import net.pelraria.common.settings.AppSettings;

public abstract class CommonApplication extends MultiDexApplication {

    /**
     * Assigned once in onCreate and never cleared, so it stays null only before the application
     * object is created.
     */
    private static CommonApplication instance;
    /**
     * Atomic so that a value written through setForeground on one thread is seen by getScreenState
     * on another. It starts false, so the app counts as in the background until
     * setForeground(true) is called.
     */
    private final AtomicBoolean foreground = new AtomicBoolean();

    public static CommonApplication getInstance() {
        return instance;
    }

    public static AppSettings getSettings() {
        // createSettings runs on every call, so whether callers share one settings object depends
        // entirely on the subclass.
        return instance == null ? null : instance.createSettings();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set right after super.onCreate, so the static accessors work for everything that runs
        // later in the process, including the crash-reporting setup below.
        instance = this;

        Crashlytics crashlytics = new Crashlytics.Builder()
            .core(new CrashlyticsCore.Builder().build())
            .build();

        Fabric.with(
            new Fabric.Builder(this)
                .kits(crashlytics)
                .logger(new DefaultLogger())
                .debuggable(true)
                .build());
    }

    public void setForeground(boolean isForeground) {
        foreground.set(isForeground);
    }

    /**
     * Any "screen not interactive" or "keyguard/device locked" result wins before the flag is
     * read. For example, with the screen on, the keyguard not shown and the device unlocked, the
     * result is APP_ON_BG if setForeground(false) was last called and APP_ON_FG if
     * setForeground(true) was.
     */
    public ScreenState getScreenState() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        // isInteractive exists from API 20, so older devices fall back to isScreenOn for the same
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (!powerManager.isInteractive()) {
                return ScreenState.SCREEN_OFF;
            }
        } else {
            if (!powerManager.isScreenOn()) {
                return ScreenState.SCREEN_OFF;
            }
        }

        KeyguardManager kgMgr = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

        // isKeyguardLocked needs API 16 and isDeviceLocked needs API 22. Below 16,
        // inKeyguardRestrictedInputMode stands in as the lock test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (kgMgr.isKeyguardLocked()) {
                return ScreenState.SCREEN_OFF;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (kgMgr.isDeviceLocked()) {
                        return ScreenState.SCREEN_OFF;
                    }
                }
            }
        } else {
            if (kgMgr.inKeyguardRestrictedInputMode()) {
                return ScreenState.SCREEN_OFF;
            }
        }

        // Only reached once the screen is on and no lock check has matched.
        if (foreground.get()) {
            return ScreenState.APP_ON_FG;
        } else {
            return ScreenState.APP_ON_BG;
        }
    }

    public abstract AppSettings createSettings();

    public enum ScreenState {
        SCREEN_OFF,     // screen is off (either completely or only the locked screen is visible)
        APP_ON_BG,      // screen is on, but your app is in the background
        APP_ON_FG       // screen is on and your app is in the foreground
    }
}
