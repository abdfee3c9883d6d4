package app.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import p9.h_2;
import p9.u_2;

import qf.c0_2;
import qf.f_2;

/**
 * Each call returns a new converter built around the adapter that gson.f gives for the requested
 * type.
 */
public final class JsonConverterFactory extends f_2.a_2 {

	public final h_2 gson;

	public JsonConverterFactory(h_2 gson) {
		this.gson = gson;
	}


	@Override
	public final f_2<af.c0_2, ?> b(
			Type type, Annotation[] annotations, c0_2 retrofit) {

		// The annotations and the third argument do not affect which adapter is used.
		u_2<Object> adapter = gson.f(new v9.a_2<>(type));
		return new JsonResponseBodyConverter<>(gson, adapter);
	}

	@Override
	public final f_2 a(Type type) {
		u_2<Object> adapter = gson.f(new v9.a_2<>(type));
		return new JsonRequestBodyConverter<>(gson, adapter);
	}
}
