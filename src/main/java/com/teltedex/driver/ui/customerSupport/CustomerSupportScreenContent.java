package com.teltedex.driver.ui.customerSupport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;

import com.google.android.gms.internal.measurement.s4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // A() also returns true, Q() runs and nothing else does.
        if ((((Number) obj2).intValue() & 11) == 2) {
            l_2 composerImpl = (l_2) composer;
            if (composerImpl.A()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        CustomerSupportFragment customerSupportFragment = this.fragment;
        // Keyed on Unit.a, a constant, so the key never differs between passes.
        l0_2.e(Unit.a, new CustomerSupportFragment$onCreateView$1$1$1(customerSupportFragment, null), composer);
        // The view model is read through the fragment's delegate on every pass. The trailing 8 is
        // passed as given.
        s4_2.a((CustomerSupportViewModel) customerSupportFragment.viewModel.getValue(), new ClickActionFunction(customerSupportFragment, 2), new UiCallback(customerSupportFragment, 3), composer, 8);
        return Unit.a;
    }
}
