/*
 * Exposes the shared EmitAdapter instance as a typed three-argument function over collector, value
 * and continuation, set once when the class loads.
 */
package app.flow;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Holds a flow collector's emit function as a three-argument function
 * (collector, value, continuation).
 */
public final class FlowEmitHolder {
    public static final kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> flowEmit;

    static {
        EmitAdapter adapter = EmitAdapter.INSTANCE;
        // Checks that the adapter is a function of arity 3 before the cast below, so a wrong arity
        // fails here and not at call time.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(adapter, 3);
        flowEmit = (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (kotlin.jvm.functions.Function3) adapter;
    }
}
