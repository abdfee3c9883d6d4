package location;

import h5.f_2;

import kc.Function1;

/**
 * Forwards each result unchanged to the callback; every kind value takes the same path.
 */
public final class ResultForwarder implements f_2 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final void c(Object result) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    callback.invoke(result);
                    return;
                }
            default:
                {
                    callback.invoke(result);
                    return;
                }
        }
    }

    public ResultForwarder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
