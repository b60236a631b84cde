package com.teltedex.driver.ui.driverLedger

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.JsonObject
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import java.time.Duration
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The wallet ledger home from MainActivity: the server's recharge card and the filter chips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletLedgerHomeTest {
    @Test
    fun ledgerHomeShowsTheServersCardAndTheFilters() {
        // The list's loading spinner animates for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            i4_2.d.edit().putString("partner_info",
                """{"data":{"user":{"email":"","mobile":9000000001,"driver":{"id":"DRV001","nameInHindi":"Asha","picture":""}}}}""").commit()
            val today = LocalDate.now()
            listOf("TX1" to 5L, "TX2" to 1L, "TX3" to 0L).forEach { (id, daysAgo) ->
                backend.ledger.add(JsonObject().apply {
                    addProperty("transactionId", id)
                    addProperty("dateTime", today.minusDays(daysAgo).toString())
                    addProperty("cashAmount", "100")
                    addProperty("driverId", "DRV001")
                })
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.navigation_wallet_ledger)
            val end = System.currentTimeMillis() + 30_000
            fun frames(until: () -> Boolean, scroll: Boolean) {
                while (!until()) {
                    check(System.currentTimeMillis() < end) { "not shown: ${texts(activity)} " + list(activity)?.config }
                    // The rows follow the card and the filter header, as a driver scrolls to them.
                    val list = list(activity)?.config
                    if (scroll && (list?.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) > 2) list?.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(2)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                }
            }
            // The card totals every entry of the server's ledger home.
            frames({ texts(activity).containsAll(listOf("Wallet balance", "₹300", "Recharge", "Transactions", "Date", "Type", "Status")) }, false)
        } finally {
            backend.stop()
        }
    }

    private fun nodes(activity: Activity) = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun list(activity: Activity) = nodes(activity).firstOrNull { SemanticsProperties.CollectionInfo in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }

    private fun texts(activity: Activity): List<String> = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun roots(view: View): List<RootForTest> = (view as? RootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
}
