package app.flow;

import ye.w_2;

/**
 * Collector that sends every emitted value to a channel.
 */
public final class FlowCollectorAdapter<T> implements kotlinx.coroutines.flow.g_2<T> {
    public final w_2<T> sink;

    public FlowCollectorAdapter(w_2<? super T> sink) {
        this.sink = (w_2<T>) sink;
    }

    @Override
    public final Object f(T value, dc.d_2<? super ac.p_2> c) {
        Object r = sink.b(value, c);
        // A suspension marker passes through unchanged; any other send result is reported as the
        // unit value.
        return r == ec.a_2.COROUTINE_SUSPENDED ? r : ac.p_2.a;
    }
}
