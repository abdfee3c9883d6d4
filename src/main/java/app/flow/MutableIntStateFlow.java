/*
 * A shared flow of integers that replays only its newest value, read through getValue and changed
 * through increment.
 */
package app.flow;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Int flow that keeps only its latest value; {@link #increment} adds to it under the flow's lock.
 */
public final class MutableIntStateFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {

    public MutableIntStateFlow(int initial) {
        // One replayed value plus one extra buffer slot, dropping the oldest when full, so tryEmit
        // succeeds and collectors see the latest number.
        super(1, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        tryEmit(initial);
    }

    @Override
    public final Integer getValue() {
        Integer value;
        synchronized (this) {
            value = getLastReplayedLocked();
        }
        return value;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return super.collect(collector, continuation);
    }

    /**
     * Reads and emits under one lock, so two concurrent increments of 1 on a value of 5 give 7;
     * getValue's own lock on the same object is reentrant.
     */
    public final void increment(int delta) {
        synchronized (this) {
            tryEmit(((Number) getValue()).intValue() + delta);
        }
    }
}
