/*
 * Describes an open chat room and lets Android pass it between components as a Parcel. The public
 * constructor fills only the display fields, while a Parcel round trip carries all eleven fields.
 * writeToParcel and the Parcel constructor use one fixed order of longs and strings, which must
 * stay identical on both sides. getCreatedTime turns the stored millisecond count into a Date.
 */
package net.pelraria.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class OpenChat implements Parcelable {
    public long openChatId;
    public String userId;
    public long categoryId;
    public long createdAt;
    public long profileId;
    public long reportCount;
    public long deletedCount;
    public String title;
    public String nickName;
    public String country;
    public String profileUrl;

    /**
     * Only title, nickname, country, category and creation time are set; the other fields keep
     * zero or null.
     */
    public OpenChat(String title, String nickName, String country, int categoryId, long createdAt) {
        this.title = title;
        this.nickName = nickName;
        this.country = country;
        // The int categoryId widens to the long field without loss.
        this.categoryId = categoryId;
        this.createdAt = createdAt;
    }

    /**
     * A createdAt of 0, the value left by a Parcel or a caller that never set it, yields the
     * current time instead of the epoch; any other value is read as milliseconds since the epoch,
     * so 1000 gives one second past it.
     */
    public Date getCreatedTime() {
        return createdAt != 0 ? new Date(createdAt) : new Date();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // openChatId, profileId, reportCount and deletedCount are zero for objects made by the
        // public constructor and are written as such.
        dest.writeLong(this.openChatId);
        dest.writeString(this.userId);
        dest.writeLong(this.categoryId);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.profileId);
        dest.writeLong(this.reportCount);
        dest.writeLong(this.deletedCount);
        dest.writeString(this.title);
        dest.writeString(this.nickName);
        dest.writeString(this.country);
        dest.writeString(this.profileUrl);
    }

    /**
     * Reads must mirror writeToParcel exactly: six longs and one string interleaved as written,
     * then four strings.
     */
    protected OpenChat(Parcel in) {
        this.openChatId = in.readLong();
        this.userId = in.readString();
        this.categoryId = in.readLong();
        this.createdAt = in.readLong();
        this.profileId = in.readLong();
        this.reportCount = in.readLong();
        this.deletedCount = in.readLong();
        this.title = in.readString();
        this.nickName = in.readString();
        this.country = in.readString();
        this.profileUrl = in.readString();
    }

    public static final Parcelable.Creator<OpenChat> CREATOR = new Parcelable.Creator<OpenChat>() {
        @Override
        public OpenChat createFromParcel(Parcel source) {
            return new OpenChat(source);
        }

        @Override
        public OpenChat[] newArray(int size) {
            return new OpenChat[size];
        }
    };
}
