package app.flow;

/**
 * A continuation wrapper that reports {@code context} as its context while
 * delegating resumption to {@code delegate}.
 */
public final class ContextContinuation<T> implements dc.d_2<T>, fc.d_2 {

    public final dc.d_2<T> delegate;
    public final dc.f_2 context;

    public ContextContinuation(dc.d_2<? super T> delegate, dc.f_2 context) {
        this.delegate = (dc.d_2<T>) delegate;
        this.context = context;
    }


    @Override public final dc.f_2 e() { return context; }

    @Override public final void m(Object result) { delegate.m(result); }

    @Override public final fc.d_2 k() {
        // The delegate is exposed only when it also implements fc.d_2; otherwise null ends the
        // chain here.
        return (delegate instanceof fc.d_2) ? (fc.d_2) delegate : null;
    }

}
