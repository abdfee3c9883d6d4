package app.provider;

import af.d_2;
import af.m_2;
import af.m_2$a;

import lc.i_2;

// Returns the same value for every argument it is given.
public final class ValueProvider {

    public final m_2 value;

    public ValueProvider(m_2$a value) {
        this.value = value;
    }

    /**
     * The property only goes through the check; the returned value never depends on it.
     */
    public final m_2 getValue(d_2 property) {
        i_2.f("it", property);
        return this.value;
    }
}
