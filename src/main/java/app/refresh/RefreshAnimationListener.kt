/*
 * Acts when a refresh-layout animation ends, in one of two modes. In mode 0 with the layout's c
 * set, it starts f0 at full alpha, may reload the swap station list, then stores H's top in w;
 * with c clear it calls f() instead. Any other mode puts a 150 ms HideRefreshAnimation of mode 1
 * in I0 and starts it on H.
 */
package app.refresh

import android.view.animation.Animation

import androidx.camera.camera2.internal.e_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.teltedex.driver.ui.swapstation.fragment.SwapStationFragment

class RefreshAnimationListener(private val refreshLayout: SwipeRefreshLayout, private val mode: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        when (mode) {
            0 -> {
                if (refreshLayout.c) {
                    // Make sure the progress view is fully visible
                    refreshLayout.f0.alpha = 255
                    refreshLayout.f0.start()
                    if (refreshLayout.L0 && refreshLayout.b != null) {
                        // The only refresh listener is the swap station screen, which reloads through its view model
                        val fragment = (refreshLayout.b as e_2).b as SwapStationFragment
                        // Reloads with the fragment's current request and both queries; a null
                        // viewModel skips the reload.
                        fragment.viewModel?.fetchStations(fragment.stationRequest, fragment.primaryQuery, fragment.secondaryQuery)
                    }
                    refreshLayout.w = refreshLayout.H.top
                } else {
                    refreshLayout.f()
                }
            }
            else -> {
                refreshLayout.I0 = HideRefreshAnimation(refreshLayout, 1)
                refreshLayout.I0.duration = 150L
                // H has no animation listener while the hide animation runs.
                refreshLayout.H.animationListener = null
                refreshLayout.H.clearAnimation()
                refreshLayout.H.startAnimation(refreshLayout.I0)
            }
        }
    }
}
