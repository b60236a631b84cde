/*
 * Checks what DriverApplication.onCreate leaves in place when Robolectric builds it from the
 * manifest, and that its resources read strings from the c_2 repository first, falling back to
 * packaged strings.
 */
package com.teltedex.driver.app

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.i4_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltedex.driver.R
import com.teltedex.driver.utils.AnalyticsTracker
import dev.b3nedikt.restring.c_2
import dev.b3nedikt.restring.internal.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    @Test
    fun startsFromTheManifestAndWrapsResourcesOnceTheRepositoryIsSet() {
        val app = ApplicationProvider.getApplicationContext<DriverApplication>()
        // onCreate ran: preferences, analytics and the string repository are in place.
        assertTrue(i4_2.d === app.getSharedPreferences("SharedPreferenceDemo", 0))
        // assertSame means the tracker holds the very FirebaseAnalytics instance, not a second
        // one.
        assertSame(FirebaseAnalytics.getInstance(app), AnalyticsTracker.getInstance()!!.firebaseAnalytics)
        assertTrue(FirebaseAnalytics.getInstance(app).a_2.collectionEnabled)
        val resources = app.resources
        assertTrue(resources is d_2)
        // A string the repository holds for the locale wins over the packaged one.
        assertEquals("Retry", resources.getString(R.string.retry))
        c_2.putStrings(c_2.locale, mapOf("retry" to "फिर से"))
        // The string put after start-up is seen by the next lookup through app.resources without
        // restarting anything.
        assertEquals("फिर से", app.resources.getString(R.string.retry))
        // Only retry was put in the repository, so cancel falls back to the packaged text.
        assertEquals("Cancel", app.resources.getString(R.string.cancel))
    }
}
