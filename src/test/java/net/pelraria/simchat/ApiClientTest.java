/*
 * Drives the app's Retrofit clients against a MockWebServer and checks what reaches the wire and
 * what the error path does. setUp points the base URL at the mock server and stores a token and a
 * user, which feed the common headers and request bodies. sent then pops the recorded requests in
 * arrival order and checks each one's path and headers. Each call is answered by the next enqueued
 * response, so enqueues, calls and sent checks must stay in step. The error tests subscribe a
 * Probe and then count Crashlytics warnings in the shadow log or read the latest toast.
 */
package net.pelraria.simchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.net.UnknownHostException;

import net.pelraria.common.api.*;
import net.pelraria.common.base.*;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.model.*;
import net.pelraria.common.settings.AppSettings;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends NewProcessTest {

    private MockWebServer mock;

    @Before
    public void setUp() throws Exception {
        mock = new MockWebServer();
        mock.start();
        // Set before any call, so the requests the clients build go to the mock server.
        System.setProperty("simchat.baseUrl", mock.url("/").toString());
        AppPreferences.getInstance().setToken("tok");
        User user = new User();
        user.userId = "u1";
        user.uuid = "dev";
        user.locale = "ko";
        // Gender.Female goes out as 2 in the getUser(user) body checked below.
        user.gender = Gender.Female;
        AppPreferences.getInstance().setUser(user);
    }

    @After
    public void tearDown() throws Exception {
        mock.shutdown();
    }

    /**
     * takeRequest blocks until the next request arrives and returns requests in order, so a
     * missing or extra call shifts every later path check.
     */
    private RecordedRequest sent(String path) throws Exception {
        RecordedRequest request = mock.takeRequest();
        assertEquals(path, request.getPath());
        // app-version and installer are fixed expectations; the other values are worked out here
        // from the same helpers the app uses.
        String[][] headers = {{"User-Agent", AppInfo.USER_AGENT},
                {"uuid", DeviceUtils.getUuid(RuntimeEnvironment.getApplication())},
                {"client-type", String.valueOf(SimChatApplication.CLIENT_TYPE)}, {"token", "tok"},
                {"user-id", "u1"}, {"app-version", "2040199"}, {"installer", "false"},
                {"is_rooted", String.valueOf(DeviceUtils.isRooted())}};
        for (String[] header : headers) {
            // The header name is the failure message, so a mismatch says which header broke.
            assertEquals(header[0], header[1], request.getHeader(header[0]));
        }
        return request;
    }

    @Test
    public void apiCallsCarryTheHeadersBodiesQueryKeysAndFileParts() throws Exception {
        mock.enqueue(new MockResponse().setBody("{\"userId\":\"u9\",\"nickName\":\"Kim\"}"));
        User me = ApiClient.getService().getUser().toBlocking().single();
        assertEquals("Kim", me.nickName);
        sent("/v1/users/me");

        mock.enqueue(new MockResponse().setBody("{\"userId\":\"u9\"}"));
        ApiClient.getService().getUser(AppPreferences.getInstance().getUser().getUser()).toBlocking().single();
        // Only uuid, locale, gender and platform are in the body; the stored userId u1 travels in
        // the user-id header instead.
        assertEquals("{\"uuid\":\"dev\",\"locale\":\"ko\",\"gender\":2,\"platform\":1}",
                sent("/v1/users").getBody().readUtf8());
        mock.enqueue(new MockResponse());
        ApiClient.getService().reconnectPartner("old", "key").toBlocking().single();
        // Both arguments go out as query keys, receiveUserId and message, on the URL rather than
        // in a body.
        sent("/v1/users/reconnect?receiveUserId=old&message=key");

        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write("PIXELS".getBytes());
        }
        mock.enqueue(new MockResponse());
        ApiClient.getService().sendImage("p1", "t1", "s1", ApiClient.createImagePart("image", image))
                .toBlocking().single();
        String body = sent("/v2/image/send").getBody().readUtf8();
        // The part name comes from createImagePart's first argument, and the filename comes from
        // the file, a.png here.
        assertTrue(body, body.contains("name=\"image\"; filename=\"a.png\""));
        assertTrue(body, body.contains("PIXELS"));
        assertTrue(body, body.contains("name=\"partnerUserId\""));
    }

    @Test
    public void matchCallsCarryTheSameHeaders() throws Exception {
        MatchAPIService match = MatchApiClient.getService();
        // Four responses are queued up front for the four calls below, since none of the calls
        // depends on a reply.
        for (int i = 0; i < 4; i++) {
            mock.enqueue(new MockResponse());
        }
        match.connect(new UserInfo()).toBlocking().single();
        sent("/v1/match/connect");
        match.disconnect(new Disconnect()).toBlocking().single();
        sent("/v1/match/disconnect");
        match.leave(new UserInfo()).toBlocking().single();
        sent("/v1/match/leave");
        match.saveMessage(new SaveMessage("t9", "", "second")).toBlocking().single();
        // With an empty first message the body carries hi, and the token goes under the key
        // oppenentToken.
        assertEquals("{\"firstMessage\":\"hi\",\"secondMessage\":\"second\",\"oppenentToken\":\"t9\"}",
                sent("/v1/match/save_message").getBody().readUtf8());

        // The device log gets the request lines, not the token or the bodies.
        String log = ShadowLog.getLogsForTag("OkHttp").stream().map(l -> l.msg).reduce("", (a, b) -> a + b + "\n");
        // The logged request line must be present, while the token header and the body text second
        // must not appear.
        assertTrue(log, log.contains("--> POST " + mock.url("/v1/match/save_message")));
        assertFalse(log, log.contains("token: tok") || log.contains("second"));
    }

    /** An app whose settings are not there: createSettings gives none. */
    public static class NoSettingsApplication extends SimChatApplication {
        @Override
        public AppSettings createSettings() {
            return null;
        }
    }

    @Test
    @Config(application = NoSettingsApplication.class)
    public void matchHeadersAreEmptyWhileSettingsAreUnavailable() throws Exception {
        // A bare client with only the two interceptors, read by reflection, so any header seen
        // here comes from them.
        okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient.Builder();
        for (String name : new String[]{"tokenHeaderInterceptor", "uuidInterceptor"}) {
            client.addInterceptor(org.robolectric.util.ReflectionHelpers.getStaticField(MatchApiClient.class, name));
        }
        mock.enqueue(new MockResponse());
        client.build().newCall(new okhttp3.Request.Builder().url(mock.url("/")).build()).execute().close();
        RecordedRequest request = mock.takeRequest();
        // Without settings both headers are still sent, as empty strings, rather than left out.
        assertEquals("", request.getHeader("token"));
        assertEquals("", request.getHeader("uuid"));
    }

    /**
     * A subscriber whose two HTTP error hooks give fixed answers.
     */
    private static class Probe extends ApiSubscriber<Object> {
        final boolean ignore, report;

        Probe(boolean ignore, boolean report) {
            this.ignore = ignore;
            this.report = report;
        }

        @Override
        public void onSuccess(Object o) { }

        @Override
        public boolean shouldIgnoreHttpError(HttpException exception) {
            return ignore;
        }

        @Override
        public boolean shouldReportHttpError(HttpException exception) {
            return report;
        }
    }

    private int reports() {
        // Each report shows up as one WARN entry under the Crashlytics tag.
        return (int) ShadowLog.getLogsForTag("Crashlytics").stream().filter(l -> l.type == Log.WARN).count();
    }

    /** Sends one call answered with the code and returns how many reports it added. */
    private int reportsFor(int code, Probe probe) {
        int before = reports();
        mock.enqueue(new MockResponse().setResponseCode(code));
        ApiClient.getService().getUser().subscribe(probe);
        // The subscriber unsubscribes once the error is delivered, so by then any report is
        // already logged.
        TestSupport.waitFor(probe::isUnsubscribed);
        return reports() - before;
    }

    @Test
    public void httpErrorsGoToTheHooksAndAreReportedUnlessAHookSaysNo() {
        // A 404 or a 503 is reported once by default; ignore true or report true each leave the
        // count at zero.
        assertEquals(1, reportsFor(404, new Probe(false, false)));
        assertEquals(0, reportsFor(404, new Probe(true, false)));
        assertEquals(1, reportsFor(503, new Probe(false, false)));
        assertEquals(0, reportsFor(503, new Probe(false, true)));
        // HTTP errors end in the hooks and reports, never in a toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    private String toastAfter(Observable<Object> call) {
        Probe probe = new Probe(false, false);
        call.subscribe(probe);
        TestSupport.waitFor(probe::isUnsubscribed);
        // The toast is posted to the main looper, so it only appears after idling.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void networkErrorsShowTheNoNetworkToastOthersTheGenericOne() throws Exception {
        String noNetwork = RuntimeEnvironment.getApplication().getString(R.string.error_no_network_guide);
        String generic = RuntimeEnvironment.getApplication().getString(R.string.error_message);
        assertEquals(noNetwork, toastAfter(Observable.error(new UnknownHostException("x"))));
        assertEquals(generic, toastAfter(Observable.error(new IllegalStateException())));
        // With the server down the real call cannot connect, and that gets the same no-network
        // toast as UnknownHostException.
        mock.shutdown();
        assertEquals(noNetwork, toastAfter(ApiClient.getService().getUser().cast(Object.class)));
    }
}
