package com.teltedex.driver.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.m0_2
import com.teltedex.driver.androidService.DispatchTask
import com.teltedex.driver.ui.driverlead.InjectableActivity
import com.google.firebase.remoteconfig.e_2

/**
 * The launcher. Fetches the remote config, whose completion (m0_2 variant 0) stores base_url,
 * ticket_data and dynamicUrl and either shows the force-update dialog or calls navigateNext.
 */
class SplashActivity : InjectableActivity(7) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val remoteConfig = e_2.getInstance()
        // c is addOnCompleteListener: the completion runs on the main thread.
        remoteConfig.fetchAndActivate().c(m0_2(0, remoteConfig, this))
    }

    /**
     * After a short pause, DispatchTask type 2 opens login (no token stored) or the main screen;
     * it runs on the main thread, where starting and finishing activities belongs.
     */
    fun navigateNext() {
        Handler(Looper.getMainLooper()).postDelayed(DispatchTask(this, 2), SPLASH_DELAY_MS)
    }

    companion object {
        const val SPLASH_DELAY_MS = 1000L
    }
}
