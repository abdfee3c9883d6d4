/*
 * View model factory that builds instances from a list of class-to-initializer pairs, matched by
 * class when creation extras are supplied.
 */
package app.viewmodel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import lc.i_2;

public final class InitializerViewModelFactory implements m0_2.b_2 {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        i_2.f("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final j0_2 a(Class cls) {
        // Creation without extras is refused, so this factory only works through the extras-taking
        // method.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final j0_2 b(Class cls, MutableCreationExtras mutableCreationExtras) {
        Object created;
        j0_2 viewModel = null;
        // The last initializer registered for the class wins.
        for (ViewModelInitializer<?> initializer : this.initializers) {
            if (i_2.a(initializer.clazz, cls)) {
                created = initializer.initializer.o(mutableCreationExtras);
                // A result that is not a j0_2 becomes null; because later matches overwrite
                // earlier ones, a last match yielding null leaves no view model and the method
                // throws.
                if (!(created instanceof j0_2)) {
                    created = null;
                }
                viewModel = (j0_2) created;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
