/*
 * Tests the common helpers inside a running app: UiMessages' toasts and progress dialog,
 * MediaStorage's files, PermissionHelper, DeviceUtils, ShareHelper, CommonApplication's screen
 * state and the activity click debounce. Most tests host the helpers in an EventWebViewActivity
 * and idle the main looper before reading what was posted. Several tests change shared state step
 * by step, such as stored preferences, static caches or file timestamps, so each step relies on
 * the ones before it.
 */
package net.pelraria.simchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import android.provider.Settings;
import android.widget.Toast;

import java.io.*;
import java.time.Duration;
import java.util.UUID;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.CommonApplication.ScreenState;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.helper.*;
import net.pelraria.common.model.User;
import net.pelraria.common.ui.webview.EventWebViewActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest extends NewProcessTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Toasts and dialogs are posted to the main looper, so reads come after draining it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toastsShowOneAtATimeAndProgressDialogCannotBeCancelled() {
        UiMessages.showToast("first");
        idle();
        Toast first = ShadowToast.getLatestToast();
        UiMessages.showToast(R.string.error_message);
        // Three calls give two toasts: the empty text shows nothing, and the second toast cancels
        // the first.
        UiMessages.showToast("");
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(app.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());

        EventWebViewActivity activity = Robolectric.buildActivity(EventWebViewActivity.class).setup().get();
        Dialog dialog = UiMessages.showProgressDialog(activity);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // The progress dialog can't be dismissed by back or by an outside touch.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    private static Bitmap bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        return bitmap;
    }

    private static boolean isJpeg(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // FF D8 is the start-of-image marker that every JPEG file begins with.
            return in.read() == 0xff && in.read() == 0xd8;
        }
    }

    @Test
    public void mediaStorageKeepsItsFilesUnderItsFolder() throws Exception {
        MediaStorage storage = MediaStorage.getInstance();
        // Cleared first so that files left from earlier steps don't change getLatestVideo.
        storage.clearAll();
        // The folder holding new audio paths is taken as the storage root for the other checks.
        File root = new File(storage.createAudioPath()).getParentFile();
        assertTrue(storage.createAudioPath().endsWith(".mp3"));
        File image = storage.createImageFile();
        assertTrue(image.exists());
        assertEquals(root, image.getParentFile());

        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap(400, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 400 by 300 image asked for at 100 by 100 comes back 100 by 75, keeping its 4:3 shape.
        Bitmap sampled = BitmapLoader.decodeSampledBitmap(image.getPath(), 100, 100);
        assertEquals(100, sampled.getWidth());
        assertEquals(75, sampled.getHeight());
        File jpeg = storage.compressToJpeg(image);
        assertEquals(root, jpeg.getParentFile());
        assertTrue(jpeg.getName().endsWith(".jpg") && isJpeg(jpeg));
        // saveBitmap writes JPEG data even to a name without a .jpg ending.
        assertTrue(isJpeg(storage.saveBitmap(bitmap(8, 8), new File(root, "saved"), 80)));

        // Null while the video folder has no files.
        assertNull(storage.getLatestVideo());
        File video = storage.createVideoFile();
        assertEquals(new File(root, "video"), video.getParentFile());
        assertEquals(video, storage.getLatestVideo());
        File other = new File(video.getParentFile(), "other.mp4");
        assertTrue(other.createNewFile());
        // An older file in the folder doesn't win; once it is newer than the created video, it
        // becomes the latest.
        other.setLastModified(video.lastModified() - 60_000);
        assertEquals(video, storage.getLatestVideo());
        other.setLastModified(video.lastModified() + 60_000);
        assertEquals(other, storage.getLatestVideo());
        // A null path gives a null thumbnail path, while a real video gets a thumbnail file.
        assertNull(storage.getVideoThumbnailPath(null));
        assertTrue(new File(storage.getVideoThumbnailPath(video.getPath())).exists());

        storage.clearAll();
        // clearAll empties the root but keeps the video folder itself, which now holds no videos.
        assertArrayEquals(new String[]{"video"}, root.list());
        assertNull(storage.getLatestVideo());
    }

    @Test
    public void permissionsAreAskedUntilAllThreeAreGranted() {
        EventWebViewActivity activity = Robolectric.buildActivity(EventWebViewActivity.class).setup().get();
        String[] all = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        shadowOf(app).grantPermissions(all[0], all[1]);
        // With two of three granted, the helper returns false and requests all three, the granted
        // ones included.
        assertFalse(PermissionHelper.checkAndRequestPermissions(activity));
        Object asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(all, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(all[2]);
        assertTrue(PermissionHelper.checkAndRequestPermissions(activity));
        // With all three granted it returns true and makes no new request, so the last request is
        // the same object.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    private String freshUuid() throws Exception {
        // The UUID is cached in a static field; clearing it makes getUuid work the value out
        // again.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "cachedUuid", null);
        return DeviceUtils.getUuid(app);
    }

    @Test
    public void deviceUtilsReadTheDeviceInTheirOrder() throws Exception {
        SharedPreferences local = app.getSharedPreferences("local", Context.MODE_PRIVATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "serial");
        assertEquals("aid", freshUuid());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
        // The first UUID is kept in the local preferences under key_uuid, so a new ANDROID_ID is
        // ignored until that key is removed.
        assertEquals("aid", freshUuid());
        local.edit().remove("key_uuid").commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // With key_uuid gone and ANDROID_ID empty, the build serial is used next.
        assertEquals("serial", freshUuid());
        local.edit().remove("key_uuid").commit();
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "");
        String random = freshUuid();
        // With both empty a random UUID is made, and later calls return the same one.
        assertEquals(random, UUID.fromString(random).toString());
        assertEquals(random, DeviceUtils.getUuid(app));

        assertEquals("en", DeviceUtils.getLocale());
        assertFalse(DeviceUtils.isKorean());
        User user = new User();
        user.locale = "ja";
        AppPreferences.getInstance().setUser(user);
        // The stored user's locale wins over the device's en.
        assertEquals("ja", DeviceUtils.getLocale());
        local.edit().putString("key_language", "fr").commit();
        // A key_language value in the local preferences wins over the user's locale.
        assertEquals("fr", DeviceUtils.getLocale());
        RuntimeEnvironment.setQualifiers("ko");
        assertTrue(DeviceUtils.isKorean());

        assertFalse(DeviceUtils.isInstalledFromPlayStore());
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // Only the Play Store installer name counts.
        assertTrue(DeviceUtils.isInstalledFromPlayStore());
        ShadowBuild.setTags("test-keys");
        // test-keys in the build tags counts as rooted.
        assertTrue(DeviceUtils.isRooted());
        AppPreferences.getInstance().setToken("tok");
        assertEquals("tok", DeviceUtils.getUserId());
    }

    @Test
    public void shareHelperOpensTheStoreLinkAndTheFeedbackMail() {
        EventWebViewActivity activity = Robolectric.buildActivity(EventWebViewActivity.class).setup().get();
        ShareHelper.shareApp(activity, "net.example.app");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store details path for the given package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=net.example.app"));

        ShareHelper.sendFeedbackEmail(activity);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The mail body lists the package, the version and the device ID, each on its own line.
        assertTrue(text, text.contains("Package: net.pelraria.simchat\nApp version: 2.4.1\n"));
        assertTrue(text, text.contains("ID: " + DeviceUtils.getUuid(app) + "\n"));
        assertEquals("[Contact the developer]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void screenStateFollowsScreenLockAndTheResumedActivity() {
        CommonApplication common = CommonApplication.getInstance();
        // With no activity resumed, the app counts as being in the background.
        assertEquals(ScreenState.APP_ON_BG, common.getScreenState());
        ActivityController<EventWebViewActivity> controller = Robolectric.buildActivity(EventWebViewActivity.class).setup();
        assertEquals(ScreenState.APP_ON_FG, common.getScreenState());

        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceLocked(true);
        // A locked device, a locked keyguard or a non-interactive screen each give SCREEN_OFF,
        // checked one at a time with the others cleared.
        assertEquals(ScreenState.SCREEN_OFF, common.getScreenState());
        shadowOf(keyguard).setIsDeviceLocked(false);
        shadowOf(keyguard).setKeyguardLocked(true);
        assertEquals(ScreenState.SCREEN_OFF, common.getScreenState());
        shadowOf(keyguard).setKeyguardLocked(false);
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsInteractive(false);
        assertEquals(ScreenState.SCREEN_OFF, common.getScreenState());
        shadowOf(power).setIsInteractive(true);
        assertEquals(ScreenState.APP_ON_FG, common.getScreenState());

        // Pausing the only activity puts the app back in the background, and resuming brings it
        // forward again.
        controller.pause();
        assertEquals(ScreenState.APP_ON_BG, common.getScreenState());
        controller.resume();
        assertEquals(ScreenState.APP_ON_FG, common.getScreenState());
    }

    @Test
    public void debounceClickLetsOneClickThroughPer300Ms() {
        EventWebViewActivity activity = Robolectric.buildActivity(EventWebViewActivity.class).setup().get();
        // false lets the click through and starts a 300 ms window in which the method returns
        // true, dropping clicks.
        assertFalse(activity.debounceClick());
        assertTrue(activity.debounceClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(activity.debounceClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // At exactly 300 ms the window has ended, so the next click passes.
        assertFalse(activity.debounceClick());
    }
}
