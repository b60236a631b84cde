/*
 * Builds content once from AccountSnackbarHostKt.getAccountSnackbarHost(). AccountScreenContent2
 * variant 0 passes it on.
 */
package com.teltedex.driver.ui.account;

public abstract class AccountContentComposables {
    public static final androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(1823373605, AccountSnackbarHostKt.getAccountSnackbarHost(), false);
}
