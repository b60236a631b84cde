/*
 * Holds three composable wrappers created once in the static initializer. Each wrapper is built
 * from a numeric key, a singleton item instance and false.
 */
package com.teltedex.driver.ui.invoice;

public abstract class InvoiceComposables {
    public static final androidx.compose.runtime.internal.a defaultContent;
    public static final androidx.compose.runtime.internal.a topBarContent;
    public static final androidx.compose.runtime.internal.a bodyContent;

    static {
        // Built in the static block, so each field holds one shared instance for the life of the
        // loaded class.
        defaultContent = new androidx.compose.runtime.internal.a(-688245314, NoRecordFoundItem.INSTANCE, false);
        topBarContent = new androidx.compose.runtime.internal.a(-697144709, LoadingIndicatorItem.INSTANCE, false);
        bodyContent = new androidx.compose.runtime.internal.a(-1322371726, DividerItem.INSTANCE, false);
    }
}
