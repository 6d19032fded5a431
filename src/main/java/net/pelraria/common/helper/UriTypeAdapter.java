/*
 * Shared Gson deserializer for Uri that GsonFactory registers. It holds no state and passes every
 * element to GsonFactory.deserializeUri, which parses the element's string with Uri.parse.
 */
package net.pelraria.common.helper;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class UriTypeAdapter implements JsonDeserializer<Uri> {

	private static final UriTypeAdapter INSTANCE = new UriTypeAdapter();

	private UriTypeAdapter() {
		// Do Nothing
	}

	public static JsonDeserializer<Uri> getInstance() {
		return INSTANCE;
	}

	@Override
	public Uri deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context)
			throws JsonParseException {
		return GsonFactory.deserializeUri(json, type, context);
	}
}
