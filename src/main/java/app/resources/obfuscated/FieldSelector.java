/*
 * Singleton one-argument function that checks its argument with lc.i_2.f and returns the Node's
 * value field.
 */
package app.resources.obfuscated;

public final class FieldSelector extends lc.j_2 implements kc.l_2 {
    public static final FieldSelector INSTANCE;

    static {
        INSTANCE = new FieldSelector();
    }

    public FieldSelector() {
        super(1);
    }

    @Override
    public final Object o(Object object0) {
        Node node = (Node) object0;
        lc.i_2.f("it", node);
        return node.value;
    }
}
