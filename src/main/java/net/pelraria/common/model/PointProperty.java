/*
 * Holds one reward setting as parsed from JSON: the status it applies to, its point cost and a day
 * span.
 */
package net.pelraria.common.model;

import com.google.gson.annotations.SerializedName;

public class PointProperty {

	public enum Status {
		/**
		 * Without SerializedName, Gson matches this constant only by its own name.
		 */
		Unknown,
		@SerializedName("GENDER_SELECT")
		GenderSelect,
		@SerializedName("LANGUAGE_SELECT_PER_DAY")
		LanguageOneDay,
		@SerializedName("LANGUAGE_SELECT_PER_7_DAY")
		LanguageSevenDay,
		@SerializedName("SEND_MESSAGE_FOR_NEW_FRIEND")
		SendMessageForNewFriend,
		@SerializedName("CHAT_RECONNECT")
		ChatReconnect
	}

	public Status status;
	public int point;
	public int day;
}
