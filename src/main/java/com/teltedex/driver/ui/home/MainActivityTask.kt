/*
 * Runnable posted on MainActivity, with a kind that picks one of two actions. Kind 0 looks at the
 * first child fragment inside the nav host and calls onPaymentError when that fragment is a
 * MyWalletFragment. Any other kind calls i4_2.q() and stops LocationService. It then opens
 * LoginActivityV2 in a fresh task and finishes the activity.
 */
package com.teltedex.driver.ui.home

import android.content.Intent

import com.teltedex.driver.R
import com.teltedex.driver.androidService.LocationService
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.wallet.MyWalletFragment
import com.google.android.gms.internal.measurement.i4_2

class MainActivityTask(
    private val activity: MainActivity,
    private val kind: Int,
) :
    Runnable {

    @Override
    override fun run() {
        when (kind) {
            0 -> {
                activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
                    ?.firstOrNull().let {
                        // A HomeDashBoardFragment, any other fragment type, or no fragment at all
                        // (null) gets no action.
                        if (it is HomeDashBoardFragment) {
                        } else if (it is MyWalletFragment) {
                            it.onPaymentError()
                        }
                    }
            }

            else -> {
                i4_2.q()
                // A failure to stop the service is printed and swallowed, so the switch to the
                // login screen below still runs.
                try {
                    activity.stopService(Intent(activity, LocationService::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, LoginActivityV2::class.java)
                // CLEAR_TASK together with NEW_TASK empties the existing back stack, so Back on
                // the login screen cannot return here.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
