package com.teltedex.driver.ui.customerSupport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.factory.ClickActionFunction;
import com.teltedex.driver.ui.appUpdate.UiCallback;

/**
 * Wrapper composable function implementation for the CustomerSupport screen.
 */
public final class CustomerSupportScreenContent implements Function2 {
    public final CustomerSupportFragment fragment;

    public CustomerSupportScreenContent(CustomerSupportFragment customerSupportFragment) {
        this.fragment = customerSupportFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Takes this path when the flags masked by 11 equal 2, for example 2 or 6 (6 & 11 = 2). If
        // skipping is also true, the group is skipped and nothing else runs.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final CustomerSupportFragment customerSupportFragment = this.fragment;
        // Keyed on Unit.INSTANCE, a constant, so the load runs once when the content enters
        // composition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                customerSupportFragment.getViewModel().getCustomerSupportData();
                return Unit.INSTANCE;
            }
        }, composer, 0);
        // The view model is read through the fragment's delegate on every pass. The trailing 8 is
        // passed as given.
        CustomerSupportScreenKt.CustomerSupportScreen(customerSupportFragment.getViewModel(), new ClickActionFunction(customerSupportFragment, 2), new UiCallback(customerSupportFragment, 3), composer, 8);
        return Unit.INSTANCE;
    }
}
