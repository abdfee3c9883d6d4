/*
 * Adapts a Play Services task success listener to a Kotlin one-argument function supplied at
 * construction.
 */
package location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Every kind, zero or otherwise, passes the task result to the callback unchanged, and the
        // callback's return value is dropped.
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
