package app.compat;

import android.os.Bundle;
import android.os.IBinder;

import lc.i_2;

public final class BundleBinders {

    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        i_2.f("bundle", bundle);
        i_2.f("key", str);
        // Only bundle and key go through i_2.f; the binder is passed on as given.
        bundle.putBinder(str, iBinder);
    }
}
