/*
 * Tests the screen for creating an open chat: the title counter, the profile image picker, and
 * what each server answer to a create request does to the screen. open() installs a TestScheduler
 * as RxJava's computation scheduler each time it builds the screen, and submit advances that clock
 * 500 ms so the timed handling of the make button runs; tearDown resets the hooks. Most tests sign
 * in and talk to the server from NewProcessTest, whose user record they change to reach the
 * report-alert and blocked cases, while the last one swaps in a MockWebServer to force a 500 and
 * read the request body.
 */
package net.pelraria.simchat;

import static net.pelraria.simchat.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.imagelist.ProfileImageAdapter;
import net.pelraria.common.model.User;
import net.pelraria.common.ui.openchat.AddOpenChatActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class OpenChatTest extends NewProcessTest {

    /**
     * The computation scheduler for each screen built by open(); nothing moves on it until submit
     * advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Signs in through the app's start screen; returns the device's uuid on the server. */
    private String signIn() {
        TestSupport.signIn();
        // The uuid lets a test change this user's record on the server.
        return AppPreferences.getInstance().getUser().uuid;
    }

    private AddOpenChatActivity open() {
        // Set on every open() because tearDown clears it, and before the build so the screen's
        // timed operators use the test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOpenChatActivity.class);
        AddOpenChatActivity activity = Robolectric.buildActivity(AddOpenChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView.ViewHolder item(AddOpenChatActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.profile_list);
        // A RecyclerView has no view holders until it is measured and laid out; a 2000 by 200 box
        // gives holders for the positions these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void submit(AddOpenChatActivity activity, String title) {
        ((EditText) activity.findViewById(R.id.title)).setText(title);
        activity.findViewById(R.id.make_open_chat).performClick();
        // Moving the test clock lets the click's timed work run, and idling the looper then runs
        // what it posts to the main thread.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so equals checks never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void titleCountAndImageSelection() {
        AddOpenChatActivity activity = open();
        ((EditText) activity.findViewById(R.id.title)).setText("hi ");
        shadowOf(Looper.getMainLooper()).idle();
        // The trailing space counts: "hi " gives 3 out of the 100 allowed.
        assertEquals("3/100", ((TextView) activity.findViewById(R.id.limit)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.profile_list);
        ProfileImageAdapter adapter = (ProfileImageAdapter) list.getAdapter();
        // Twelve images are offered and the first is selected when the screen opens.
        assertEquals(12, adapter.getItemCount());
        assertSelected(activity, 0, true);
        assertSelected(activity, 2, false);

        item(activity, 2).itemView.findViewById(R.id.profile_image).performClick();
        assertEquals(2, adapter.getSelectedPosition());
        assertSelected(activity, 2, true);
        assertSelected(activity, 0, false);

        // Populating again keeps 12 items rather than adding a second set.
        adapter.populateItems();
        assertEquals(12, adapter.getItemCount());
    }

    private void assertSelected(AddOpenChatActivity activity, int position, boolean selected) {
        View view = item(activity, position).itemView;
        assertEquals(selected ? View.VISIBLE : View.GONE, view.findViewById(R.id.selected).getVisibility());
        // A selected image shows its mark and a border width of 10; an unselected one hides the
        // mark and has width 0.
        assertEquals(selected ? 10 : 0, ((CircleImageView) view.findViewById(R.id.profile_image)).getBorderWidth());
    }

    @Test
    public void createStoresTimeAndFinishesAfterTheReportAlert() {
        String uuid = signIn();
        AddOpenChatActivity activity = open();
        submit(activity, "Weekend hikes");
        // Creation finishes asynchronously, so the test waits for the screen to close.
        waitFor(activity::isFinishing);
        assertEquals(string(R.string.open_chat_add_success), toast());
        long createdAt = RuntimeEnvironment.getApplication().getSharedPreferences("local", Context.MODE_PRIVATE)
                .getLong("key_create_open_chat_time", 0L);
        // A successful create stores its time under key_create_open_chat_time in the local
        // preferences.
        assertTrue(createdAt > 0L);

        // A deleted count of 1 on this user's server record makes the next create show the report
        // alert.
        server.user(uuid).addProperty("deletedCount", 1);
        activity = open();
        submit(activity, "Board games");
        AlertDialog alert = (AlertDialog) waitFor(ShadowDialog::getLatestDialog);
        assertEquals(string(R.string.report_alert_msg),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The success toast still shows, but the screen stays open until the alert is answered.
        assertEquals(string(R.string.open_chat_add_success), toast());
        assertFalse(activity.isFinishing());
        // Only the positive button of the alert finishes the screen.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannedWordAndBlockedUserKeepTheScreenOpen() {
        String uuid = signIn();
        server.addBannedWord("spam");
        AddOpenChatActivity activity = open();
        // The title holds the banned word in a different case and is still refused, with the
        // unavailable-word toast.
        submit(activity, "Spam corner");
        waitFor(() -> string(R.string.open_chat_add_unavailable_word).equals(toast()));

        // Marking the user blocked on the server makes the next create answer with the block
        // dialog.
        server.user(uuid).addProperty("blocked", true);
        submit(activity, "Cooking");
        AlertDialog alert = (AlertDialog) waitFor(ShadowDialog::getLatestDialog);
        assertEquals(string(R.string.open_chat_create_block_msg),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(activity.isFinishing());
        // The latest toast is still the earlier one, so the blocked answer adds no toast of its
        // own.
        assertEquals(string(R.string.open_chat_add_unavailable_word), toast());
    }

    @Test
    public void blankTitleSendsNothingAndOtherErrorsShowTheGenericMessage() throws Exception {
        MockWebServer web = new MockWebServer();
        // One queued 500, so the single create request this test expects gets a server error.
        web.enqueue(new MockResponse().setResponseCode(500));
        web.start();
        try {
            System.setProperty("simchat.baseUrl", web.url("/").toString());
            // The user and token are stored directly instead of signing in, since this mock
            // answers only the create call.
            User user = new User();
            user.userId = "7";
            user.locale = "fr";
            AppPreferences.getInstance().setUser(user);
            AppPreferences.getInstance().setToken("token-7");
            AddOpenChatActivity activity = open();

            // A title of only spaces is refused on the device with the need-title toast.
            submit(activity, "   ");
            assertEquals(string(R.string.open_chat_need_enter_title), toast());

            // Picking image 4 sets the profileId sent with the request.
            item(activity, 4).itemView.findViewById(R.id.profile_image).performClick();
            submit(activity, " Night owls ");
            waitFor(() -> string(R.string.error_message).equals(toast()));
            // Only one request reached the server, so the blank-title submit sent nothing.
            assertEquals(1, web.getRequestCount());
            RecordedRequest request = web.takeRequest();
            assertEquals("POST /v1/openchat/create", request.getMethod() + " " + request.getPath());
            JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
            // The title is sent trimmed of its outer spaces.
            assertEquals("Night owls", body.get("title").getAsString());
            // Both country and locale are taken from the stored user's locale.
            assertEquals("fr", body.get("country").getAsString());
            assertEquals(4, body.get("profileId").getAsInt());
            assertEquals("fr", body.get("locale").getAsString());
            assertFalse(activity.isFinishing());
        } finally {
            web.shutdown();
        }
    }
}
