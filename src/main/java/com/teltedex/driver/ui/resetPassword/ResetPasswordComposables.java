/*
 * Keeps one static composable lambda wrapper, built once at class load around
 * GoBackBarContent.INSTANCE.
 */
package com.teltedex.driver.ui.resetPassword;

public abstract class ResetPasswordComposables {
    public static final androidx.compose.runtime.internal.a lambda;

    static {
        GoBackBarContent content = GoBackBarContent.INSTANCE;
        lambda = new androidx.compose.runtime.internal.a(-892636173, content, false);
    }
}
