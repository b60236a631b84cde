package com.teltedex.driver.ui.driverLedger

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The recharge plans screen with an amount the driver types: the server's offer for it shows in the
 * offer card, and Proceed opens the confirm sheet with that amount; a number too long for an amount
 * is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RechargeCustomAmountTest {
    private val end = System.currentTimeMillis() + 120_000

    @Test
    fun typedAmountShowsTheServersOfferAndProceedConfirmsThatAmount() {
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            Robolectric.buildActivity(DkrPlansActivity::class.java).setup()
            // The plan the server marks as default is picked as the screen opens.
            composeFrames(end) { texts().containsAll(listOf("Enter amount", "Pay ₹500", "Proceed")) && field()?.config?.get(SemanticsProperties.EditableText)?.text == "500" }
            // The driver types 750, which no plan offers: the stand-in's recharge/custom answer
            // is drawn as the offer card.
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("750"))
            composeFrames(end) { "Get ₹750" in texts() }
            val shown = texts().count { it == "₹750" }
            click("Proceed")
            // The confirm sheet shows the typed amount beside the offer card's.
            composeFrames(end) { "Confirm amount" in texts() }
            assertEquals(shown + 1, texts().count { it == "₹750" })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aPastedNumberTooLongForAnAmountLeavesTheFieldAsItWas() {
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            Robolectric.buildActivity(DkrPlansActivity::class.java).setup()
            composeFrames(end) { field()?.config?.get(SemanticsProperties.EditableText)?.text == "500" }
            // Twenty digits, more than a Long holds, are dropped like any amount of 200000 or more.
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12345678901234567890"))
            composeFrames(end) { true }
            assertEquals("500", field()?.config?.get(SemanticsProperties.EditableText)?.text)
        } finally {
            backend.stop()
        }
    }

    private fun field() = composeNodes().firstOrNull { SemanticsProperties.EditableText in it.config }

    private fun click(text: String) = composeClick(end, text)

    private fun texts() = composeTexts()
}
