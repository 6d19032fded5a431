/*
 * Holds app-wide settings parsed from JSON, kept in one replaceable shared instance. Field
 * initializers supply defaults for keys missing from the JSON, and setInstance then restores
 * defaults for values that arrived as zero or empty. noticeMsg is initialized from a string
 * resource, so creating any instance, including the one made when the class loads, needs
 * CommonApplication.getInstance() to return a usable application.
 */
package net.pelraria.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelraria.common.R;
import net.pelraria.common.CommonApplication;

public class Properties {
	public static final String LATEST_APP_VERSION_CODE = "latest_app_version_code";
	public static final String MIN_APP_VERSION_CODE = "min_app_version_code";
	public static final String SHOW_FULL_SCREEN_AD_COUNT = "show_full_screen_ad_count";
	public static final String RANDOM_CODE_COUNT = "random_code_count";
	public static final String EVERYCHAT_NOTICE = "everychat_notice";
	public static final String TEENCHAT_NOTICE = "teenchat_notice";
	public static final String SIMCHAT_NOTICE = "simchat_notice";
	public static final String RANCHAT_NOTICE = "ranchat_notice";
	public static final String DATETALK_NOTICE = "datetalk_notice";
	public static final long minAppVersionCode = 10100;
	/**
	 * These boxed defaults unbox when assigned to the long fields below.
	 */
	public static final Long DEFAULT_SHOW_FULL_AD_COUNT = Long.valueOf(4);
	public static final Long DEFAULT_RANDOM_CODE_COUNT = Long.valueOf(10);
	/**
	 * These three have no default and no fallback in setInstance, so they stay null when absent
	 * from the JSON.
	 */
	public List<Event> events;
	public List<NotiBanner> banners;
	public String popupUrl;

	@SerializedName("minVersionCode")
	public long minAppVersion = minAppVersionCode;

	@SerializedName("fullScreenAdCount")
	public long showFullAdCount = DEFAULT_SHOW_FULL_AD_COUNT;

	@SerializedName("latestVersionCode")
	public long latestAppVersion = 2040199;

	@SerializedName("noticeMessage")
	public String noticeMsg = CommonApplication.getInstance().getString(R.string.notice_msg);

	@SerializedName("randomCodeCount")
	public long randomCodeCount = DEFAULT_RANDOM_CODE_COUNT;

	@SerializedName("unityAdInterval")
	public int unityAdInterval = 30;

	/**
	 * Without SerializedName, these two use their field names as JSON keys.
	 */
	public int reportAlertCount = 7;
	public int reportInterceptCount = 10;

	private static Properties instance = new Properties();

	Properties() {

	}

	public static Properties getInstance() {
		return instance;
	}

	/**
	 * The given object becomes the shared instance. For example, a parsed minVersionCode of 0 is
	 * replaced with minAppVersionCode, and a null or empty noticeMsg is reloaded from the
	 * resource. Negative values pass through unchanged.
	 */
	public static void setInstance(Properties prop) {
		instance = prop;
		if (instance.minAppVersion == 0) {
			instance.minAppVersion = minAppVersionCode;
		}
		if (instance.showFullAdCount == 0) {
			instance.showFullAdCount = DEFAULT_SHOW_FULL_AD_COUNT;
		}
		if (instance.latestAppVersion == 0) {
			instance.latestAppVersion = 2040199;
		}
		if (instance.randomCodeCount == 0) {
			instance.randomCodeCount = DEFAULT_RANDOM_CODE_COUNT;
		}
		if (instance.reportAlertCount == 0) {
			instance.reportAlertCount = 7;
		}
		if (instance.reportInterceptCount == 0) {
			instance.reportInterceptCount = 10;
		}
		if(TextUtils.isEmpty(instance.noticeMsg)) {
			instance.noticeMsg = CommonApplication.getInstance().getString(R.string.notice_msg);
		}
	}
}
