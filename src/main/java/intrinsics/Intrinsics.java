package intrinsics;

/** Kotlin's Intrinsics under the name the decompiled code imports; the checks are lc.i_2's. */
public final class Intrinsics extends lc.i_2 {
}
