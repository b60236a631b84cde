/*
 * Runs driver-id login through the login screen's views. A wrong password shows the server's error
 * and leaves i4_2.D() empty. The right password starts MainActivity, which then shows a terms
 * dialog whose positive button marks the driver as having accepted. The backend is created in a
 * field initializer, so each test instance starts its own and tearDown stops it. Both api_token
 * and read_terms_condition are removed first, so login and the terms dialog start with neither
 * value stored.
 */
package com.teltedex.driver.ui.login

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Login with driver id and password on the login screen, then the terms the main screen asks for. */
@RunWith(RobolectricTestRunner::class)
class LoginByIdTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend: StandInBackend = startBackend(app)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun wrongPasswordIsRefusedRightOneOpensMainWhereTheTermsAreAccepted() {
        i4_2.d.edit().remove("api_token").remove("read_terms_condition").commit()
        l0_2.c = backend.url
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        val binding = login.binding!!
        // Driver-id mode must show the login button and hide the Get OTP button, which makes sure
        // the id flow is the one under test.
        binding.driverIdBtn.performClick()
        assertTrue(binding.btnLogin.isShown && !binding.btnGetOtp.isShown)
        // The screen puts the "D" of the id in front itself.
        binding.driverIdEdt.setText(backend.drivers.first().id.removePrefix("D"))
        binding.passwordEdt.setText("wrong")
        binding.btnLogin.performClick()
        // waitFor idles the main looper until the error shows, because the answer comes back on
        // the backend's own threads.
        waitFor { binding.errorText.isShown }
        assertEquals("Invalid driver id or password", binding.errorText.text.toString())
        assertEquals("", i4_2.D())

        binding.passwordEdt.setText(backend.drivers.first().password)
        binding.btnLogin.performClick()
        // peek leaves the intent in place, so the next line can take it and check its class.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(i4_2.D().startsWith("Bearer "))

        // The stored driver info carries terms not yet accepted: the main screen asks for them.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Taken from ShadowDialog as the most recent dialog, so it is the one MainActivity showed
        // during setup().
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Passes only after the click's request has reached the backend and set tncAccepted on the
        // first driver.
        waitFor { backend.drivers.first().tncAccepted }
    }
}
