package app.network.converter;

import af.s_2;
import af.y_2;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import p9.h_2;
import p9.u_2;

import qf.f_2;

import w9.b_2;

public final class JsonRequestBodyConverter<T> implements f_2 {

	public static final s_2 MEDIA_TYPE = s_2.a_2.a("application/json; charset=UTF-8");
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	public final h_2 gson;
	public final u_2<T> adapter;

	public JsonRequestBodyConverter(h_2 gson, u_2<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object e(Object value) {
		try {
			nf.e buffer = new nf.e();
			// Text is encoded as UTF-8, matching the charset declared in MEDIA_TYPE.
			Writer writer = new OutputStreamWriter(new nf.f_2(buffer), UTF_8);
			if (gson.h) {
				// When gson.h is set, this literal prefix is written before the JSON value in the
				// body.
				writer.write(")]}'\n");
			}
			b_2 jsonWriter = new b_2(writer);
			if (gson.j) {
				jsonWriter.t = "  ";
				jsonWriter.u = ": ";
			}
			jsonWriter.w = gson.i;
			jsonWriter.v = gson.k;
			jsonWriter.y = gson.g;
			adapter.b(jsonWriter, (T) value);
			jsonWriter.close();

			return new y_2(MEDIA_TYPE, buffer.W());
		} catch (Throwable thrown) {
			// Any failure, checked ones included, leaves e unwrapped, though e declares no checked
			// exception.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

}
