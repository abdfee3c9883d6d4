package tech.jalviro.vsk2.presentation.app.activity;

import functions.Presenter;

import runtime.KotlinLambda;

/**
 * Zero-argument function that always returns false. One shared instance is used.
 */
public final class AlwaysFalseSupplier extends KotlinLambda implements Presenter {
    public static final AlwaysFalseSupplier instance = new AlwaysFalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }
}
