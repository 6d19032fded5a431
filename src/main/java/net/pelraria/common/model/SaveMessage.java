/*
 * Holds an opponent's token together with a first and a second message; only the token is public
 * and final.
 */
package net.pelraria.common.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

public class SaveMessage extends Base {
    @NonNull private String firstMessage;
    @NonNull private String secondMessage;
    @NonNull public final String oppenentToken;

    public SaveMessage(@NonNull String oppenentToken, String firstMessage, @NonNull String secondMessage) {
        this.oppenentToken = oppenentToken;
        // TextUtils.isEmpty is true for both null and an empty string, so either becomes "hi" and
        // the stored firstMessage is never empty.
        if (TextUtils.isEmpty(firstMessage)) {
            firstMessage = "hi";
        }
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
    }
}
