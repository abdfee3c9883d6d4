package location;

import android.content.Context;

/**
 * Only keeps the Context it is given; nothing else is derived from it.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
