/*
 * Renders the invoice screen for one navigation destination. It reads the current
 * InvoiceScreenState and passes it, with the view model and the callbacks, to
 * InvoiceScreenUi.invoiceScreen. The navigation callbacks are new NavControllerAction objects on
 * every call, while the type-selection callback is kept by the composer between calls.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.animation.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.k0
import androidx.compose.runtime.s
import androidx.compose.runtime.a3_2
import androidx.navigation.j_2
import androidx.navigation.y_2
import com.teltedex.driver.ui.account.CtaCallbackForwarder
import com.teltedex.driver.ui.account.NavControllerAction
import screens.InvoiceScreenUi

 class InvoiceScreenLambda(val viewModel: DriverInvoiceViewModel,
    val onBack: () -> Unit,
    val onTypeSelected: (String) -> Unit,
    val state: a3_2<InvoiceScreenState> ,
     val navController: y_2
    ):Function4<f_2, j_2, Composer,Int, Unit> {
         override fun invoke(p1: f_2, p2: j_2, p3: Composer, p4: Int) {
             // Shadows the state property with its current value, so the screen receives a plain
             // snapshot taken at this call.
             val state = state.value
             val onBottomSheetRequested = NavControllerAction(navController, 4)
             val navigateDocument = NavControllerAction(navController, 5)
             val composerImpl = p3 as androidx.compose.runtime.l_2
             composerImpl.X(2092630630)
             // remembered wrapper around onTypeSelected, rebuilt only when the callback changes
             val callbackChanged = composerImpl.f(onTypeSelected)
             var onTypeSelectedCallback = composerImpl.L()
             // A new forwarder is also built when L() returns retrofit2.a.g. Otherwise the stored
             // one is reused, so the screen gets the same callback object across calls.
             if (callbackChanged || onTypeSelectedCallback == retrofit2.a.g) {
                 onTypeSelectedCallback = CtaCallbackForwarder(onTypeSelected as (Any) -> Unit, 3)
                 composerImpl.k0(onTypeSelectedCallback)
             }
             composerImpl.s(false)
             InvoiceScreenUi.invoiceScreen(
                 viewModel,
                 state,
                 onBack,
                 onBottomSheetRequested,
                 navigateDocument,
                 onTypeSelectedCallback as (String) -> Unit,
                 composerImpl,
                 72,
                 0
             )

         }

 }
