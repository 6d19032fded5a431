/*
 * Gathers device and user facts: a device ID, the language to use, the install source, root status
 * and the user's token. The device ID is cached in memory and kept in private preferences.
 * getLocale tries the app's language setting first, then the user's stored locale, then the system
 * language.
 */
package net.pelraria.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.scottyab.rootbeer.RootBeer;

import java.util.Locale;
import java.util.UUID;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.model.User;

public class DeviceUtils {

	/**
	 * Filled by the first getUuid call, so later calls return it without reading preferences.
	 */
	private static String cachedUuid = null;

	public static String getUuid(Context context) {
		if (!TextUtils.isEmpty(cachedUuid)) {
			return cachedUuid;
		}

		// The stored ID is tried first, so once it is written the ID stays the same across
		// launches even if the other sources change.
		SharedPreferences localPrefs = context.getSharedPreferences("local", Context.MODE_PRIVATE);
		String localUuid = localPrefs.getString("key_uuid", null);
		//noinspection HardCodedStringLiteral
		String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");

		if (!TextUtils.isEmpty(localUuid)) {
			cachedUuid = localUuid;
		} else if (!TextUtils.isEmpty(androidId)) {
			cachedUuid = androidId;
		} else if (!TextUtils.isEmpty(Build.SERIAL)) {
			cachedUuid = Build.SERIAL;
		} else {
			// A random ID is used only when there is no stored ID, Android ID or serial.
			cachedUuid = UUID.randomUUID().toString();
		}

		//noinspection HardCodedStringLiteral
		localPrefs.edit().putString("key_uuid", cachedUuid).apply();
		return cachedUuid;
	}

	public static String getLocale() {
		String language = AppPreferences.getInstance().getLanguage();

		if (TextUtils.isEmpty(language)) {
			// Get user preference locale or system locale
			User user = AppPreferences.getInstance().getUser();
			if (user != null && !TextUtils.isEmpty(user.locale)) {
				language = user.locale;
			} else {
				language = getSystemLanguage();
			}
		}

		return language;
	}

	/**
	 * Returns an empty string when the configuration has no locale.
	 */
	public static String getSystemLanguage() {
		String language = "";
		Locale locale = CommonApplication.getInstance().getResources().getConfiguration().locale;

		if (locale != null) {
			language = locale.getLanguage();
		}

		return language;
	}

	public static boolean isKorean() {
		return getSystemLanguage().equalsIgnoreCase("" + 'k' + 'o');
	}

	public static boolean isInstalledFromPlayStore() {
		String installerPackageName = CommonApplication.getInstance().getPackageManager()
				.getInstallerPackageName(CommonApplication.getInstance().getPackageName());
		// An unknown installer (null) gives false.
		return installerPackageName != null && installerPackageName.startsWith("com.android.vending");
	}

	public static Boolean isRooted() {
		RootBeer rootBeer = new RootBeer(CommonApplication.getInstance());
		return rootBeer != null && rootBeer.isRooted();
	}

	public static String getUserId() {
		String id = null;
		// Returns null when no settings are loaded; otherwise it returns the token as a string.
		if (CommonApplication.getSettings() != null) {
			id = String.valueOf(AppPreferences.getInstance().getToken());
		}

		return id;
	}
}
