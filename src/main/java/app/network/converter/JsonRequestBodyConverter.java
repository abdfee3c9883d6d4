/*
 * Turns an outgoing value into a JSON request body by writing it with Gson's adapter into an
 * in-memory okio buffer as UTF-8.
 */
package app.network.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;

import com.google.gson.stream.JsonWriter;

public final class JsonRequestBodyConverter<T> implements Converter {

	public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object convert(Object value) {
		try {
			okio.Buffer buffer = new okio.Buffer();
			// The writer encodes UTF-8 to match the charset declared in MEDIA_TYPE.
			Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
			JsonWriter jsonWriter = gson.newJsonWriter(writer);
			adapter.write(jsonWriter, (T) value);
			// Closing flushes the writer into the buffer; without it, bytes held in the
			// OutputStreamWriter would be missing from the body.
			jsonWriter.close();

			// readByteString drains the whole buffer into an immutable body.
			return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
		} catch (Throwable thrown) {
			// Lets a checked IOException from the adapter pass through even though convert
			// declares no exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast to E is unchecked and erased, so the original throwable is thrown unchanged.
		throw (E) thrown;
	}

}
