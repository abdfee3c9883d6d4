/*
 * Creation extras that can be read and written after construction, seeded from another extras
 * object.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        // putAll copies the entries into this object's own map, so later set calls leave the
        // source extras untouched.
        this.getExtras$lifecycle_viewmodel().putAll(creationExtras.getExtras$lifecycle_viewmodel());
    }

    public final <T> T get(CreationExtras.Key<T> key) {
        return (T) this.getExtras$lifecycle_viewmodel().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T t) {
        this.getExtras$lifecycle_viewmodel().put(key, t);
    }

    public MutableCreationExtras(int ignored) {
        // Starts with no entries; the int argument is ignored.
        this(CreationExtras.Empty.INSTANCE);
    }
}
