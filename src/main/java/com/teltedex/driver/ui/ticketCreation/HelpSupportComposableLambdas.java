/*
 * Builds one static instance from SnackBarDataWrapper.instance, with a fixed int and false, once
 * when the class loads.
 */
package com.teltedex.driver.ui.ticketCreation;

public abstract class HelpSupportComposableLambdas {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        SnackBarDataWrapper content = SnackBarDataWrapper.instance;
        composableLambda = new androidx.compose.runtime.internal.a(1410772750, content, false);
    }
}
