package com.teltedex.driver.ui.invoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a3_2;
import androidx.compose.runtime.f1_2;
import androidx.navigation.y_2;

import com.teltedex.driver.ui.account.AccountNavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds the navigation host for the invoice flow starting at startRoute, with
 * AccountNavGraphBuilder supplying the destinations.
 */
public final class InvoiceNavGraphLambda implements Function2 {

    public final y_2 navController;
    public final String startRoute;
    public final DriverInvoiceViewModel viewModel;
    public final Function0 backAction;
    public final Function1 navigateAction;
    public final a3_2 state;

    public InvoiceNavGraphLambda(y_2 navController, String str, DriverInvoiceViewModel driverInvoiceViewModel, Function0 function0, Function1 function1, f1_2 mutableState) {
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
        // Draws unless both i & 11 == 2 and A() hold; either condition failing alone forces a full
        // draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).A()) {
            y_2 navController = this.navController;
            String str = this.startRoute;
            DriverInvoiceViewModel driverInvoiceViewModel = this.viewModel;
            Function0 function0 = this.backAction;
            Function1 function1 = this.navigateAction;
            a3_2 state = this.state;
            // The graph builder gets the same navController as the host, so navigation from inside
            // the graph acts on this host.
            androidx.navigation.compose.h_2.d(navController, str, null, null, null, null, null, null, null, new AccountNavGraphBuilder(driverInvoiceViewModel, function0, function1, state, navController), composer, 8, 508);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.a;
    }
}
