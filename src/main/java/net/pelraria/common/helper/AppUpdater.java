/*
 * Compares the app's fixed version code with the latest version held in shared properties, and
 * opens this app's store listing, showing a toast if that fails.
 */
package net.pelraria.common.helper;

import android.content.Intent;
import android.net.Uri;

import net.pelraria.common.R;
import net.pelraria.common.CommonApplication;
import net.pelraria.common.model.Properties;

public class AppUpdater {

	public static int getVersionCode() {
		return 2040199;
	}

	public static boolean isUpToDate() {
		// latestAppVersion is cast to int first, and an equal version code counts as up to date.
		return getVersionCode() >= (int) Properties.getInstance().latestAppVersion;
	}

	public static void openMarket(String appName) {
		try {
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CommonApplication.getInstance().getPackageName()));
			// The activity is started from the application context, not from an activity.
			goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CommonApplication.getInstance().startActivity(goToMarket);
		} catch (Exception e) {
			// appName only fills this message; the listing opened uses this app's package name.
			UiMessages.showToast(String.format(CommonApplication.getInstance().getString(R.string.fail_open_market), appName));
		}
	}
}
