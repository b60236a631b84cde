/*
 * Shows the home dashboard as Compose content inside a fragment that takes HomeViewModel from its
 * own view-model scope. The first composition runs the screen-view tracking, which also loads the
 * dashboard. Every onResume loads it again, so both paths call loadDashboard when the fragment
 * first appears.
 */
package com.teltedex.driver.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.a3_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import c.c_2
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeDashBoardFragment : Hilt_HomeDashBoardFragment() {

    val homeViewModel: HomeViewModel by viewModels()

    /**
     * Registration happens during construction because activity-result callbacks must be
     * registered before the fragment is created. The result is ignored.
     */
    val resultLauncher = registerForActivityResult(c_2()) { }

    init {
        registerForActivityResult(c_2()) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(a3_2.a)
            setContent {
                // Keyed on Unit, this runs once each time the content enters composition, not on
                // recompositions.
                LaunchedEffect(Unit) {
                    trackHomeScreenView()
                }
                HomeScreen(homeViewModel = homeViewModel, onCtaClick = UiCallback(this@HomeDashBoardFragment, 9))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.loadDashboard()
    }
}
