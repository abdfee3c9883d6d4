/*
 * Factory contract for binding objects. Each create method builds one Binding variant from a
 * mapper, a source, parameters or nothing.
 */
package app.binding;

import kc.a_2;
import kc.l_2;

public interface Router {

    Handle createResult(Params params, Target target);

    Binding.Handler createHandler(l_2 mapper);

    Binding.Pager createPager(a_2 source);

    Binding.Default createDefault();

    Binding.Mapping createMapping(l_2 mapper);

    Binding.Base createAsync(a_2 source);

    ValueBinding createSpec(a_2 source);
}
