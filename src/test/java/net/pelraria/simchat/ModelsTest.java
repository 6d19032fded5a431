/*
 * Checks the model layer outside any screen: Properties built from a server answer with zero or
 * empty values, PointProperties rule lookup with its built-in defaults, Friend and OpenChat
 * surviving a Parcel round trip, and AppPreferences storing the user as JSON together with the
 * hidden event popup. Each test runs with a fresh process setup and its own server from
 * NewProcessTest, so values set on the server or in preferences do not carry between tests.
 */
package net.pelraria.simchat;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.*;

import net.pelraria.common.api.ApiClient;
import net.pelraria.common.base.AppPreferences;
import net.pelraria.common.model.*;
import net.pelraria.common.model.PointProperty.Status;
import net.pelraria.common.model.Properties;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest extends NewProcessTest {

    @Test
    public void propertiesFromTheServerFallBackToDefaultsForZeroOrEmpty() {
        // Every one of these keys is served as 0.
        for (String key : new String[]{"minVersionCode", "latestVersionCode", "randomCodeCount",
                "reportAlertCount", "reportInterceptCount", "unityAdInterval"}) {
            server.setProperty(key, 0);
        }
        server.setProperty("fullScreenAdCount", 6);
        server.setProperty("noticeMessage", "");
        // Fetches the answer synchronously through toBlocking().single() and installs it as the
        // shared instance.
        Properties.setInstance(ApiClient.getService().getProperties(3, "en").toBlocking().single());

        Properties p = Properties.getInstance();
        // Each zero comes back as a fixed default, except unityAdInterval, which keeps 0; the
        // nonzero 6 for fullScreenAdCount passes through.
        assertEquals(10100, p.minAppVersion);
        assertEquals(2040199, p.latestAppVersion);
        assertEquals(6, p.showFullAdCount);
        assertEquals(10, p.randomCodeCount);
        assertEquals(7, p.reportAlertCount);
        assertEquals(10, p.reportInterceptCount);
        assertEquals(0, p.unityAdInterval);
        // An empty notice falls back to the notice_msg string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notice_msg), p.noticeMsg);
    }

    @Test
    public void pointRulesWinOverDefaults() {
        // The JSON status names map to Status.GenderSelect and Status.LanguageOneDay, as the
        // assertions below show.
        List<PointProperty> rules = new Gson().fromJson(
                "[{\"status\":\"GENDER_SELECT\",\"point\":20,\"day\":3},{\"status\":\"LANGUAGE_SELECT_PER_DAY\",\"point\":50}]",
                new TypeToken<List<PointProperty>>() { }.getType());
        PointProperties points = PointProperties.getInstance();
        points.setPointPropertiesList(rules);
        // Passing null leaves the rules from the previous call in place.
        points.setPointPropertiesList(null);

        assertEquals(20, points.getPoint(Status.GenderSelect));
        assertEquals(3, points.getDay(Status.GenderSelect));
        assertEquals(50, points.getPoint(Status.LanguageOneDay));
        // A rule without a day gives 0, not the default day for that status.
        assertEquals(0, points.getDay(Status.LanguageOneDay));
        assertEquals(rules.get(0), points.getPointProperty(Status.GenderSelect));
        // With no rule for a status, getPointProperty returns null while getPoint and getDay still
        // answer with defaults.
        assertNull(points.getPointProperty(Status.ChatReconnect));

        // Each pair is {point, day} for the status at the same index in others.
        int[][] defaults = {{10, 0}, {490, 7}, {35, 0}, {0, 0}};
        Status[] others = {Status.SendMessageForNewFriend, Status.LanguageSevenDay, Status.ChatReconnect, Status.Unknown};
        for (int i = 0; i < others.length; i++) {
            assertEquals(others[i].name(), defaults[i][0], points.getPoint(others[i]));
            assertEquals(others[i].name(), defaults[i][1], points.getDay(others[i]));
        }
        // An empty list does replace the rules: GenderSelect goes back to 10 points and
        // LanguageOneDay to 80 points with 1 day.
        points.setPointPropertiesList(Arrays.asList());
        assertEquals(10, points.getPoint(Status.GenderSelect));
        assertEquals(80, points.getPoint(Status.LanguageOneDay));
        assertEquals(1, points.getDay(Status.LanguageOneDay));
    }

    /**
     * Writes the value into a fresh Parcel and reads a copy back through its creator, as when it
     * passes between components.
     */
    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to the start is needed, or the creator would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void friendAndOpenChatSurviveAParcel() {
        Friend friend = new Friend("f1", "tk", "Lee", "http://p", 7, true, false, Arrays.asList("a", "b"));
        // isSignOut is not a constructor argument, so it is set separately to show it is parcelled
        // too.
        friend.isSignOut = true;
        Friend f = throughParcel(friend, Friend.CREATOR);
        assertEquals(Arrays.asList("f1", "tk", "Lee", "http://p", 7, true, false, true, Arrays.asList("a", "b")),
                Arrays.asList(f.id, f.token, f.name, f.profileUrl, f.color, f.isBlocked, f.added, f.isSignOut, f.hash));

        OpenChat chat = new OpenChat("Title", "Nick", "KR", 2, 1234L);
        chat.openChatId = 9;
        chat.userId = "u";
        chat.profileId = 4;
        chat.reportCount = 5;
        chat.deletedCount = 6;
        chat.profileUrl = "http://o";
        OpenChat o = throughParcel(chat, OpenChat.CREATOR);
        // categoryId and createdAt come from the constructor's last two arguments; the ids and
        // counts compare as longs.
        assertEquals(Arrays.asList(9L, "u", 2L, 1234L, 4L, 5L, 6L, "Title", "Nick", "KR", "http://o"),
                Arrays.asList(o.openChatId, o.userId, o.categoryId, o.createdAt, o.profileId, o.reportCount,
                        o.deletedCount, o.title, o.nickName, o.country, o.profileUrl));
        // getCreatedTime turns createdAt, in milliseconds, into a Date.
        assertEquals(new Date(1234L), o.getCreatedTime());
    }

    @Test
    public void preferencesKeepTheUserAsJsonAndTheHiddenEvent() {
        User user = new User();
        user.userId = "u1";
        user.nickName = "Kim";
        AppPreferences.getInstance().setUser(user);
        // The user is stored as a JSON string under key_user in the preferences file named local.
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("local", Context.MODE_PRIVATE)
                .getString("key_user", null);
        assertTrue(json, json.contains("\"user_id\":\"u1\""));
        // A new AppPreferences reads from storage, so this proves the JSON round trip and not just
        // the shared instance.
        User read = new AppPreferences().getUser();
        assertEquals("u1", read.userId);
        assertEquals("Kim", read.nickName);

        // Nothing is hidden yet, so the popup would show.
        assertTrue(EventPopupInfo.isNeedToShowEvent("http://event"));
        Date until = new Date(System.currentTimeMillis() + 86_400_000L);
        AppPreferences.getInstance().setPreventShowEvent("http://event", until, true);
        assertEquals(until, new AppPreferences().getPreventShowEvent().date);
        assertFalse(EventPopupInfo.isNeedToShowEvent("http://event"));
        // Hiding is tied to one url: another url still shows.
        assertTrue(EventPopupInfo.isNeedToShowEvent("http://other"));
        AppPreferences.getInstance().setPreventShowEvent("http://event", new Date(System.currentTimeMillis() - 1000), true);
        // Once the hide date is in the past the same url shows again.
        assertTrue(EventPopupInfo.isNeedToShowEvent("http://event"));
    }
}
