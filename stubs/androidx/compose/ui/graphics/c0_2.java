package androidx.compose.ui.graphics;

/** Joins the renamed Color(Long) to the real one. */
public final class c0_2 {
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
