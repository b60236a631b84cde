/*
 * Adapts a two-argument callback for the lazy-column scrollbar's drag handling. It keeps the
 * states, scopes, list state, thumb height and items captured at construction and forwards them,
 * with both call arguments, to dragScrollbar$lambda$0.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.runtime.f1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyColumnScrollbarContent implements Function2 {
    public final f1_2 isDragging;
    public final float thumbHeight;
    public final List items;
    public final kotlinx.coroutines.d0_2 scope;
    public final f1_2 thumbVisible;
    public final f1_2 scrollOffset;
    public final androidx.compose.foundation.lazy.u_2 listState;
    public final androidx.compose.ui.input.pointer.v_2 pointerInput;
    public final kotlinx.coroutines.d0_2 dragScope;

    /**
     * The constructor's parameter order differs from the field order. The scope comes first and
     * dragScope seventh, and invoke passes them back in that same order.
     */
    public LazyColumnScrollbarContent(kotlinx.coroutines.d0_2 d0_2Var, f1_2 f1_22, f1_2 f1_23, f1_2 f1_24, androidx.compose.ui.input.pointer.g0_2 g0_2Var, float f, kotlinx.coroutines.d0_2 d0_2Var2, androidx.compose.foundation.lazy.u_2 u_2Var, List list) {
        this.scope = d0_2Var;
        this.isDragging = f1_22;
        this.scrollOffset = f1_23;
        this.thumbVisible = f1_24;
        // The value is declared as g0_2 here but stored in a field typed v_2.
        this.pointerInput = g0_2Var;
        this.thumbHeight = f;
        this.dragScope = d0_2Var2;
        this.listState = u_2Var;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first call argument is cast to p_2 and the second to c_2, so callers must supply
        // those types.
        return LazyColumnScrollbarSettingsKt$LazyColumnWithScrollbar$1$1$3$1.dragScrollbar$lambda$0(this.scope, this.isDragging, this.scrollOffset, this.thumbVisible, this.pointerInput, this.thumbHeight, this.dragScope, this.listState, this.items, (androidx.compose.ui.input.pointer.p_2) obj, (s0.c_2) obj2);
    }
}
