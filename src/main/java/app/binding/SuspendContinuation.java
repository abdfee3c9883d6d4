package app.binding;

import kc.a_2;

/**
 * Declares no members of its own beyond the extended continuation interface.
 */
public interface SuspendContinuation<T> extends a_2<T> {}
