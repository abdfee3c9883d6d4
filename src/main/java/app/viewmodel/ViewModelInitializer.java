/*
 * Pairs a view model class with the initializer that InitializerViewModelFactory calls for it.
 */
package app.viewmodel;

import androidx.lifecycle.e0_2$d;
import androidx.lifecycle.j0_2;

import kc.l_2;

public final class ViewModelInitializer<T extends j0_2> {

    public final Class<T> clazz;

    public final l_2<CreationExtras, T> initializer;

    public ViewModelInitializer(Class cls) {
        // Every instance shares this same e0_2$d.r function object, whatever class is passed.
        e0_2$d lambda = e0_2$d.r;
        this.clazz = cls;
        this.initializer = (l_2<CreationExtras, T>) (l_2) lambda;
    }
}
