@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.teltedex.driver.ui.driverLedger

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.JsonObject
import com.razorpay.CheckoutActivity
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet ledger home from MainActivity: the server's recharge card, the filter chips, the history
 * rows of the first range, the rows of a range the driver picks in the screen's date filter, and the
 * card's recharge: a plan, Proceed, the confirm sheet's Pay and checkout, which billing answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletLedgerHomeTest {
    private val end = System.currentTimeMillis() + 120_000

    @Test
    fun ledgerHomeShowsTheHistoryOfTheFirstRangeAndOfTheRangePickedInTheDateFilterAndItsRechargeEndsUnpaid() {
        // The list's loading spinner animates for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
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
            // The card totals every entry of the server's ledger home; the rows are those of the
            // first range, yesterday to today.
            frames { texts().containsAll(listOf("Wallet balance", "₹300", "Recharge", "Date", "Type", "Status", "TX2", "TX3")) }
            assertFalse("TX1" in texts())
            // The driver opens the date filter and picks six to four days ago.
            click("Date")
            pick("From", today.minusDays(6))
            pick("To", today.minusDays(4))
            click("Apply")
            frames { "TX1" in texts() && "TX2" !in texts() }
            assertFalse("TX3" in texts())
            // The card's recharge opens the recharge plans through MainActivity's launcher.
            click("Recharge")
            frames { true }
            val plans = shadowOf(activity).nextStartedActivityForResult?.intent
            assertEquals(DkrPlansActivity::class.java.name, plans?.component?.className)
            // The plans screen shows the server's plans.
            val plansActivity = Robolectric.buildActivity(DkrPlansActivity::class.java, plans).setup().get()
            frames { texts().containsAll(listOf("Recharge wallet", "Pay ₹500", "Pay ₹1000", "Proceed")) }
            // A picked plan and Proceed open the confirm sheet with the plan's amount; its Pay opens
            // an order for that amount and the order's checkout.
            click("Pay ₹500")
            click("Proceed")
            frames { texts().containsAll(listOf("Confirm amount", "₹500", "Pay")) }
            click("Pay")
            val started = mutableListOf<Intent>()
            frames {
                generateSequence { shadowOf(plansActivity).nextStartedActivityForResult }.forEach { started += it.intent }
                started.any { it.component?.className == CheckoutActivity::class.java.name }
            }
            assertEquals(listOf(500), backend.orders.values.toList())
            val checkout = started.single { it.component?.className == CheckoutActivity::class.java.name }
            // Billing answers unpaid: checkout returns without a payment, the payment is marked
            // failed, the flow is back on the plans and nothing is credited.
            shadowOf(plansActivity).receiveResult(checkout, Activity.RESULT_CANCELED, Intent())
            val viewModel = ViewModelProvider(plansActivity)[WalletLedgerViewModel::class.java]
            frames { viewModel.paymentStatus.value == false }
            frames { texts().containsAll(listOf("Pay ₹500", "Proceed")) && "Confirm amount" !in texts() }
            generateSequence { shadowOf(plansActivity).nextStartedActivityForResult }.forEach { started += it.intent }
            assertEquals(1, started.count { it.component?.className == CheckoutActivity::class.java.name })
            assertEquals(3, backend.ledger.size)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aLedgerRowFromTheHomeTileShowsItsTitleDescriptionAndSignedAmountAboveItsDateAndId() {
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            backend.homeSections += mapOf("type" to "menu", "data" to listOf(listOf(mapOf("text" to "Ledger",
                "cta" to mapOf("type" to "fragment", "intent" to "WalletLedgerFragment")))))
            val today = LocalDate.now().toString()
            backend.ledger.add(com.google.gson.Gson().fromJson("""{"transactionId":"TX9","dateTime":"$today","driverId":"DRV001",
                "title":"Battery swap","description":"Indiranagar Swap Point","transactionAmount":{"text":"-₹50"}}""", JsonObject::class.java))
            Robolectric.buildActivity(MainActivity::class.java).setup()
            click("Ledger")
            frames { texts().containsAll(listOf("Battery swap", "Indiranagar Swap Point", "-₹50", today, "TX9")) }
            fun top(text: String) = composeNodes().first { text in it.texts() }.boundsInRoot.top
            assertTrue(listOf("Battery swap", "Indiranagar Swap Point", "-₹50").all { top(it) < top(today) && top(it) < top("TX9") })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun inMarathiTheFirstRangeStillBringsItsRows() {
        // Marathi, as the language screen stores it, writes its digits in Devanagari; the range the
        // ledger asks for must not.
        val locale = java.util.Locale.getDefault()
        i4_2.d.edit().putString("app_language", "mr").commit()
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            backend.ledger.add(JsonObject().apply {
                addProperty("transactionId", "TX4")
                addProperty("dateTime", LocalDate.now().toString())
                addProperty("driverId", "DRV001")
            })
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.navigation_wallet_ledger)
            frames { "TX4" in texts() }
        } finally {
            backend.stop()
            i4_2.d.edit().remove("app_language").commit()
            java.util.Locale.setDefault(locale)
        }
    }

    /** Taps the From or To field and sets the platform date dialog it opens. */
    private fun pick(field: String, date: LocalDate) {
        val before = ShadowDialog.getLatestDialog()
        click(field)
        frames { ShadowDialog.getLatestDialog().let { it !== before && it is DatePickerDialog } }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        frames { true }
    }

    private fun click(text: String) = composeClick(end, text)

    private fun frames(done: () -> Boolean) = composeFrames(end, done)

    private fun texts() = composeTexts()
}

/** Clicks the clickable node holding the text, in whichever window it shows. */
internal fun composeClick(end: Long, text: String) {
    composeFrames(end) { composeNodes().any { text in it.texts() } }
    var node: SemanticsNode? = composeNodes().first { text in it.texts() }
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

internal fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts of every window's Compose nodes. */
internal fun composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/**
 * Runs frames until done, failing after the deadline. Robolectric draws no frame, so a list that only
 * asks for a new layout pass (its rows loaded) is measured here, as Compose's own test harness does.
 */
internal fun composeFrames(end: Long, done: () -> Boolean) {
    do {
        check(System.currentTimeMillis() < end) { "not shown: " + composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() } }
        composeRoots().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    } while (!done())
}

/** The semantics nodes of every window's Compose roots (activities, dialogs, sheets). */
internal fun composeNodes(): List<SemanticsNode> = composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

internal fun composeRoots(): List<RootForTest> = WindowManagerGlobal.getInstance().let { windows ->
    windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { roots(it) }
}

private fun roots(view: View): List<RootForTest> = (view as? RootForTest)?.let { listOf(it) }
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

/** A frame at a time (16 ms, laid out as in composeFrames) until [done]; [shown] says what was on screen if it never is. */
internal fun pausedFrames(shown: () -> Any? = { null }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("not done within 60 s; shown: " + shown())
        composeRoots().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}

/** The first Compose root under [view]. */
internal fun composeRoot(view: View): RootForTest? = roots(view).firstOrNull()

/** The clickable Compose node under [view] that shows [text], or holds the text that does. */
internal fun composeButton(view: View, text: String): SemanticsNode? = composeRoot(view)?.semanticsOwner
    ?.getAllSemanticsNodes(mergingEnabled = false)
    ?.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    ?.let { generateSequence(it) { node -> node.parent }.firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null } }
