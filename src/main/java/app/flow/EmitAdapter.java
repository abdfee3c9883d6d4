/*
 * A three-argument function that calls emit on its first argument, a flow collector, with the
 * second as the value and the third as the continuation; the shared INSTANCE serves every caller.
 */
package app.flow;

/**
 * Function reference that forwards its arguments to the collector's emit.
 */
public final class EmitAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    public static final EmitAdapter INSTANCE = new EmitAdapter();

    public EmitAdapter() {
        super(3, kotlinx.coroutines.flow.FlowCollector.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return ((kotlinx.coroutines.flow.FlowCollector) a).emit(b, (kotlin.coroutines.Continuation) c);
    }
}
