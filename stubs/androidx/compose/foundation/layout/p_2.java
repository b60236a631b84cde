package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Joins the renamed box measure policy to the real one. */
public final class p_2 {
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
