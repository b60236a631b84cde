/*
 * Draws a filled back arrow icon with the label backIcon. On the first draw that is not skipped,
 * it builds a 24 by 24 vector, adds one path filled with a solid brush and stores the resulting
 * ImageVector in a static field. Later draws reuse that vector. A single shared instance exists,
 * which LanguageComposables wraps for use by other screens.
 */
package com.teltedex.driver.ui.language;

import androidx.compose.material3.s3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.y0_2;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * The lambda holds no fields, so this one instance can serve every caller.
     */
    public static final BackIconLambda instance = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The back arrow vector is built once and cached in a static field.
            ImageVector icon = n4_2.g;
            // Null only before the first build; after that the cached vector is drawn directly.
            if (icon == null) {
                androidx.compose.ui.graphics.vector.d_2 builder = new androidx.compose.ui.graphics.vector.d_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = EmptyList.INSTANCE;
                androidx.compose.ui.graphics.Brush fill = y0_2.a(u_2.b);
                PathBuilder pathBuilder = new PathBuilder();
                // Traced: (20,11) left to (7.83,11), up to (13.42,5.41), to (12,4), down to the
                // tip (4,12), to (12,20), to (13.41,18.59), to (7.83,13), right to (20,13), and up
                // 2 back to (20,11).
                pathBuilder.moveTo(20.0f, 11.0f);
                pathBuilder.horizontalLineTo(7.83f);
                pathBuilder.lineToRelative(5.59f, -5.59f);
                pathBuilder.lineTo(12.0f, 4.0f);
                pathBuilder.lineToRelative(-8.0f, 8.0f);
                pathBuilder.lineToRelative(8.0f, 8.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(7.83f, 13.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.close();
                // The path nodes and fill must be added before builder.d() is called on the next
                // line.
                androidx.compose.ui.graphics.vector.d_2.c(builder, pathBuilder.getNodes(), fill);
                icon = builder.d();
                n4_2.g = icon;
            }
            // The cached vector is passed with the string backIcon as its second argument.
            s3_2.b(icon, "backIcon", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
