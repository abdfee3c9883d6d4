/*
 * Function0 subtype producing T, with no extra members of its own.
 */
package app.binding;

import kotlin.jvm.functions.Function0;

public interface TypedContinuation<T> extends Function0<T> {}
