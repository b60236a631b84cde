/*
 * Supplies the composable body that hosts the ticket-creation navigation graph. It keeps the nav
 * controller, start route, view model, title, a saved State and six callbacks, all fixed at
 * construction. When it runs, it calls NavHost with the controller and start route and builds a
 * HelpSupportNavGraphLambda from the same values, so every screen in the graph shares this one
 * view model and controller.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.teltedex.driver.ui.driverLedger.screens.HelpSupportNavGraphLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the ticket-creation navigation graph, passing every screen callback through to
 * HelpSupportNavGraphLambda.
 */
public final class TicketCreationNavGraphContent implements Function2 {
    public final String startRoute;
    public final String title;
    public final HelpSupportViewModel viewModel;
    public final Function1 onTicketClick;
    public final Function1 onFinish;
    public final Function0 onBackClick;
    public final Function0 onRetryClick;
    public final State saveableState;
    public final Function1 onItemClick;
    public final Function0 onSubmitClick;
    public final androidx.navigation.NavHostController navController;

    /**
     * The callbacks are stored by position: the first Function0 becomes onBackClick, the second
     * onSubmitClick and the third onRetryClick. Likewise the Function1 values become onItemClick,
     * onTicketClick and onFinish, so callers must keep this order.
     */
    public TicketCreationNavGraphContent(androidx.navigation.NavHostController navController, String str, HelpSupportViewModel helpSupportViewModel, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, String str2, State f1_2Var, Function1 function13) {
        this.navController = navController;
        this.startRoute = str;
        this.viewModel = helpSupportViewModel;
        this.onBackClick = function0;
        this.onSubmitClick = function02;
        this.onItemClick = function1;
        this.onRetryClick = function03;
        this.onTicketClick = function12;
        this.title = str2;
        this.saveableState = f1_2Var;
        this.onFinish = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Rendering is skipped only when the changed mask ANDed with 11 equals 2 and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            androidx.navigation.NavHostController navController = this.navController;
            String str = this.startRoute;
            HelpSupportViewModel helpSupportViewModel = this.viewModel;
            Function0 function0 = this.onBackClick;
            Function0 function02 = this.onSubmitClick;
            Function1 function1 = this.onItemClick;
            Function0 function03 = this.onRetryClick;
            Function1 function12 = this.onTicketClick;
            String str2 = this.title;
            State saveableState = this.saveableState;
            Function1 function13 = this.onFinish;
            // The graph builder takes the controller in fourth position, after the back and submit
            // callbacks, unlike the constructor order. The ints 8 and 508 are passed through as
            // given.
            androidx.navigation.compose.NavHostKt.NavHost(navController, str, null, null, null, null, null, null, null, new HelpSupportNavGraphLambda(helpSupportViewModel, function0, function02, navController, function1, function03, function12, str2, saveableState, function13), composer, 8, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
