/*
 * Decides whether an event popup URL should appear now, using the hide-until record from
 * AppPreferences. The record is read fresh on each check.
 */
package net.pelraria.common.model;

import java.util.Date;

import net.pelraria.common.base.AppPreferences;

/**
 * The "do not show again" record that AppPreferences keeps as JSON: the event URL and the date
 * until which it stays hidden.
 */
public class EventPopupInfo {
    public String eventId;
    public Date date;
    public boolean flag;

    public EventPopupInfo(String eventId, Date date, boolean flag) {
        this.eventId = eventId;
        this.date = date;
        this.flag = flag;
    }

    /**
     * False only while the stored record names this url and its date is still ahead.
     */
    public static boolean isNeedToShowEvent(String url) {
        EventPopupInfo info = AppPreferences.getInstance().getPreventShowEvent();
        // Stored url A dated tomorrow hides A but still shows B, and once that date passes, A
        // shows again.
        return info == null || info.eventId == null || !info.eventId.equals(url)
                || info.date == null || !info.date.after(new Date());
    }
}
