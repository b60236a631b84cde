package androidx.compose.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Joins the renamed outlined starts of a Box and a Row to the real runtime and layout. */
public final class n_2 {
    /** Opens the Box group, remembers its measure policy, then opens the layout group. */
    public static MeasurePolicy j(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /** Opens the Row group, remembers its measure policy, then opens the layout group. */
    public static MeasurePolicy i(Composer composer, int rowKey, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(rowKey);
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
