package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import lc.i_2;

public final class BundleSizes {

    /**
     * Bundle.putSize and putSizeF exist only from API 21, so callers must run on API 21 or later.
     */
    public static final void putSize(Bundle bundle, String str, Size size) {
        i_2.f("bundle", bundle);
        i_2.f("key", str);
        bundle.putSize(str, size);
    }

    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        i_2.f("bundle", bundle);
        i_2.f("key", str);
        bundle.putSizeF(str, sizeF);
    }
}
