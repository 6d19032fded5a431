/*
 * Holds two constants fixed at class load: a User-Agent combining a set app version with the
 * device's Android release, SDK level and model.
 */
package net.pelraria.common.base;

import android.os.Build;

public abstract class AppInfo {

    public static final String USER_AGENT = "App/2.4.1/2040199 Android/" + Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT + " " + Build.MODEL;
    public static final String APP_VERSION_CODE = String.valueOf(2040199);
}
