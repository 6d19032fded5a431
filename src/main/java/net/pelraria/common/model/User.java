/*
 * Holds a user account as parsed from JSON, with default limits of 10 friends and 15 chats.
 * getUser builds a GetUser from this user's uuid, locale and gender.
 */
package net.pelraria.common.model;

import com.google.gson.annotations.SerializedName;

public class User {
    public String userId;
    public String token;
    public String uuid;
    public Gender gender;
    public String nickName;
    public boolean blocked = false;
    public String countryCode;
    public String locale;
    public int level;
    public int point;
    public long lastAccessAt;
    public long createdAt;
    public String profileUrl;
    public int friendsListMaxCount = 10;
    public int chatListMaxCount = 15;
    public int blockCount;
    public ROLE role;
    public boolean isAdBlock;
    public boolean exposure = true;
    public String deviceType;

    /**
     * gender must be non-null here because getValue is called on it; the first argument is always
     * null and the last always 1.
     */
    public GetUser getUser() {
        return new GetUser(null, uuid,  locale, gender.getValue(), 1);
    }

    /**
     * Gson maps the upper-case JSON role names onto these constants.
     */
    public enum ROLE {
        @SerializedName("USER")
        User,
        @SerializedName("MANAGER")
        Manager,
        @SerializedName("ADMIN")
        ADMIN,
    }
}
