/*
 * Holds one shared composable lambda built from the snackbar host content, with its key and false
 * flag passed as given.
 */
package com.teltedex.driver.ui.customerSupport;

public abstract class CustomerSupportComposables {

    public static final androidx.compose.runtime.internal.a contentLambda =
            new androidx.compose.runtime.internal.a(
                    -1922534736,
                    SnackbarHostContentKt.getSnackbarHostContent(),
                    false
            );
}
