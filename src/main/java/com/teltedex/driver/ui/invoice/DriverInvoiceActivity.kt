/*
 * Hosts the driver invoice screen in Compose, closing the activity when the back icon is tapped.
 */
package com.teltedex.driver.ui.invoice

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.teltedex.driver.ui.driverLedger.HiltActivityBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverInvoiceActivity : HiltActivityBase(1) {
    /**
     * The view model is scoped to this activity by viewModels(), so it outlives configuration
     * changes and Hilt injects its repository.
     */
    private val viewModel: DriverInvoiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DriverInvoiceScreen(
                viewModel = viewModel,
                onBackIconClick = ::finish,
            )
        }
    }
}
