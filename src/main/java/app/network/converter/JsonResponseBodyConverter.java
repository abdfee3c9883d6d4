package app.network.converter;

import af.c0_2;

import java.io.Reader;

import p9.h_2;
import p9.m_2;
import p9.u_2;

import qf.f_2;

import w9.a_2;

public final class JsonResponseBodyConverter<T> implements f_2 {
	public final h_2 gson;
	public final u_2<T> adapter;

	public JsonResponseBodyConverter(h_2 gson, u_2<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object e(Object body) {
		c0_2 value = (c0_2) body;
        Reader reader = value.f();
		a_2 jsonReader = new a_2(reader);
		// Uses the same gson.k setting that the request side copies into jsonWriter.v.
		jsonReader.r = gson.k;
		try {
			T result = adapter.a(jsonReader);
			// Fails if anything follows the parsed value.
			if (jsonReader.s0() != 10) {
				throw new m_2("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			// The body is closed on every path: success, adapter failure, or the trailing-data
			// check.
			value.close();
		}
	}
}
