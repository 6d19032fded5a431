package net.pelraria.common.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {

	/**
	 * ************************ DECODE BITMAP AND RESIZE ****************************
	 */
	public static Bitmap decodeSampledBitmap(String imagePath, int maxWidth, int maxHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Reading bounds first fills outWidth and outHeight without allocating pixels, so the
		// ratio below is computed before any full decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);

		// Calculate inSampleSize
		options.inSampleSize = Math.max(options.outWidth / maxWidth, options.outHeight / maxHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(imagePath, options);
	}
}
