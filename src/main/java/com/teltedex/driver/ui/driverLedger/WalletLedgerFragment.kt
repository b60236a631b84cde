/*
 * Shows the wallet ledger inside a fragment by hosting Compose content in a ComposeView. On view
 * creation it logs one ledger view event. It then renders WalletLedgerContent with a
 * fragment-scoped view model and the fragment's NavController lookup, and passes null for the
 * other six arguments.
 */
package com.teltedex.driver.ui.driverLedger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletLedgerFragment : Hilt_WalletLedgerFragment(){

   /**
    * Scoped to this fragment, so it is cleared with the fragment rather than shared with the host
    * activity.
    */
   private val viewModelDelegate by viewModels<WalletLedgerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view's lifecycle owner, so the composition goes away when the
        // fragment's view is destroyed, such as on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy
                .DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Keyed on Unit, so the event fires once when the content enters composition and not
            // on recompositions; a recreated view logs again.
            LaunchedEffect(Unit) {
                trackWalletLedgerView()
            }
            WalletLedgerContent(
                viewModelDelegate,
                null,
                this@WalletLedgerFragment::findNavController,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
