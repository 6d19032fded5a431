/*
 * Has no fields or methods, so instances differ only by identity.
 */
package net.pelraria.common.event;

public class ReportEvent {
}
