/*
 * Exercises the home screen under Robolectric against the server each test gets from
 * NewProcessTest: the properties answer drives the drawer labels, banner toasts, the event popup,
 * the forced update dialog and attendance points, and the drawer entries, back key, bus events,
 * blink timer and server-status check are driven directly. setUp routes RxJava's computation
 * scheduler to one TestScheduler, so throttles and timers move only when a test advances clock,
 * and signs in first. tearDown resets every RxJava hook, including the IO hook set in
 * failedRequestsLeaveTheScreenAsItWas. The home helpers build the activity, wait until the
 * Properties instance has been replaced and then drain the main looper, so views, dialogs and
 * toasts are settled before any assertion.
 */
package net.pelraria.simchat;

import static android.os.Looper.getMainLooper;
import static net.pelraria.simchat.TestSupport.nextStartedActivity;
import static net.pelraria.simchat.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.pelraria.common.api.ApiClient;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.data.cache.CacheHolder;
import net.pelraria.common.event.AppBus;
import net.pelraria.common.event.FindNewEvent;
import net.pelraria.common.event.ReportEvent;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.model.Properties;
import net.pelraria.common.ui.home.DrawerActivity;
import net.pelraria.common.ui.webview.EventWebViewActivity;
import net.pelraria.stub.ChatServer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends NewProcessTest {

    /**
     * The same url is served as the popup url and used as the key when hiding the popup, so both
     * uses must match.
     */
    private static final String EVENT_URL = "https://events.example/spring";

    /** Stands in for the computation scheduler behind the screen's throttles and timers. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // Every request for the computation scheduler gets this same TestScheduler; it is set
        // before any screen is built so the screen's timed operators run on it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        TestSupport.signIn();
    }

    @After
    public void tearDown() {
        // Clears every hook at once, so the computation and IO replacements never leak into the
        // next test.
        RxJavaHooks.reset();
    }

    /** Opens the home screen and waits for the properties answer. */
    private static ActivityController<HomeActivity> home(Intent intent) {
        // The answer replaces the instance, so keeping the old reference lets the wait detect
        // arrival by identity even when the new values equal the old ones.
        Properties before = Properties.getInstance();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // The answer arrives asynchronously, so this blocks until the instance differs; a launch
        // whose properties request fails would wait here forever, which is why started() exists.
        waitFor(() -> Properties.getInstance() != before);
        // Idling afterwards runs the main-thread callbacks that apply the answer to labels,
        // toasts, dialogs and started activities.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static HomeActivity home() {
        return home(null).get();
    }

    private static void click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post further work to the main looper; idling runs it before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static boolean visible(HomeActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The message of the latest dialog if it is showing. */
    private static String dialogMessage() {
        // Returns null both when no dialog was ever shown and when the latest one was dismissed,
        // so tests can assert that nothing is asking.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertMarketOpened() {
        // Consumes the next started intent and checks that it opens this app's store page.
        Intent market = nextStartedActivity();
        assertEquals("market://details?id=net.pelraria.simchat", market.getDataString());
    }

    @Test
    public void propertiesSetTheDrawerShowBannersAndOpenThePopup() {
        // With this latest version code the drawer shows the update label and hides the version
        // label, as asserted below.
        server.setProperty("latestVersionCode", 2040200);
        // Only the text banner is checked: its contents become the latest toast.
        server.setProperty("banners", List.of(Map.of("type", "image", "contents", "picture"),
                Map.of("type", "text", "contents", "Spring festival")));
        server.setProperty("popupUrl", EVENT_URL);
        HomeActivity activity = home();

        assertTrue(visible(activity, R.id.update));
        assertFalse(visible(activity, R.id.version));
        assertEquals("Spring festival", ShadowToast.getTextOfLatestToast());
        // The popup opens EventWebViewActivity with the popup url as its data.
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventWebViewActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(EVENT_URL, popup.getDataString());

        // Hidden for this url until tomorrow: no popup.
        AppPreferences.getInstance().setPreventShowEvent(EVENT_URL, new Date(System.currentTimeMillis() + 86_400_000L), false);
        // A fresh launch re-requests properties; with the hide date one day (86,400,000 ms) ahead
        // for this url, no activity starts.
        assertNull(shadowOf(home()).getNextStartedActivity());
    }

    @Test
    public void belowTheMinimumVersionOnlyTheUpdateRequiredDialogShows() {
        // Raising the minimum to the same code puts the running build below it, so only the
        // update-required dialog appears: no banner toast and no popup.
        server.setProperty("minVersionCode", 2040200);
        server.setProperty("latestVersionCode", 2040200);
        server.setProperty("banners", List.of(Map.of("type", "text", "contents", "Spring festival")));
        server.setProperty("popupUrl", EVENT_URL);
        HomeActivity activity = home();

        assertEquals(activity.getString(R.string.update_required_msg), dialogMessage());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // onPropertiesLoaded is skipped, so the labels still show the state before the answer.
        assertTrue(visible(activity, R.id.version));
        // The dialog's positive button is the only way forward, and it opens the store.
        press(DialogInterface.BUTTON_POSITIVE);
        assertMarketOpened();
    }

    @Test
    public void anAttendanceEventShowsAndStoresThePoints() {
        // A single Attendance event makes the screen call the attend endpoint, which answers with
        // ChatServer.ATTENDANCE_POINT.
        server.setProperty("events", List.of(Map.of("type", "Attendance")));
        home();

        // The points dialog appears only after the attend answer, so the test waits for it rather
        // than reading it at once.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        assertEquals("Total points: " + ChatServer.ATTENDANCE_POINT,
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals(ChatServer.ATTENDANCE_POINT, AppPreferences.getInstance().getUser().point);
        // A freshly built AppPreferences reads from storage, so this shows the points were
        // persisted, not only held in the shared instance.
        assertEquals(ChatServer.ATTENDANCE_POINT, new AppPreferences().getUser().point);
    }

    @Test
    public void attendanceAnsweredAfterTheScreenClosedStillStoresThePoints() throws Exception {
        // asked signals that the attend request reached the server; the latch holds back its
        // answer until the screen is destroyed.
        AtomicBoolean asked = new AtomicBoolean();
        CountDownLatch answer = new CountDownLatch(1);
        MockWebServer mock = new MockWebServer();
        mock.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/v1/properties")) {
                    return new MockResponse().setBody("{\"events\":[{\"type\":\"Attendance\"}]}");
                } else if (request.getPath().startsWith("/v1/event/attend")) {
                    asked.set(true);
                    // Blocks the server thread, so the response is only written after countDown
                    // below.
                    answer.await();
                    return new MockResponse().setBody("{\"totalPoint\":7}");
                }
                // Every other path gets an empty JSON object.
                return new MockResponse().setBody("{}");
            }
        });
        mock.start();
        try {
            // Points the API client at the mock server; clearing the cached retrofitService makes
            // the client pick up the new base url.
            System.setProperty("simchat.baseUrl", mock.url("/").toString());
            ReflectionHelpers.setStaticField(ApiClient.class, "retrofitService", null);
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor(asked::get);
            // Tears the screen down while the attend call is still waiting for its answer.
            controller.pause().stop().destroy();
            answer.countDown();
            // The points still reach preferences, so the attend result is stored even though its
            // screen is gone.
            waitFor(() -> AppPreferences.getInstance().getUser().point == 7);
        } finally {
            mock.shutdown();
        }
    }

    @Test
    public void everyFourthLaunchAsksForAReviewAtMostWeekly() {
        AppPreferences prefs = AppPreferences.getInstance();
        // Starting from 3, the first launch asks nothing and leaves the count at 4; the second
        // launch, starting from 4, shows the review prompt.
        prefs.setEnterAppCount(3);
        home();
        assertNull(dialogMessage());

        HomeActivity activity = home();
        assertEquals(activity.getString(R.string.review_msg), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertMarketOpened();
        // Pressing the positive button both opens the store and records that the user went to
        // review.
        assertTrue(prefs.hasBeenToReview());

        // The eighth launch within a week of the prompt asks nothing, even with no review made.
        prefs.setHadBeenToReview(false);
        // With the reviewed flag cleared and the count at 8, only the prompt time stored by the
        // previous launch keeps this launch silent.
        prefs.setEnterAppCount(8);
        home();
        assertNull(dialogMessage());

        // A pushed notice shows instead of the prompt.
        prefs.setShowReviewTime(0);
        // A prompt time of 0 makes the last prompt look long past, so this launch would ask; the
        // noti_msg extra makes the notice dialog show instead.
        prefs.setEnterAppCount(8);
        home(new Intent().putExtra("noti_msg", "Server maintenance tonight"));
        assertEquals("Server maintenance tonight", dialogMessage());
        // The launch is still counted: 8 becomes 9.
        assertEquals(9, prefs.getEnterAppCount());
    }

    @Test
    public void drawerEntriesShareMailReviewAndUpdate() {
        HomeActivity activity = home();
        // In the default locale the notice entry stays hidden; the Korean test below shows it.
        assertFalse(visible(activity, R.id.nav_notice));

        click(activity, R.id.nav_invite_friend);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the store path of this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=net.pelraria.simchat"));

        click(activity, R.id.nav_mail_developer);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
        // The mail body includes the device uuid that DeviceUtils reports.
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
                .contains("ID: " + DeviceUtils.getUuid(activity)));

        // Up to date, the version entry does nothing.
        click(activity, R.id.nav_version);
        assertNull(nextStartedActivity());

        click(activity, R.id.nav_review);
        assertMarketOpened();
        // Going to the store from the drawer marks the review as done, the same as the prompt
        // does.
        assertTrue(AppPreferences.getInstance().hasBeenToReview());

        server.setProperty("latestVersionCode", 2040200);
        // Relaunching with a newer latest version makes the same version entry open the store.
        activity = home();
        click(activity, R.id.nav_version);
        assertMarketOpened();
    }

    @Test
    @Config(qualifiers = "ko")
    public void theNoticeEntryShowsTheNoticeOnKoreanSystems() {
        // The ko qualifier runs the test in a Korean locale, where the entry is visible and shows
        // the server's noticeMessage.
        server.setProperty("noticeMessage", "Korean notice");
        HomeActivity activity = home();
        assertTrue(visible(activity, R.id.nav_notice));
        click(activity, R.id.nav_notice);
        assertEquals("Korean notice", dialogMessage());
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity activity = home();
        activity.onBackPressed();
        // The negative button closes the confirmation and leaves the activity running.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Only the positive button finishes the activity.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findNewAndReportPostOneEventPerBurst() {
        HomeActivity activity = home();
        List<Object> events = new ArrayList<>();
        // Records every bus event posted while the clicks run.
        Subscription subscription = AppBus.toObservable().subscribe(events::add);
        click(activity, R.id.find_new_top);
        // No clock movement between these two clicks, so they fall into one window and post a
        // single FindNewEvent.
        click(activity, R.id.find_new_top);
        click(activity, R.id.report);
        // Advancing the test clock by 500 ms lets the second report through, giving three events
        // in all.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        click(activity, R.id.report);
        // Unsubscribing before asserting keeps later bus traffic out of the list.
        subscription.unsubscribe();

        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof FindNewEvent);
        assertTrue(events.get(1) instanceof ReportEvent);
        assertTrue(events.get(2) instanceof ReportEvent);
    }

    @Test
    public void blinkServerStatusAndSecureKey() throws Exception {
        ActivityController<HomeActivity> controller = home(null);
        HomeActivity activity = controller.get();
        // startBlink is private to DrawerActivity, so it is reached by reflection.
        ReflectionHelpers.callInstanceMethod(DrawerActivity.class, activity, "startBlink");
        assertTrue(visible(activity, R.id.you_typing));
        // Five seconds on the test clock, then idling the looper, ends the blink and hides the
        // indicator.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertFalse(visible(activity, R.id.you_typing));

        ReflectionHelpers.callInstanceMethod(DrawerActivity.class, activity, "startBlink");
        // The second blink leads CacheHolder to hold text; that value is kept for comparison after
        // resume.
        String key = waitFor(() -> CacheHolder.getInstance().text);
        controller.pause();
        // Pausing hides the indicator without touching the clock.
        assertFalse(visible(activity, R.id.you_typing));
        controller.resume();
        // Resuming brings a new value into CacheHolder, so the wait ends once it differs from the
        // one kept.
        waitFor(() -> !key.equals(CacheHolder.getInstance().text));

        activity.checkServerStatus();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.need_to_reboot_msg), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button of the reboot dialog destroys the activity, not just finishes it.
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void failedRequestsLeaveTheScreenAsItWas() throws Exception {
        // Requests run on the calling thread, so every answer is in once the screen is set up.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The server is stopped right away, so this launch has nothing to reach and the screen
        // shows the no-network toast while keeping the version label.
        TestSupport.newProcess().stop();
        // started() is used because the properties instance never changes when the request fails,
        // so home() would never return.
        HomeActivity offline = started();
        assertTrue(visible(offline, R.id.version));
        assertEquals(offline.getString(R.string.error_no_network_guide), ShadowToast.getTextOfLatestToast());

        // A one-element array lets the anonymous dispatcher read the body that the test fills in
        // later.
        String[] properties = {null};
        MockWebServer mock = new MockWebServer();
        mock.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v1/secure")) {
                    return new MockResponse().setBody("{\"key\":\"k\"}");
                } else if (path.startsWith("/v1/properties")) {
                    // Until the test sets a body, the properties request gets a 500.
                    return properties[0] == null ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setBody(properties[0]);
                }
                // Every other path, the attend request included, has its connection dropped before
                // any answer.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        mock.start();
        try {
            TestSupport.newProcess().stop();
            System.setProperty("simchat.baseUrl", mock.url("/").toString());
            // Resetting the toasts keeps the earlier offline toast from satisfying the check
            // below.
            ShadowToast.reset();
            HomeActivity failed = started();
            assertTrue(visible(failed, R.id.version));
            // Unlike the case with no server at all, a 500 on properties leaves no toast.
            assertNull(ShadowToast.getTextOfLatestToast());

            // The attend request fails without a word.
            properties[0] = "{\"latestVersionCode\":2040200,\"events\":[{\"type\":\"Attendance\"}]}";
            // This time the properties load and the update label appears, while the attend call
            // hits the dropped connection.
            HomeActivity loaded = started();
            assertTrue(visible(loaded, R.id.update));
            // The count covers both launches on this mock, showing that the requests did reach it.
            assertTrue(mock.getRequestCount() >= 5);
            assertNull(ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
            // No dialog appears and no points are stored when the attend request fails.
            assertEquals(0, AppPreferences.getInstance().getUser().point);
        } finally {
            mock.shutdown();
        }
    }

    /**
     * Builds the screen and only drains the main looper, without waiting for a new Properties
     * instance; with the IO hook set to Schedulers.immediate(), the answers are already in by
     * then.
     */
    private static HomeActivity started() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
