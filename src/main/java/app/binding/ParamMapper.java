package app.binding;

import kc.l_2;

/**
 * Declares no members of its own beyond the extended mapping interface.
 */
public interface ParamMapper<P, R> extends l_2<P, R> {}
