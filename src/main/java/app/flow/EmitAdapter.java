package app.flow;

/**
 * Function reference that forwards its arguments to the collector's emit.
 */
public final class EmitAdapter extends lc.h_2 implements kc.q_2 {

    public static final EmitAdapter INSTANCE = new EmitAdapter();

    public EmitAdapter() {
        super(3, kotlinx.coroutines.flow.g_2.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object n(Object a, Object b, Object c) {
        // Argument a must be the collector and c the continuation; other types fail with
        // ClassCastException.
        return ((kotlinx.coroutines.flow.g_2) a).f(b, (dc.d_2) c);
    }
}
