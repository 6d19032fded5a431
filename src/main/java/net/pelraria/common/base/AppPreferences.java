/*
 * Wraps the private "local" SharedPreferences file with typed getters and setters for counters,
 * review state, token, language, open-chat time and two JSON records, a user and an event-popup
 * entry. getInstance creates one shared object on first use, and the constructor gets its context
 * from CommonApplication. Setters write with apply(), which updates the in-memory values at once
 * and saves to disk in the background, so a getter called right after a setter sees the new value.
 * The user object is kept in a field after it is first read, so later calls do not parse JSON
 * again.
 */
package net.pelraria.common.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.HashMap;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.helper.GsonFactory;
import net.pelraria.common.model.EventPopupInfo;
import net.pelraria.common.model.User;

public class AppPreferences {

    private static AppPreferences instance;

    private static final HashMap<Class<?>, AppPreferences> instances = new HashMap<>();

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Cache for the user record: setUser fills it, and getUser fills it lazily from the stored
     * JSON.
     */
    private User user;

    public AppPreferences() {
        context = CommonApplication.getInstance();
        preferences = context.getSharedPreferences("local", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * Returns 0 when no count has been stored yet; the same default applies to the other counters.
     */
    public long getChatCount() {
        return preferences.getLong("key_chat_count", 0L);
    }

    public void setChatCount(long chatCount) {
        preferences.edit().putLong("key_chat_count", chatCount).apply();
    }

    public int getEnterAppCount() {
        return preferences.getInt("key_enter_app_count", 0);
    }

    public void setEnterAppCount(int appCount) {
        preferences.edit().putInt("key_enter_app_count", appCount).apply();
    }

    public boolean hasBeenToReview() {
        return preferences.getBoolean("key_had_been_to_review", false);
    }

    public void setHadBeenToReview(boolean hadBeenToReview) {
        preferences.edit().putBoolean("key_had_been_to_review", hadBeenToReview).apply();
    }

    /**
     * Defaults to 0 when no time has been stored, so callers can treat 0 as "never shown".
     */
    public long getShowReviewTime() {
        return preferences.getLong("key_show_review_time", 0L);
    }

    public void setShowReviewTime(long millis) {
        preferences.edit().putLong("key_show_review_time", millis).apply();
    }

    /**
     * Updates the cache and the stored JSON together, so getUser and the stored value stay in
     * step.
     */
    public void setUser(User user) {
        this.user = user;
        preferences.edit().putString("key_user", GsonFactory.getGson().toJson(user)).apply();
    }

    /**
     * If parsing throws, the user field is still null and null is returned, so the next call tries
     * to parse again.
     */
    public User getUser() {
        if (user == null) {
            String userStr = preferences.getString("key_user", null);
            try {
                user = GsonFactory.getGson().fromJson(userStr, User.class);
            } catch (Exception e) {
                return user;
            }
        }
        return user;
    }

    public String getToken() {
        return preferences.getString("key_token", null);
    }

    public void setToken(String token) {
        preferences.edit().putString("key_token", token).apply();
    }

    public String getLanguage() {
        return preferences.getString("key_language", null);
    }

    public void setCreateOpenChatTime(long time) {
        preferences.edit().putLong("key_create_open_chat_time", time).apply();
    }

    /**
     * Parses the stored JSON again on every call; this record is not cached the way the user is.
     */
    public EventPopupInfo getPreventShowEvent() {
        String jsonStr = preferences.getString("key_prevent_show_event", null);
        return GsonFactory.getGson().fromJson(jsonStr, EventPopupInfo.class);
    }

    /**
     * Only one event record is kept under a single key, so each call replaces the previous event's
     * record.
     */
    public void setPreventShowEvent(String eventId, Date date, boolean flag) {
        EventPopupInfo info = new EventPopupInfo(eventId, date, flag);
        String jsonStr = GsonFactory.getGson().toJson(info);
        preferences.edit().putString("key_prevent_show_event", jsonStr).apply();
    }
}
