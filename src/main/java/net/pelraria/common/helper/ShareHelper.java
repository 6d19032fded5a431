/*
 * Starts two outgoing intents from an activity. One shares a plain-text link to the app's store
 * page. The other opens a feedback email filled with device details, which sit between dashed
 * separator lines after two localized paragraphs.
 */
package net.pelraria.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ShareCompat;

import com.squareup.phrase.Phrase;

import net.pelraria.common.CommonApplication;

public class ShareHelper {

	/**
	 * packageName only fills the link; the subject is always this app's name.
	 */
	public static void shareApp(Activity activity, String packageName) {
		Intent intent = ShareCompat.IntentBuilder.from(activity)
				.setSubject(activity.getString(net.pelraria.common.R.string.app_name))
				.setText("https://play" + '.' + "google" + '.' + "c" + "om/store/apps/details?id=" + packageName)
				.setType("text/" + "pl" + "ain")
				.getIntent();
		activity.startActivity(intent);
	}

	public static void sendFeedbackEmail(Activity activity) {
		Uri uri = Uri.parse("mailto:feedback@mail.example"); //NON-NLS
		// With ACTION_SENDTO and a mailto URI, only apps that handle mailto links can receive the
		// intent.
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

		// Phrase fills each named key in email_body_3, and it throws if a key has no value or a
		// put key is not in the string.
		CharSequence body = Phrase.from(activity, net.pelraria.common.R.string.email_body_3)
				.put("package_name", activity.getPackageName())
				.put("build_version", "2.4.1")
				.put("os_version", Build.VERSION.RELEASE)
				.put("sdk_int", Build.VERSION.SDK_INT)
				.put("model_name", Build.MODEL)
				.put("uuid", DeviceUtils.getUuid(CommonApplication.getInstance()))
				.format();

		String text =
				activity.getString(net.pelraria.common.R.string.email_body_1) + "\n\n" +
						"- - - - - - - - - - - - - -" + "\n" +
						activity.getString(net.pelraria.common.R.string.email_body_2) + "\n" +
						body +
						"- - - - - - - - - - - - - -" + '\n';

		// The subject is the localized contact string wrapped in square brackets.
		String title = "[" + CommonApplication.getInstance().getString(net.pelraria.common.R.string.contact_to_developer) + "]";

		// The cast selects the CharSequence overload of putExtra.
		intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) text);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);

		activity.startActivity(intent);
	}
}
