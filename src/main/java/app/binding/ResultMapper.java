/*
 * Kotlin Function1 from P to R under another name, adding no members.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

public interface ResultMapper<P, R> extends Function1<P, R> {}
