/*
 * Draws the invoice navigation host from state captured at construction. When invoked with a
 * composer and change flags, it either skips the group or calls NavHost with the stored controller
 * and start route. The graph itself comes from an AccountNavGraphBuilder that receives the view
 * model, both callbacks, the state and the same controller. The controller therefore both hosts
 * the graph and is handed to the code that builds it.
 */
package com.teltedex.driver.ui.invoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.teltedex.driver.ui.account.AccountNavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvoiceNavGraphLambda implements Function2 {

    public final NavHostController navController;
    public final String startRoute;
    public final DriverInvoiceViewModel viewModel;
    public final Function0 backAction;
    public final Function1 navigateAction;
    /**
     * Kept as read-only State even though the constructor receives a MutableState.
     */
    public final State state;

    public InvoiceNavGraphLambda(NavHostController navController, String str, DriverInvoiceViewModel driverInvoiceViewModel, Function0 function0, Function1 function1, MutableState mutableState) {
        this.navController = navController;
        this.startRoute = str;
        this.viewModel = driverInvoiceViewModel;
        this.backAction = function0;
        this.navigateAction = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless both i & 11 == 2 and skipping hold; either condition failing alone forces a full
        // draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            NavHostController navController = this.navController;
            String str = this.startRoute;
            DriverInvoiceViewModel driverInvoiceViewModel = this.viewModel;
            Function0 function0 = this.backAction;
            Function1 function1 = this.navigateAction;
            State state = this.state;
            // The optional parameters between the start route and the graph builder are all passed
            // as null. A new AccountNavGraphBuilder is created on every draw that is not skipped.
            NavHostKt.NavHost(navController, str, null, null, null, null, null, null, null, new AccountNavGraphBuilder(driverInvoiceViewModel, function0, function1, state, navController), composer, 8, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
