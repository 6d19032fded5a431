/*
 * Declares no members, so an instance carries only its type.
 */
package net.pelraria.common.event;

public class FindNewEvent {
}
