/*
 * Supplies an AppBarConfiguration navigate-up fallback that always reports the event as unhandled.
 * Its equality and hash are tied to the shared AlwaysFalseSupplier instance, so any two such
 * adapters compare equal.
 */
package app.activity.base;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.internal.FunctionAdapter;

import tech.jalviro.vsk2.presentation.app.activity.AlwaysFalseSupplier;

/**
 * Navigate-up fallback that never handles the event; equal to any adapter wrapping the same function.
 * */
public final class AppActivityScopeKey implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    @Override
    public final boolean onNavigateUp() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean r;
        if (obj instanceof AppBarConfiguration.OnNavigateUpListener && obj instanceof FunctionAdapter) {
            r = true;
        } else {
            r = false;
        }
        if (r) {
            FunctionAdapter showProvider = (FunctionAdapter) obj;
            // Equal only when the other object is both a navigate-up listener and a
            // FunctionAdapter whose delegate equals AlwaysFalseSupplier.instance; any other object
            // gives false.
            if (Intrinsics.areEqual(AlwaysFalseSupplier.instance, showProvider.getFunctionDelegate())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return AlwaysFalseSupplier.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals, which compares delegates.
        return AlwaysFalseSupplier.instance.hashCode();
    }
}
