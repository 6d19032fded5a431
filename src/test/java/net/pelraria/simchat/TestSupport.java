/*
 * Gives Robolectric tests a fresh start: newProcess starts an in-memory ChatServer on a free port,
 * puts its URL in the simchat.baseUrl system property and resets the app's static singletons.
 * waitFor drives the main looper and polls until a value is ready, and signIn uses it to wait for
 * the intent LoadingActivity starts. newProcess comes first in a test, so the sign-in that follows
 * starts from cleared singletons.
 */
package net.pelraria.simchat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.Supplier;

import net.pelraria.common.api.ApiClient;
import net.pelraria.common.api.MatchApiClient;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.data.cache.CacheHolder;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.model.Properties;
import net.pelraria.stub.ChatServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test gets a new stand-in server and the app's process-wide state as a new process has it:
 * Robolectric keeps the static fields of app classes from one test to the next.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts a server, points the app's setting at it and clears the singletons. */
    static ChatServer newProcess() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one; url()
        // reports the chosen port.
        ChatServer server = new ChatServer(0);
        System.setProperty("simchat.baseUrl", server.url());
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofitService", null);
        ReflectionHelpers.setStaticField(MatchApiClient.class, "service", null);
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        ReflectionHelpers.setStaticField(DeviceUtils.class, "cachedUuid", null);
        ReflectionHelpers.setStaticField(CacheHolder.class, "instance", null);
        // Properties gets a new instance from its constructor rather than null.
        ReflectionHelpers.setStaticField(Properties.class, "instance", ReflectionHelpers.callConstructor(Properties.class));
        return server;
    }

    /** Runs the main looper until the value is there: network answers arrive on other threads. */
    static <T> T waitFor(Supplier<T> value) {
        // Gives up after 10 seconds of wall time, polling every 10 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // A Boolean false counts as not ready, like null, so a supplier that returns false
            // keeps the loop polling until it returns true.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail always throws, so the return below is never reached.
        fail("timed out");
        return null;
    }

    /** Signs in through the app's start screen; returns the intent it opens the home screen with. */
    static Intent signIn() {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        return waitFor(TestSupport::nextStartedActivity);
    }

    static Intent nextStartedActivity() {
        // Each call takes the oldest queued intent off the application's list, or gives null when
        // none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
