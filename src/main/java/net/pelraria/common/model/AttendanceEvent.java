/*
 * Holds one public mutable point total, which HomeActivity formats into its attendance dialog.
 */
package net.pelraria.common.model;

public class AttendanceEvent {
    public int totalPoint;
}
