package net.pelraria.simchat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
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

/**
 * Each test gets a new stand-in server and the app's process-wide state as a new process has it:
 * Robolectric keeps the static fields of app classes from one test to the next.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts a server, points the app's setting at it and clears the singletons. */
    static ChatServer newProcess() throws Exception {
        ChatServer server = new ChatServer(0);
        System.setProperty("simchat.baseUrl", server.url());
        setStatic(ApiClient.class, "retrofitService", null);
        setStatic(MatchApiClient.class, "service", null);
        setStatic(AppPreferences.class, "instance", null);
        setStatic(DeviceUtils.class, "cachedUuid", null);
        setStatic(CacheHolder.class, "instance", null);
        Constructor<Properties> properties = Properties.class.getDeclaredConstructor();
        properties.setAccessible(true);
        setStatic(Properties.class, "instance", properties.newInstance());
        return server;
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the value is there: network answers arrive on other threads. */
    static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }

    /** Signs in through the app's start screen; returns the intent it opens the home screen with. */
    static Intent signIn() {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        return waitFor(TestSupport::nextStartedActivity);
    }

    static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
