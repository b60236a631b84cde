/*
 * Draws a snackbar host for one SnackbarHostState. invoke unboxes the composer and the changed
 * flags and forwards them to render. render either skips or passes the state and the chosen
 * content to androidx.compose.material3.j_2.u, with fixed arguments 390 and 2. The content is
 * picked by variant, which is set once in the constructor, so a given instance always draws the
 * same screen.
 */
package com.teltedex.driver.ui.account;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.teltedex.driver.ui.driverLedger.screens.SecondaryComposableHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two screens. Variant 0 shows AccountContentComposables.content, and any other
 * value shows SecondaryComposableHolder.actionContent.
 */
public final class AccountScreenContent2 implements Function2 {
    public final int variant;
    public final SnackbarHostState $state;

    public AccountScreenContent2(SnackbarHostState state, int i) {
        this.variant = i;
        this.$state = state;
    }

    /**
     * Both branches follow the same steps and differ only in the content they pass. A change to
     * one branch usually needs the same change in the other.
     */
    public final void render(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // (i & 11) == 2 holds only when the masked bits equal exactly 2. For example, i =
                // 2 or 6 passes, while 3 or 10 fails. Only then may the composer skip this group.
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.material3.j_2.u(this.$state, null, AccountContentComposables.content, composer, 390, 2);
                return;
            default:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The state comes first and null fills the second parameter, the same as in
                // variant 0.
                androidx.compose.material3.j_2.u(this.$state, null, SecondaryComposableHolder.actionContent, composer, 390, 2);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both cases call render in the same way; the real branching on variant happens inside
        // render.
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
