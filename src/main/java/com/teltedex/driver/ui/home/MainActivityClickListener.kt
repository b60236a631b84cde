/*
 * Click handler for MainActivity whose behaviour is fixed by the kind passed at construction. Kind
 * 0 records a profile_click tracking event tagged with the current screen. It then hands the
 * activity's handleCta a Cta that names the profile activity. Any other kind navigates to the home
 * dashboard, unless the fragment in the nav host is already a HomeDashBoardFragment.
 */
package com.teltedex.driver.ui.home

import android.view.View

import app.ui.misc.GlideResourceHelper
import androidx.fragment.app.Fragment
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.events.TrackingEventType

class MainActivityClickListener(
    private val activity: MainActivity,
    private val kind: Int,
) :

    View.OnClickListener {

    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The !! throws if getInstance returns null, so a kind 0 click needs the helper to
                // exist beforehand.
                val instance = GlideResourceHelper.getInstance()!!
                val eventType: String? = TrackingEventType.CLICK.type
                // second part of the current destination's route
                val screenName: String? = activity.navController.currentBackStackEntry?.destination?.route
                    ?.split("/")?.get(1)
                // With a route such as "main/wallet", the screen name sent is "wallet". A null at
                // any step of the chain leaves screenName null.
                val data = TrackEventRequest(
                    eventName = "profile_click",
                    eventType = eventType,
                    screenName = screenName
                )
                instance.trackEvent("profile_click", data)
                Cta(
                    type = "activity",
                    intent = "profile.ProfileActivity"
                ).let {
                    activity.handleCta(it)
                }
            }

            else -> {
                // Skipping navigation when the dashboard is already shown keeps a second copy of
                // it from being pushed onto the back stack.
                if (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as Fragment !is HomeDashBoardFragment) {
                    activity.navController.navigate(R.id.navigation_home_dashboard, null)
                }
            }
        }
    }
}
