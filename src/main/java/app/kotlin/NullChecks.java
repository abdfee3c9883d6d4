package app.kotlin;

/** Kotlin's Intrinsics under the name the decompiled code imports; the checks are lc.i_2's. */
public final class NullChecks extends lc.i_2 {
    public static void throwUninitializedProperty(String name) {
        m(name);
    }
}
