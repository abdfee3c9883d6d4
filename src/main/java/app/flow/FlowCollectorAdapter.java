/*
 * Turns a flow collector into a channel feeder: each emitted value is sent to the sink channel.
 */
package app.flow;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Collector that sends every emitted value to a channel.
 */
public final class FlowCollectorAdapter<T> implements kotlinx.coroutines.flow.FlowCollector<T> {
    public final SendChannel<T> sink;

    public FlowCollectorAdapter(SendChannel<? super T> sink) {
        this.sink = (SendChannel<T>) sink;
    }

    @Override
    public final Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
        Object r = sink.send(value, c);
        // A suspended send passes the suspension marker up; any other result means the send
        // finished, so emit reports Unit.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : kotlin.Unit.INSTANCE;
    }
}
