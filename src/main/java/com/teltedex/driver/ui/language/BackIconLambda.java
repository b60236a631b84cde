package com.teltedex.driver.ui.language;

import androidx.compose.material3.s3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.graphics.vector.h0_2;
import androidx.compose.ui.graphics.vector.j_2;
import androidx.compose.ui.graphics.y0_2;

import app.util.resources.ResourceLoaderHelper;

import com.google.android.gms.internal.measurement.n4_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * Draws the cached back arrow vector; one shared instance serves every use through
 * LanguageComposables.
 */
public final class BackIconLambda implements Function2 {
    public static final BackIconLambda instance = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips drawing only when i & 11 equals 2 and A() holds; any other flag value builds or
        // reuses the icon and draws it.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).A()) {
            // The back arrow vector is built once and cached in a static field.
            androidx.compose.ui.graphics.vector.e_2 icon = n4_2.g;
            // The path is built on the first draw only; every later draw reuses the vector kept in
            // n4_2.g, so edits here show only in a new process.
            if (icon == null) {
                androidx.compose.ui.graphics.vector.d_2 builder = new androidx.compose.ui.graphics.vector.d_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = h0_2.a;
                y0_2 fill = new y0_2(u_2.b);
                ResourceLoaderHelper pathBuilder = new ResourceLoaderHelper(9);
                pathBuilder.moveTo(20.0f, 11.0f);
                ((ArrayList) pathBuilder.nodes).add(new j_2(7.83f));
                pathBuilder.lineToRelative(5.59f, -5.59f);
                pathBuilder.lineTo(12.0f, 4.0f);
                pathBuilder.lineToRelative(-8.0f, 8.0f);
                pathBuilder.lineToRelative(8.0f, 8.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(7.83f, 13.0f);
                ((ArrayList) pathBuilder.nodes).add(new j_2(20.0f));
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.close();
                androidx.compose.ui.graphics.vector.d_2.c(builder, (ArrayList) pathBuilder.nodes, fill);
                icon = builder.d();
                n4_2.g = icon;
            }
            s3_2.b(icon, "backIcon", null, 0L, composer, 48, 12);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.a;
    }
}
