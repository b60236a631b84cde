package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Joins the renamed row measure policy to the real one (internal to Kotlin, public to Java). */
public final class i1_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
