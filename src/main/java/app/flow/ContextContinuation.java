/*
 * Wraps a continuation so a coroutine resumes through the wrapped one while seeing a replaced
 * context. Resumption and caller-frame lookup go to the delegate; only getContext answers from the
 * stored context.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A continuation wrapper that reports {@code context} as its context while
 * delegating resumption to {@code delegate}.
 */
public final class ContextContinuation<T> implements Continuation<T>, CoroutineStackFrame {

    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContextContinuation(Continuation<? super T> delegate, CoroutineContext context) {
        // Unchecked cast from a continuation of a supertype; resumeWith takes an untyped result,
        // so nothing is checked at runtime.
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }


    @Override public final CoroutineContext getContext() { return context; }

    @Override public final void resumeWith(Object result) { delegate.resumeWith(result); }

    @Override public final CoroutineStackFrame getCallerFrame() {
        // Lets stack-frame walks continue into the delegate when it is itself a frame; otherwise
        // the chain ends here.
        return (delegate instanceof CoroutineStackFrame) ? (CoroutineStackFrame) delegate : null;
    }

    @Override public final StackTraceElement getStackTraceElement() { return null; }

}
