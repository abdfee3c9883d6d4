/*
 * Binding whose result always carries the fixed s_2.q value with notification off, whatever the
 * changed flag passed in.
 */
package app.binding;

import bc.s_2;

import kc.a_2;

public final class ValueBinding extends Binding.Base<Object> {

    public final Object placeholder;

    public ValueBinding(Binding binding, a_2 presenter) {
        super(binding, presenter);
        this.placeholder = s_2.q;
    }

    @Override
    public final Binding.Result<Object> createBinding(boolean changed) {
        Object value = this.placeholder;
        boolean shouldNotify = false;
        return new Binding.Result<Object>(value, shouldNotify);
    }
}
