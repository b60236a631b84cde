/*
 * Sets up process-wide state when the app starts and supplies the Resources that components read.
 * onCreate stores a private SharedPreferences instance in i4_2.d, which
 * MyFirebaseMessagingService.d later reads and throws on if it is still unset, so startup must
 * finish before any token is saved. It also gives AnalyticsTracker a FirebaseAnalytics instance
 * and an f_2 object, and registers this class for every activity's lifecycle callbacks.
 * getResources returns the base Resources, wrapping them in a d_2 once c_2.b is non-null.
 */
package com.teltedex.driver.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.teltedex.driver.utils.AnalyticsTracker
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.f_2
import dev.b3nedikt.restring.c_2
import dev.b3nedikt.restring.internal.d_2
import dev.b3nedikt.reword.b_2
import di.BaseApplication

class DriverApplication : BaseApplication(), Application.ActivityLifecycleCallbacks {

    override fun getResources(): Resources {
        // The host may ask for resources before the application context is set; this stands in then.
        val context: Context = applicationContext ?: this
        var res: Resources = super.getResources()
        // Until c_2.b is set, the base Resources pass through unchanged; the d_2 check stops an
        // already wrapped instance from being wrapped a second time.
        if (c_2.b != null && res !is d_2) {
            res = d_2(
                context,
                res,
                c_2.b ?: throw UninitializedPropertyAccessException("lateinit property stringRepository has not been initialized")
            )
        }
        return res
    }

    override fun onCreate() {
        super.onCreate()
        i4_2.d = getSharedPreferences("SharedPreferenceDemo", MODE_PRIVATE)
        // The !! throws a NullPointerException if getInstance returns null, which aborts startup.
        AnalyticsTracker.getInstance()!!.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsTracker.gson = f_2()
        val measurement: g1_2 = FirebaseAnalytics.getInstance(this).a_2
        measurement.e(
            h1_2(
                measurement,
                true,
                1
            )
        )
        registerActivityLifecycleCallbacks(this)
        c_2.b(this)
        y5_2.h = arrayOf(b_2.a_2).toList()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
