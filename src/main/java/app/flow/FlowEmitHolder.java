package app.flow;

import lc.y_2;

/**
 * Holds a flow collector's emit function as a three-argument function
 * (collector, value, continuation).
 */
public final class FlowEmitHolder {
    public static final kc.q_2<kotlinx.coroutines.flow.g_2<Object>, Object, dc.d_2<? super ac.p_2>, Object> flowEmit;

    static {
        EmitAdapter adapter = EmitAdapter.INSTANCE;
        y_2.b(3, adapter);
        // Unchecked cast through the raw type; every use of flowEmit shares the one adapter
        // instance.
        flowEmit = (kc.q_2<kotlinx.coroutines.flow.g_2<Object>, Object, dc.d_2<? super ac.p_2>, Object>) (kc.q_2) adapter;
    }
}
