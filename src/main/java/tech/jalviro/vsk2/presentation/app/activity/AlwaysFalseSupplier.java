/*
 * A no-argument function that always returns Boolean.FALSE; a single shared instance serves every
 * caller.
 */
package tech.jalviro.vsk2.presentation.app.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier instance = new AlwaysFalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }
}
