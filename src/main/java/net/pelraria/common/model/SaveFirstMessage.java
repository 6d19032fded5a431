/*
 * Pairs a message text with a count in public mutable fields.
 */
package net.pelraria.common.model;

public class SaveFirstMessage {
    public String message;
    public int count;

    public SaveFirstMessage(String message, int count) {
        this.message = message;
        this.count = count;
    }
}
