/*
 * Runs one timed action, picked by type, on a target passed as Any and cast to the class that
 * branch needs, so a target of the wrong class throws ClassCastException when the task fires. Type
 * 0 starts a location upload, 1 refreshes referral history, 2 leaves the splash screen, and any
 * other number closes a dialog that is still showing.
 */
package com.teltedex.driver.androidService

import android.content.Intent
import android.net.Uri

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referralHistory.ReferralHistoryFragment
import com.teltedex.driver.ui.splash.SplashActivity
import com.teltedex.driver.ui.swapbattery.StationInfoFragment
import com.teltedex.driver.utils.ConfirmDialog
import com.teltedex.driver.utils.MessageDialog
import com.google.android.gms.internal.measurement.i4_2

import java.util.TimerTask

class DispatchTask(val userC : Any, val type : Int = 0) : TimerTask() {

    override fun run() {
        when (type) {
            0 -> {
                val userC = userC as LocationService
                // run() is called on the Timer's own thread; posting moves both the
                // driverDao.getAll() read and the upload start onto the main looper.
                userC.mainHandler.post(Runnable {
                    LocationService.uploadLocations(
                        userC,
                        userC.driverDao.getAll()
                    )
                })
            }
            1 -> {
                val userC = userC as ReferralHistoryFragment
                userC.referralHistoryViewModel.fetchReferralHistoryResponse()
            }

            2 -> {
                val userC = userC as SplashActivity
                // An empty result from i4_2.D() leads to LoginActivityV2; any other result leads
                // to MainActivity.
                val intent = if (i4_2.D().isEmpty())
                    Intent(userC, LoginActivityV2::class.java)
                else {
                    var mainIntent = Intent(userC, MainActivity::class.java).apply {
                        // Only non-null extras of type String, Int, Double, Long or Cta are
                        // copied; a Boolean or Bundle extra, for example, is dropped.
                        userC.intent.extras?.let { bundle ->
                            for (key in bundle.keySet()) {
                                if (bundle.get(key) != null) {
                                    val value = bundle.get(key)
                                    when(value) {
                                        is String -> putExtra(key, value)
                                        is Int -> putExtra(key, value)
                                        is Double -> putExtra(key, value)
                                        is Long -> putExtra(key, value)
                                        is Cta -> putExtra(key, value)
                                    }
                                }
                            }
                        }
                    }
                    // A "dl" extra replaces the built intent with an ACTION_VIEW intent on that
                    // URI, so the extras copied above are not passed on.
                    userC.intent.extras?.getString("dl")?.let {
                        mainIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                userC.intent.extras?.getString("dl")
                            )
                        )
                    }
                    mainIntent
                }
                userC.startActivity(intent)
                userC.finish()
            }

            3 -> {
                val userC = userC as StationInfoFragment
                // The isShowing check makes the task do nothing when the dialog was already closed
                // before the timer fired.
                if (userC.dialog.isShowing) {
                    userC.dialog.dismiss()
                }
                Unit
            }

            4 -> {
                val userC = userC as ConfirmDialog
                if (userC.isShowing) {
                    userC.dismiss()
                    // The listener is told only when this task itself closed the dialog.
                    userC.listener.onDismissed()
                }
                Unit
            }

            else -> {
                // Any type other than 0 to 4, such as 5 or -1, lands here and must carry a
                // MessageDialog.
                val userC = userC as MessageDialog
                if (userC.isShowing) {
                    userC.dismiss()
                    userC.listener.dismiss()
                }
                Unit
            }
        }
    }

}
