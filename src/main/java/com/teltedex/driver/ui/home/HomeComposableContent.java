/*
 * A single Function2 class serves three composable bodies chosen by kind, and each branch casts
 * the shared data object to the type it needs. Kind 0 renders the home screen for a
 * HomeDashBoardFragment. Kind 1 draws a next-month arrow whose tint depends on the selected year.
 * Any other kind renders a top bar from the given data. invoke unboxes the Composer and change
 * flags and delegates to renderContent, where each branch first skips its group when the flags
 * show no change and the composer allows skipping.
 */
package com.teltedex.driver.ui.home;

import androidx.compose.material3.c7_2;
import androidx.compose.material3.s3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f1_2;
import androidx.compose.ui.graphics.y0_2;

import com.teltedex.driver.repository.ValidationLambda;
import com.teltedex.driver.ui.appUpdate.UiCallback;
import com.teltedex.driver.ui.driverLedger.screens.DriverLedgerCallbackLambda;
import com.bs.cards.ui.theme.CardsColors;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class HomeComposableContent implements Function2 {
    // Selects which composable body this lambda renders.
    public final int kind;

    /**
     * Holds the fragment, the value passed to selectedYear, or the c7_2 value, depending on kind;
     * a mismatched type throws ClassCastException at render time.
     */
    public final Object data;

    public final void renderContent(Composer composer, int $changed) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0: {
                if (($changed & 11) == 2) {
                    androidx.compose.runtime.l_2 composerImpl = (androidx.compose.runtime.l_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.Q();
                        return;
                    }
                }
                HomeDashBoardFragment this_apply = (HomeDashBoardFragment) data;
                androidx.compose.runtime.l0_2.e(Unit.a, new HomeDashBoardFragment$onCreateView$1$1$1(this_apply, null), composer);
                int stable = HomeDashBoardFragment.$stable;
                // The home screen gets the fragment's view model plus three callbacks, two of them
                // bound to the fragment.
                SnackbarHelper.homeScreen(this_apply.getHomeViewModel(), new UiCallback(this_apply, 9), new ValidationLambda(13), new DriverLedgerCallbackLambda(this_apply, 2), composer, 392, 0);
                return;
            }
            case 1: {
                if (($changed & 11) == 2) {
                    androidx.compose.runtime.l_2 composerImpl = (androidx.compose.runtime.l_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // Builds the arrow icon once and caches it.
                androidx.compose.ui.graphics.vector.e_2 icon = androidx.camera.core.impl.utils.s_2.i;
                // The icon is kept in a static field, so every instance and every recomposition
                // after the first reuses the same vector.
                if (icon == null) {
                    androidx.compose.ui.graphics.vector.d_2 painter = new androidx.compose.ui.graphics.vector.d_2("Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.h0_2.a;
                    y0_2 fill = new y0_2(androidx.compose.ui.graphics.u_2.b);
                    // Coordinates are in the 24 by 24 viewport given to the builder above.
                    mb.c_2 path = new mb.c_2(9);
                    path.x(8.59f, 16.59f);
                    path.u(13.17f, 12.0f);
                    path.u(8.59f, 7.41f);
                    path.u(10.0f, 6.0f);
                    path.w(6.0f, 6.0f);
                    path.w(-6.0f, 6.0f);
                    path.w(-1.41f, -1.41f);
                    path.h();
                    androidx.compose.ui.graphics.vector.d_2.c(painter, (ArrayList) path.b, fill);
                    icon = painter.d();
                    androidx.camera.core.impl.utils.s_2.i = icon;
                }
                // The tint is themeColor17 while the selected year is before the current calendar
                // year and themeColor14 otherwise: one year back gives themeColor17, the current
                // year gives themeColor14.
                s3_2.b(icon, "Next Month", null, SnackbarHelper.selectedYear((f1_2) data) < Calendar.getInstance().get(Calendar.YEAR) ? CardsColors.themeColor17 : CardsColors.themeColor14, composer, 48, 4);
                return;
            }
            default:
                if (($changed & 11) == 2) {
                    androidx.compose.runtime.l_2 composerImpl = (androidx.compose.runtime.l_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The data must be a c7_2 here; it is passed on with topBarLambda as the content.
                androidx.compose.material3.j_2.u((c7_2) data, null, TopBarComposables.topBarLambda, composer, 390, 2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing, because renderContent does the kind dispatch.
        switch (kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
        }
    }

    public HomeComposableContent(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }
}
