package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Joins the renamed column measure policy to the real one (internal to Kotlin, public to Java). */
public final class v_2 {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
