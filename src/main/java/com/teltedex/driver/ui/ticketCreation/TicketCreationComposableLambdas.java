/*
 * Builds one static instance from SnackBarDataContent.instance, with a fixed int and false, once
 * when the class loads.
 */
package com.teltedex.driver.ui.ticketCreation;

public abstract class TicketCreationComposableLambdas {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        SnackBarDataContent content = SnackBarDataContent.instance;
        composableLambda = new androidx.compose.runtime.internal.a(-2023836515, content, false);
    }
}
