/*
 * Static holder that wraps the home snackbar content from HomeSnackBarContentKt under a fixed key;
 * HomeComposableContent uses it for its top bar.
 */
package com.teltedex.driver.ui.home;

public abstract class TopBarComposables {
    public static final androidx.compose.runtime.internal.a topBarLambda = new androidx.compose.runtime.internal.a(-1368314868, HomeSnackBarContentKt.getHomeSnackBarContent(), false);
}
