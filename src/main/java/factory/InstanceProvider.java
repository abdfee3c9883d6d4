package factory;

import app.midania.MidaNiaPagingSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument factory; each invoke returns a new MidaNiaPagingSource, never a cached
 * one.
 */
public final class InstanceProvider extends Lambda implements Function0 {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public InstanceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MidaNiaPagingSource();
    }
}
