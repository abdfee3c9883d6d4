package app.provider;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.jvm.internal.Intrinsics;

// Returns the same value for every argument it is given.
public final class ValueProvider {

    public final EventListener value;

    public ValueProvider(EventListener value) {
        this.value = value;
    }

    /**
     * The property only goes through the check; the returned value never depends on it.
     */
    public final EventListener getValue(Call property) {
        Intrinsics.checkNotNullParameter(property, "it");
        return this.value;
    }
}
