/*
 * Sends data messages to MyFirebaseMessagingService as an ACTION_RECEIVE intent whose extras are
 * the data pairs, and inspects the single notification it posts through that notification's
 * content intent. A token refresh intent is delivered the same way to check that the new token is
 * stored.
 */
package com.teltedex.driver.data.network.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.i4_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private fun deliver(vararg data: Pair<String, String>): Intent {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clearing first lets single find only this delivery's notification; without it the second
        // call would see two.
        manager.cancelAll()
        val message = Intent(context, MyFirebaseMessagingService::class.java).setAction(FirebaseMessagingService.ACTION_RECEIVE)
        data.forEach { message.putExtra(it.first, it.second) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // single fails if the message posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        // The saved intent is the one the notification's PendingIntent would launch, read from
        // Robolectric's shadow.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun ctaMessageOpensMainActivityWithTheCtaAndADeepLinkWins() {
        val intent = deliver("title" to "Swap ready", "body" to "Go to station", "cta" to """{"type":"screen","url":"wallet"}""")
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        @Suppress("DEPRECATION")
        assertEquals(Cta("screen", "wallet"), intent.getParcelableExtra<Cta>("cta"))

        // With both cta and dl present, the expected intent is a view intent on the dl string
        // rather than MainActivity.
        val deepLink = deliver("title" to "Offer", "cta" to """{"type":"screen"}""", "dl" to "driver://wallet")
        assertEquals(Intent.ACTION_VIEW, deepLink.action)
        assertEquals("driver://wallet", deepLink.dataString)

        val context = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.buildService(
            MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1")
        ).create().startCommand(0, 2)
        // The token from the ACTION_NEW_TOKEN extra must come back from i4_2.G().
        assertEquals("fcm-token-1", i4_2.G())
    }
}
