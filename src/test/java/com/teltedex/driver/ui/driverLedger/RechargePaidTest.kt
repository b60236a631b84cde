package com.teltedex.driver.ui.driverLedger

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.l0_2
import com.razorpay.CheckoutActivity
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A recharge from the wallet ledger whose order the test marks paid (billing itself answers unpaid):
 * checkout answers paid, the payment is verified by polling its status, the success sheet shows the
 * server's message, the ledger holds the credit, and closing the sheet opens MainActivity's wallet tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RechargePaidTest {
    private val end = System.currentTimeMillis() + 120_000

    @Test
    fun aPaidCheckoutIsVerifiedCreditedAndReturnsToTheWallet() {
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.navigation_wallet_ledger)
            click("Recharge")
            frames { true }
            val plans = shadowOf(activity).nextStartedActivityForResult.intent
            val plansActivity = Robolectric.buildActivity(DkrPlansActivity::class.java, plans).setup().get()
            click("Pay ₹500")
            click("Proceed")
            click("Pay")
            var checkout: Intent? = null
            frames {
                checkout = generateSequence { shadowOf(plansActivity).nextStartedActivityForResult }.map { it.intent }
                    .firstOrNull { it.component?.className == CheckoutActivity::class.java.name } ?: checkout
                checkout != null
            }
            // Only the test marks the order paid; checkout then answers with Razorpay's success code (1).
            val order = backend.orders.keys.single()
            backend.paidOrders.add(order)
            shadowOf(plansActivity).receiveResult(checkout, 1, Intent().putExtra("RESULT",
                """{"razorpay_payment_id":"pay_1","razorpay_order_id":"$order","razorpay_signature":"sig"}"""))
            // The success sheet shows the picked plan and the server's message.
            frames { texts().containsAll(listOf("₹500", "Wallet recharged")) }
            assertEquals(listOf("500"), backend.ledger.map { it.get("cashAmount").asString })
            assertEquals(500.0, backend.wallet.wallet("DRV001").cash, 0.0)
            click("X")
            frames { plansActivity.isFinishing }
            val result = shadowOf(plansActivity)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            shadowOf(activity).receiveResult(plans, result.resultCode, result.resultIntent)
            frames { activity.binding.navView.selectedItemId == R.id.navigation_my_wallet }
        } finally {
            backend.stop()
        }
    }

    private fun click(text: String) = composeClick(end, text)

    private fun frames(done: () -> Boolean) = composeFrames(end, done)

    private fun texts() = composeTexts()
}
