/*
 * Sets five private fields once in the constructor. It declares no getters or setters, so this
 * class itself never reads or changes them afterwards.
 */
package net.pelraria.common.model;

public class AddOpenChat {
    private String title;
    private String country;
    private String profileUrl;
    private int profileId;
    private String locale;

    public AddOpenChat(String title, String country, String profileUrl, int profileId, String locale) {
        this.title = title;
        this.country = country;
        this.profileUrl = profileUrl;
        this.profileId = profileId;
        this.locale = locale;
    }
}
