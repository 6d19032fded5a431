/*
 * Describes a notice banner with contents and a link; id starts at -1 until assigned.
 */
package net.pelraria.common.model;

import com.google.gson.annotations.SerializedName;

public class NotiBanner {
    public long id = -1;
    public BannerType type;
    public String contents;
    public String link;

    public enum BannerType {
        /**
         * Gson maps the lowercase JSON values onto these constants.
         */
        @SerializedName("text")
        Text,
        @SerializedName("image")
        Image
    }
}
