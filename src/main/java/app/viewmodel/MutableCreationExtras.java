package app.viewmodel;

import lc.i_2;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        i_2.f("initialExtras", creationExtras);
        // Starts with every entry of the given extras.
        this.map.putAll(creationExtras.map);
    }

    public final <T> T get(CreationExtras.Key<T> key) {
        // An unchecked cast; the caller must pass a key whose type matches the stored value.
        return (T) this.map.get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T t) {
        this.map.put(key, t);
    }

    /**
     * The int argument is ignored, and the extras start out empty.
     */
    public MutableCreationExtras(int ignored) {
        this(CreationExtras.Empty.INSTANCE);
    }
}
