/*
 * Holds one public type field, which stays null until something assigns it.
 */
package net.pelraria.common.model;

public class Event {
    public EventType type;

    /**
     * Matched by constant name; any other value from the server reads as null.
     */
    public enum EventType {
        Attendance
    }
}
