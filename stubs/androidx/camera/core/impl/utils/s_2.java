// Join of the shrunk name s_2 to Compose text's ellipsis paddings (served, internal to Kotlin):
// z the left and A the right padding of an ellipsized line, as EllipsisMarginSpan uses them.
package androidx.camera.core.impl.utils;

import android.graphics.Paint;
import android.text.Layout;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class s_2 {
    public static float z(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    public static float A(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
