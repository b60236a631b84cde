/*
 * Builds the customer support screen as a ComposeView. The fragment hands its view model and two
 * callback objects to CustomerSupportScreen and asks the view model to load support data.
 */
package com.teltedex.driver.ui.customerSupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.a3_2
import androidx.fragment.app.viewModels
import app.factory.ClickActionFunction
import com.teltedex.driver.ui.appUpdate.UiCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerSupportFragment : Hilt_CustomerSupportFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access.
     */
    val viewModel: CustomerSupportViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(a3_2.a)
            setContent {
                // Keyed on Unit, the fetch runs when the content enters composition, not on every
                // recomposition.
                LaunchedEffect(Unit) { viewModel.getCustomerSupportData() }
                CustomerSupportScreen(viewModel, ClickActionFunction(this@CustomerSupportFragment, 2), UiCallback(this@CustomerSupportFragment, 3))
            }
        }
    }
}
