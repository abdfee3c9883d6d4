/*
 * Plugs Gson into Retrofit by looking up Gson's TypeAdapter for the exact body Type and wrapping
 * it in a response or request converter that shares the same Gson instance.
 */
package app.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

	public final Gson gson;

	public JsonConverterFactory(Gson gson) {
		this.gson = gson;
	}


	@Override
	public final Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
			Type type, Annotation[] annotations, Retrofit retrofit) {

		// Neither method returns null, so this factory takes every type Retrofit offers it, and
		// factories added after it never see those types.
		TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
		return new JsonResponseBodyConverter<>(gson, adapter);
	}

	@Override
	public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
		return new JsonRequestBodyConverter<>(gson, adapter);
	}
}
