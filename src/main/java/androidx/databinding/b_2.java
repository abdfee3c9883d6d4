package androidx.databinding;

/**
 * The binding component under the short name that the binding constructors of app.databinding
 * take; DataBindingComponent extends it, so the mappers pass theirs unchanged.
 */
public interface b_2 {
}
