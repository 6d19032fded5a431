/*
 * Holds one shared Gson object. It reads snake_case field names, dates with milliseconds and a
 * zone, and Uri values. UriTypeAdapter calls back into deserializeUri here, so Uri fields are
 * parsed from JSON strings.
 */
package net.pelraria.common.helper;

import android.net.Uri;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson object can handle {@link android.net.Uri} type.
 */
public class GsonFactory {

	/**
	 * This must be set before gson below, because static fields start in order; otherwise null
	 * would reach registerTypeAdapter.
	 */
	private static final JsonDeserializer<Uri> uriAdapter = UriTypeAdapter.getInstance();

	private static final Gson gson = new GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.registerTypeAdapter(Uri.class, uriAdapter)
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
			.create();

	/**
	 * Package-private so that UriTypeAdapter can call it.
	 */
	static Uri deserializeUri(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
		return Uri.parse(json.getAsString());
	}

	public static Gson getGson() {
		return gson;
	}
}
