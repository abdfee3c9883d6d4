/*
 * Maps a Binding.Holder to its source's current value; any other input fails the cast.
 */
package app.binding;

import kc.l_2;

public final class ValueExtractor implements l_2 {

    @Override
    public final Object o(Object param) {
        Binding.Holder holder = (Binding.Holder) param;
        return holder.source.value();
    }
}
