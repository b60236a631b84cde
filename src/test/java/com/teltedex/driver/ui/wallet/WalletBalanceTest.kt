/*
 * Opens WalletFragment through MainActivity's handleCta with a fragment-type CTA. It checks that
 * the balance text, credit total and history list all match what the backend holds for DRV001. The
 * backend is started inside the test and stopped in finally, so it stops even when an assertion
 * fails.
 */
package com.teltedex.driver.ui.wallet

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import com.teltedex.driver.ui.referral.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet balance screen, opened from MainActivity by a fragment CTA, shows what the server holds. */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {
    @Test
    fun walletCtaShowsTheBalanceAndCreditsOfTheServer() {
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            // Sets 250 cash and adds one credit of 250. Both totals should then read ₹ 250, and
            // the list should have one row.
            backend.wallet.wallet("DRV001").apply {
                cash = 250.0
                credits.add(mapOf("amount" to 250, "paymentMode" to "online", "paymentType" to "credit", "createdAt" to "2026-01-05T10:00:00.000Z"))
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.handleCta(Cta(type = "fragment", intent = "wallet.WalletFragment"))
            // A local function re-finds the fragment on each call, because handleCta adds it
            // through navigation later and null is returned until then.
            fun view() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.firstOrNull { it is WalletFragment }?.view
            // Waits until the balance shows the server's value. After that, the credit total and
            // the list are read without waiting.
            waitFor { view()?.findViewById<TextView>(R.id.totalBalance)?.text?.toString() == "₹ 250" }
            assertEquals("₹ 250", view()!!.findViewById<TextView>(R.id.totalCredit)!!.text.toString())
            assertEquals(1, view()!!.findViewById<RecyclerView>(R.id.walletHistoryList)!!.adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }
}
