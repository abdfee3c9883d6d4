/*
 * Chooses a converter from a method's declared return type: a type that bb.b_2.t maps to the same
 * class as e is inspected further by its first type argument, and the switch on the resulting code
 * returns a list-mode ResponseConverter, a single-item ResponseConverter or an l4.a_2, throwing on
 * any other case.
 */
package network.converter;

import ga.e;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import lc.i_2;

import m6.m_2;

import n1.c_2;

import qf.c0_2;
import qf.f_2;

import r.g_2;

public final class ResponseConverterFactory extends f_2.a_2 {
    public final m_2 parser;
    public final Class<?> responseClass;

    public ResponseConverterFactory(m_2 parser) {
        this.parser = parser;
        this.responseClass = bb.b_2.t(e.class);
    }

    @Override
    public final void c() {}

    @Override
    public final f_2<af.c0_2, ?> b(Type type, Annotation[] annotations, c0_2 retrofit) {
        i_2.f("type", type);
        i_2.f("annotations", annotations);
        i_2.f("retrofit", retrofit);
        // 1: wrapped collection, 2: wrapped single resource, 3: any other type
        int responseType;
        if (i_2.a(bb.b_2.t(type), responseClass)) {
            // Requires a type matching e to be parameterized, since the cast fails on a raw one.
            Type typeArg = ((ParameterizedType) type).getActualTypeArguments()[0];
            i_2.e("(type as ParameterizedType).actualTypeArguments[0]", typeArg);
            // isAssignableFrom counts List, Set and any other Collection subtype as a collection.
            if (Collection.class.isAssignableFrom(bb.b_2.t(typeArg))) {
                responseType = 1;
            } else {
                responseType = 2;
            }
        } else {
            responseType = 3;
        }
        switch (g_2.b(responseType)) {
            case 0:
                return new ResponseConverter(parser, 0);
            case 1:
                return new ResponseConverter(parser, 1);
            case 2:
                return new l4.a_2();
            default:
                throw new c_2((Object) null);
        }
    }
}
