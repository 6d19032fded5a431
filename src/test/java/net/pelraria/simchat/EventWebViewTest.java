/*
 * Exercises EventWebViewActivity under Robolectric: which URL it loads, the close and
 * do-not-show-again buttons with their click debounce, the page's alert, confirm and prompt
 * dialogs, link handling, load errors and back navigation. setUp swaps the Rx computation
 * scheduler for a TestScheduler, so its waits pass only when the test advances it; tearDown
 * restores the default. result and outcomes together record how each page dialog's result was
 * settled.
 */
package net.pelraria.simchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.model.EventPopupInfo;
import net.pelraria.common.ui.webview.EventWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsResult;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class EventWebViewTest extends NewProcessTest {

    private static final String URL = "https://events.example/spring";

    /**
     * Computation-scheduler time, moved only by advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Every result handed to the page, in order; confirmed holds those whose receiver was called.
     */
    private final List<JsPromptResult> made = new ArrayList<>();
    private final List<JsResult> confirmed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * With a null URL the intent carries no data at all.
     */
    private EventWebViewActivity open(String url) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventWebViewActivity.class);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return Robolectric.buildActivity(EventWebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(EventWebViewActivity activity) {
        return activity.findViewById(R.id.web_view);
    }

    private void tap(EventWebViewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks post work to the main looper, so the looper is drained before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A result as the page hands it over; confirms are seen by its receiver, cancels by its shadow. */
    private JsPromptResult result() {
        // The receiver runs when the result is confirmed, and that is how confirmed learns of it.
        JsPromptResult result = new JsPromptResult(confirmed::add);
        made.add(result);
        return result;
    }

    /** "cancel", "confirm" or "confirm:text" per result, in order; "" if never settled. */
    private List<String> outcomes() {
        List<String> outcomes = new ArrayList<>();
        for (JsPromptResult r : made) {
            String text = r.getStringResult() == null ? "" : ":" + r.getStringResult();
            // A result that was both cancelled and confirmed would read cancelconfirm, so a double
            // settle shows up in the list.
            outcomes.add((((ShadowJsResult) Shadow.extract(r)).wasCancelled() ? "cancel" : "")
                    + (confirmed.contains(r) ? "confirm" + text : ""));
        }
        return outcomes;
    }

    @Test
    public void loadsTheUrlOfItsDataOnly() throws Exception {
        assertEquals(URL, shadowOf(webView(open(URL))).getLastLoadedUrl());
        assertNull(shadowOf(webView(open(null))).getLastLoadedUrl());
    }

    @Test
    public void doNotShowAgainHidesTheEventForADayAndCloseFinishes() throws Exception {
        EventWebViewActivity activity = open(URL);
        tap(activity, R.id.close);
        assertTrue(activity.isFinishing());
        // A second tap inside the debounce window is ignored.
        tap(activity, R.id.do_not_show_again);
        // Since that tap was dropped, the event is still due to show.
        assertTrue(EventPopupInfo.isNeedToShowEvent(URL));

        // Both clocks are moved on, the main looper by 300 ms and the Rx clock by 500 ms, so the
        // next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        tap(activity, R.id.do_not_show_again);
        assertFalse(EventPopupInfo.isNeedToShowEvent(URL));
        // The hiding applies to this URL only.
        assertTrue(EventPopupInfo.isNeedToShowEvent("https://events.example/other"));
        long hidden = AppPreferences.getInstance().getPreventShowEvent().date.getTime() - System.currentTimeMillis();
        // The stored hide time lies about a day ahead; the 22 to 26 hour bounds leave room around
        // that.
        assertTrue(hidden > TimeUnit.HOURS.toMillis(22) && hidden < TimeUnit.HOURS.toMillis(26));

        EventWebViewActivity blank = open(null);
        // With no URL the tap still finishes the activity.
        tap(blank, R.id.do_not_show_again);
        assertTrue(blank.isFinishing());
    }

    @Test
    public void pageDialogsSettleTheResultHoweverTheyClose() throws Exception {
        EventWebViewActivity activity = open(URL);
        WebView web = webView(activity);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        // true means the activity shows its own dialog for the page.
        assertTrue(chrome.onJsAlert(web, URL, "Hello", result()));
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        chrome.onJsAlert(web, URL, "Hello", result());
        // Cancelling an alert still confirms its result, as outcomes shows.
        latest().cancel();
        chrome.onJsConfirm(web, URL, "Sure?", result());
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        chrome.onJsConfirm(web, URL, "Sure?", result());
        press(latest(), DialogInterface.BUTTON_NEGATIVE);
        chrome.onJsConfirm(web, URL, "Sure?", result());
        latest().cancel();
        chrome.onJsPrompt(web, URL, "Name?", "Kim", result());
        AlertDialog prompt = latest();
        ((EditText) ((ViewGroup) prompt.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("Lee");
        // The prompt's EditText, the first child of the appcompat custom panel, now holds Lee, so
        // OK confirms with that text rather than the default Kim.
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        chrome.onJsPrompt(web, URL, "Name?", "Kim", result());
        press(latest(), DialogInterface.BUTTON_NEGATIVE);
        chrome.onJsPrompt(web, URL, "Name?", "Kim", result());
        latest().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Read in order: alert OK and alert back both confirm; confirm OK confirms, while its
        // negative button and back cancel; prompt OK confirms with Lee, while its negative button
        // and back cancel.
        assertEquals(List.of("confirm", "confirm", "confirm", "cancel", "cancel", "confirm:Lee", "cancel", "cancel"),
                outcomes());
    }

    @Test
    public void linksLeaveTheAppErrorsShowDetailAndBackWalksHistory() throws Exception {
        EventWebViewActivity activity = open(URL);
        WebView web = webView(activity);
        // true means the WebView does not load the link itself; a mailto link goes out as
        // ACTION_SENDTO.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@events.example"));
        Intent mail = TestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@events.example", mail.getDataString());
        // Other links go to an outside app as ACTION_VIEW.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/");
        Intent view = TestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/", view.getDataString());

        // Error -2 with its description shows the error view, and the snackbar action opens a
        // dialog showing that description.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals("net::ERR_NAME_NOT_RESOLVED",
                ((TextView) latest().findViewById(android.R.id.message)).getText().toString());

        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory("https://events.example/spring/rules");
        // With history present, the first back press goes back in the page instead of finishing;
        // the second press finishes.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
