/*
 * Builds content once from EmptyComposableDestination.INSTANCE, the number 1152164725 and false.
 */
package com.teltedex.driver.ui.account;

public abstract class AccountPreviewComposables {
    public static final androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(1152164725, EmptyComposableDestination.INSTANCE, false);
}
