/*
 * Marker type for Kotlin one-argument functions from P to R; it adds no methods.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

public interface ParamMapper<P, R> extends Function1<P, R> {}
