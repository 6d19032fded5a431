/*
 * Holds one friend entry and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together.
 */
package net.pelraria.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Friend implements Parcelable {
    public String id;
    public String token;
    public String name;
    public String profileUrl;
    public int color;
    /**
     * Field defaults apply only where a constructor does not assign; isSignOut is set by neither
     * public constructor and so starts false unless read from a Parcel.
     */
    public boolean isBlocked = false;
    public List<String> hash;
    public boolean added = true;
    public boolean isSignOut = false;

    public Friend(String id, String token, String name, String profileUrl, int color, boolean isBlocked, boolean added, List<String> hash) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.profileUrl = profileUrl;
        this.color = color;
        this.isBlocked = isBlocked;
        this.added = added;
        this.hash = hash;
    }

    /**
     * Leaves profileUrl and hash null and isBlocked false.
     */
    public Friend(String id, String token, String name, boolean added, int color) {
        this(id, token, name, null, color, false, added, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.name);
        dest.writeString(this.profileUrl);
        dest.writeInt(this.color);
        // Booleans travel as one byte each, 1 or 0; the reading side treats any nonzero byte as
        // true.
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.added ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSignOut ? (byte) 1 : (byte) 0);
        // A null hash is written as a null list, and createStringArrayList on the reading side
        // then returns null rather than an empty list.
        dest.writeStringList(this.hash);
    }

    /**
     * Each read must match the type and position of the corresponding write above; a shifted read
     * would misassign every later field.
     */
    protected Friend(Parcel in) {
        this.id = in.readString();
        this.token = in.readString();
        this.name = in.readString();
        this.profileUrl = in.readString();
        this.color = in.readInt();
        this.isBlocked = in.readByte() != 0;
        this.added = in.readByte() != 0;
        this.isSignOut = in.readByte() != 0;
        this.hash = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel source) {
            return new Friend(source);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
