package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The app declares none, so the interface has
 * no getters; DataBindingUtil passes it through to every binding it creates.
 */
public interface DataBindingComponent extends b_2 {
}
