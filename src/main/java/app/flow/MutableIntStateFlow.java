package app.flow;

import kotlinx.coroutines.flow.g0_2;
import kotlinx.coroutines.flow.n0_2;

/**
 * Int flow that keeps only its latest value; {@link #increment} adds to it under the flow's lock.
 */
public final class MutableIntStateFlow extends g0_2<Integer> implements n0_2 {

    public MutableIntStateFlow(int initial) {
        // A replay of one with oldest-dropping overflow keeps only the latest value in the buffer.
        super(1, Integer.MAX_VALUE, ye.e.DROP_OLDEST);
        i(initial);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.x;
            lc.i_2.c(buffer);
            // index of the most recently emitted value in the ring buffer
            int lastIndex = (int) (y + (int) (q() + A - y) - 1L);
            value = ((Number) buffer[buffer.length - 1 & lastIndex]).intValue();
        }
        return value;
    }

    public final void increment(int delta) {
        synchronized (this) {
            // The lock covers both read and write so concurrent increments lose no update; Java
            // locks are reentrant, so getValue can lock again.
            i(((Number) getValue()).intValue() + delta);
        }
    }
}
