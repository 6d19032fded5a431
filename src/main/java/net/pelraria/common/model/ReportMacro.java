/*
 * Bundles a chat's first message, an image flag and a user id in private fields with no getters.
 */
package net.pelraria.common.model;

public class ReportMacro {
    private String chatFirstMessage;
    private Boolean isImageSend;
    private String userId;

    public ReportMacro(String message, Boolean isImage, String userId) {
        this.chatFirstMessage = message;
        this.isImageSend = isImage;
        this.userId = userId;
    }

}
