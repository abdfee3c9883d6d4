/*
 * Reads a Retrofit response body as JSON with Gson's adapter for the target type and returns the
 * parsed value.
 */
package app.network.converter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class JsonResponseBodyConverter<T> implements Converter {
	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object convert(Object body) throws IOException {
		ResponseBody value = (ResponseBody) body;
        // OkHttp's charStream decodes with the charset from the Content-Type header, or UTF-8 when
        // none is given.
        Reader reader = value.charStream();
		JsonReader jsonReader = gson.newJsonReader(reader);
		try {
			T result = adapter.read(jsonReader);
			// Fails if anything follows the parsed value.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			// The body is closed in finally, so its connection is released whether parsing
			// succeeds or throws.
			value.close();
		}
	}
}
