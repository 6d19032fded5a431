package net.pelraria.common.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaStorage {

	/**
	 * The type Root storage.
	 */
	private static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/ranchat";
	/**
	 * Every path in this class lives under rootDir. clearDirectory takes paths relative to it.
	 */
	private static final String videoDir = rootDir + File.separator + "/video";

	/**
	 * Created when the class loads, so the video directory is made on first use of any static
	 * member.
	 */
	private static final MediaStorage instance = new MediaStorage();
	public static MediaStorage getInstance() {
		return instance;
	}

	public MediaStorage() {
		createVideoDir();
	}

	// Create video directory
	public void createVideoDir() {
		File f = new File(videoDir);
		//noinspection ResultOfMethodCallIgnored
		f.mkdirs();
	}

	// Clear all directories
	public void clearAll() {
		clearDirectory("");
	}

	// Clear directory - Remove all files and re-create directory
	public void clearDirectory(String path) {
		File target = new File(rootDir + path);
		if (target.exists()) {
			File[] files = target.listFiles();
			// listFiles returns null when the target is not a directory or cannot be read. That
			// return also skips recreating the video directory.
			if (files == null) {
				return;
			}

			for (File file : files) {
				if (file.isDirectory()) {
					// path is relative to rootDir
					clearDirectory(path + File.separator + file.getName());
				} else {
					//noinspection ResultOfMethodCallIgnored
					file.delete();
				}
			}
		}

		// Runs after every clear, so the video directory exists even when the root was wiped.
		createVideoDir();
	}

	/**
	 * ************************ AUDIO STORE ****************************
	 */
	public String createAudioPath() {
		// Only builds a name; no file is created. Names are millisecond timestamps, so two calls
		// in the same millisecond give the same path.
		return rootDir + "/" + System.currentTimeMillis() + ".mp3";
	}

	/**
	 * ************************ IMAGE STORE ****************************
	 */
	public File createImageFile() {
		final File file = new File(rootDir + "/" + System.currentTimeMillis() + ".png");
		// Any existing file is replaced by an empty one. Failures are only printed.
		recreateFile(file);
		return file;
	}

	public File compressToJpeg(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// Decodes at a reduced sample size for a 1024x768 bound, then writes JPEG at quality 90
		// under a new timestamp name in rootDir.
		Bitmap bitmap = BitmapLoader.decodeSampledBitmap(file.getPath(), 1024, 768);
		if (bitmap == null) {
			return null;
		}

		File imageFile = null;
		File newFile = new File(rootDir);
		//noinspection ResultOfMethodCallIgnored
		newFile.mkdirs();

		String fname = System.currentTimeMillis() + ".jpg";

		imageFile = new File(newFile, fname);

		try {
			FileOutputStream out = new FileOutputStream(imageFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();

		} catch (Exception e) {
			// Any failure in writing makes the result null, as an undecodable source does above.
			imageFile = null;
		}

		return imageFile;
	}

	public File saveBitmap(Bitmap bitmap, File file, int quality) {
		FileOutputStream fOut = null;
		try {
			// Opening truncates the file. A null bitmap leaves it empty; null is returned when
			// opening failed.
			fOut = new FileOutputStream(file);
			if (bitmap != null) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			file = null;

		} finally {
			if (fOut != null) {
				try {
					fOut.flush();
					fOut.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return file;
	}

	private void recreateFile(File file) {
		if (file.exists()) {
			//noinspection ResultOfMethodCallIgnored
			file.delete();
		}
		try {
			//noinspection ResultOfMethodCallIgnored
			file.createNewFile();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ************************ VIDEO STORE ****************************
	 */
	public void clearVideos() {
		clearDirectory("/video");
	}

	public File createVideoFile() {
		File file = new File(videoDir, System.currentTimeMillis() + ".mp4");
		recreateFile(file);
		return file;
	}

	public File getLatestVideo() {
		File provideFile = null;
		File video = new File(videoDir);

		// Returns the most recently modified entry. Null when the directory is empty or unreadable.
		File[] files = video.listFiles();
		if (files != null) {
			for (File file : files) {
				if (provideFile == null || file.lastModified() > provideFile.lastModified()) {
					provideFile = file;
				}
			}
		}

		return provideFile;
	}

	public String getVideoThumbnailPath(String path) {
		if (path == null) return null;

		// The image file is created before the thumbnail, so it exists even if no thumbnail is
		// produced. Its content is JPEG despite the .png name.
		File file = getInstance().createImageFile();
		Bitmap bmp = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
		// Null when the image file could not be written.
		return getInstance().saveBitmap(bmp, file, 100) != null ? file.getAbsolutePath() : null;
	}
}
