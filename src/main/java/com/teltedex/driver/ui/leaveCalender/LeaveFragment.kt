/*
 * Hosts the leave calendar Compose screen inside a fragment, with a Hilt-injected view model
 * scoped to this fragment.
 */
package com.teltedex.driver.ui.leaveCalender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

class LeaveFragment : Hilt_LeaveFragment() {

    val viewModel: LeaveCalenderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it follows
            // the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LeaveCalenderScreen(this@LeaveFragment)
            }
        }
    }
}
