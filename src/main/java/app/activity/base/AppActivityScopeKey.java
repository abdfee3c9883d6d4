package app.activity.base;

import lc.i_2;

import tech.jalviro.vsk2.presentation.app.activity.AppActivity.AlwaysFalseSupplier;

/**
 * Navigate-up fallback that never handles the event; equal to any adapter wrapping the same function.
 * */
public final class AppActivityScopeKey implements h1.a_2.a_3, lc.e {

    /**
     * Always false, so the event is never reported as handled.
     */
    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean r;
        // Equality ignores the concrete class. Any object implementing both interfaces whose a()
        // returns the same singleton is equal.
        if (obj instanceof h1.a_2.a_3 && obj instanceof lc.e) {
            r = true;
        } else {
            r = false;
        }
        if (r) {
            lc.e showProvider = (lc.e) obj;
            if (i_2.a(AlwaysFalseSupplier.instance, showProvider.a())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final kc.a_2 a() {
        return AlwaysFalseSupplier.instance;
    }

    /**
     * Hashes the singleton, so equal objects share a hash code as equals requires.
     */
    @Override
    public final int hashCode() {
        return AlwaysFalseSupplier.instance.hashCode();
    }
}
