/*
 * Checks the storage write, storage read and audio recording permissions. If any one is missing,
 * it asks for all three together.
 */
package net.pelraria.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

	public static boolean checkAndRequestPermissions(Activity activity) {
		boolean writeExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		boolean readExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		boolean recordAudioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

		// The request uses code 0, and its outcome arrives later in the activity's permission
		// callback. So false means "not granted yet", not "denied".
		if (!writeExternalStoragePermission || !recordAudioPermission || !readExternalStoragePermission) {
			ActivityCompat.requestPermissions(activity,
					new String[]{
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.RECORD_AUDIO},
					0);
			return false;
		}
		// True only when all three were already granted; no request is made in that case.
		return true;
	}
}
