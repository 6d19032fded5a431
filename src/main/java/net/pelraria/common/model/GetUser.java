/*
 * Holds five sign-in values in private fields set once by the constructor; gender and platform are
 * plain ints.
 */
package net.pelraria.common.model;

public class GetUser {
    private String userId;
    private String uuid;
    private String locale;
    private int gender;
    private int platform;

    public GetUser(String userId, String uuid, String locale, int gender, int platform) {
        this.userId = userId;
        this.uuid = uuid;
        this.locale = locale;
        this.gender = gender;
        this.platform = platform;
    }
}
