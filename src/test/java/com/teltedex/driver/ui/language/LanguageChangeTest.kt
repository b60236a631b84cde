/*
 * Drives a language change from start to finish: the login screen's language switch starts
 * ChangeLanguageActivity, the test picks "hi" and submits, and a login screen rebuilt from the
 * returned intent shows the strings the backend serves for that language. The api_token that
 * startBackend stores is removed before the first login screen is built, so that screen starts
 * with no token stored.
 */
package com.teltedex.driver.ui.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.driverLedger.composeClick
import com.teltedex.driver.ui.driverLedger.composeFrames
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.findText
import com.teltedex.driver.ui.referral.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Choosing a language from the login screen's switch: the server's list, a pick, and the login screen in the picked strings. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set at the start of the test and stopped by tearDown, so each run gets its own backend.
     */
    private lateinit var backend: StandInBackend

    @After
    fun tearDown() = backend.stop()

    @Test
    fun languagePickedOnTheLoginScreenGivesTheLoginItsStrings() {
        backend = startBackend(app).also { l0_2.c = it.url }
        // Only the keys checked at the end get Hindi values, and each one is compared with a login
        // view's text after the switch.
        backend.languageStrings["hi"] = mapOf("hello_login" to "Namaste, log in", "login_by_driver_id" to "Driver ki ID", "driver_id" to "ID likhen", "get_otp" to "OTP lo")
        i4_2.d.edit().remove("api_token").commit()
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        // binding is nullable, so !! fails the test at once if the view binding is not set after
        // setup().
        login.binding!!.swapLang.performClick()
        // nextStartedActivity returns the next recorded intent and removes it. The same intent
        // then builds the language screen, so that screen gets whatever the login screen put into
        // it.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ChangeLanguageActivity::class.java.name, intent.component?.className)

        // The list's loading spinner animates for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java, intent).setup().get()
        // One deadline, 60 s ahead, is shared by both clicks and the frame loop, so all three
        // steps together get 60 s.
        val end = System.currentTimeMillis() + 60_000
        composeClick(end, "hi")
        composeClick(end, "Submit")
        var next: android.content.Intent? = null
        // The lambda keeps the first intent it sees. ?: next stops a later null read from clearing
        // it, and the loop ends as soon as one is stored.
        composeFrames(end) { next = shadowOf(screen).nextStartedActivity ?: next; next != null }
        assertEquals(LoginActivityV2::class.java.name, next!!.component?.className)
        // Built from the returned intent rather than from a new one, so the second login screen
        // starts the way the language screen asked.
        val again = Robolectric.buildActivity(LoginActivityV2::class.java, next).setup().get()
        assertEquals("Namaste, log in", again.binding!!.title.text.toString())
        // Texts the layout sets: a tab, a hint, the Get OTP label.
        assertEquals("Driver ki ID", again.binding!!.driverIdBtn.text.toString())
        assertEquals("ID likhen", again.binding!!.driverIdEdt.hint.toString())
        assertNotNull(findText(again.binding!!.btnGetOtp, "OTP lo"))
    }
}
