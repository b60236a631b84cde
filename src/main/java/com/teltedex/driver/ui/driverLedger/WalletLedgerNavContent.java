/*
 * Runs a payment-status effect and then a NavHost for the wallet ledger, passing the view model,
 * nav controller and stored callbacks into WalletLedgerNavGraph to build the routes. All state
 * lives in final fields set once by the constructor.
 */
package com.teltedex.driver.ui.driverLedger;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composes the Wallet Ledger navigation host for the given start route.
 */
public final class WalletLedgerNavContent implements Function2 {
    public final NavHostController navController;
    public final String route;
    public final Function0 onBackClick;
    public final Function1 onItemSelected;
    public final Context context;
    public final Function0 onRechargeClick;
    public final Function1 onPlanSelected;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final WalletLedgerViewModel viewModel;

    /**
     * Argument order differs from field order: the nav controller and start route follow the view
     * model, and the last Function0 is stored as onDismiss.
     */
    public WalletLedgerNavContent(WalletLedgerViewModel walletLedgerViewModel, NavHostController navController, String str, Function0 function0, Function1 function1, Context context, Function0 function02, Function1 function12, Function0 function03, Function0 function04) {
        this.viewModel = walletLedgerViewModel;
        this.navController = navController;
        this.route = str;
        this.onBackClick = function0;
        this.onItemSelected = function1;
        this.context = context;
        this.onRechargeClick = function02;
        this.onPlanSelected = function12;
        this.onRetry = function03;
        this.onDismiss = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as the other composables: flags 10 mask to 10 and always draw, while
        // flags 2 mask to 2 and draw nothing when skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Function0 function0 = this.onDismiss;
        WalletLedgerViewModel walletLedgerViewModel = this.viewModel;
        // The effect is keyed on the current payment status, so a different value
        // produces a different key.
        EffectsKt.LaunchedEffect(walletLedgerViewModel.getPaymentStatus().getValue(), DkrNavGraphKt.paymentStatusEffectBlock(walletLedgerViewModel, this.navController), composer, 0);
        NavHostController navController = this.navController;
        String routeHomeScreen = this.route;
        // The graph receives the callbacks in constructor order with onDismiss last; the flags 8
        // and 508 are passed as given.
        NavHostKt.NavHost(navController, routeHomeScreen, null, null, null, null, null, null, null, new WalletLedgerNavGraph(this.viewModel, this.onBackClick, navController, this.onItemSelected, this.context, this.onRechargeClick, this.onPlanSelected, this.onRetry, function0), composer, 8, 508);
        return Unit.INSTANCE;
    }
}
