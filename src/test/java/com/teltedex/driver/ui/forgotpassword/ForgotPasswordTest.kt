/*
 * Follows forgot password from the login screen against a backend that holds drivers, their OTPs
 * and their passwords. The login screen starts ForgotPasswordActivity for a result, and the test
 * builds it from that intent. Inside it, the step fragment in fcForgotPassWord moves from the
 * masked numbers to EnterOtpFragment and then to EnterNewPasswordFragment, and each step is
 * awaited. The password the backend stores is then used to log in, and two more tests cover the
 * server's error for an unknown id and a dropped connection.
 */
package com.teltedex.driver.ui.forgotpassword

import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.referral.findText
import android.app.Application
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import `in`.aabhasjindal.otptextview.OtpTextView
import com.teltedex.driver.ui.referral.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password from the login screen: the driver's numbers, an OTP to the chosen one, a new password that logs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set up when the class is constructed; JUnit constructs a new instance for each test, so each
     * test gets its own backend, and tearDown stops it.
     */
    private val backend: StandInBackend = startBackend(app).also { l0_2.c = it.url }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun unknownDriverIdShowsTheServersError() {
        // commit removes "api_token" at once, before the login screen is built.
        i4_2.d.edit().remove("api_token").commit()
        val activity = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        activity.findViewById<TextView>(R.id.driverIdEdt)!!.setText("999")
        activity.findViewById<View>(R.id.forgotPassword)!!.performClick()
        val root = activity.window.decorView
        // The typed 999 appears in the server's message as D0999.
        waitFor { findText(root, "No driver with id D0999") != null }
        assertNotNull(findText(root, "No driver with id D0999"))
    }

    @Test
    fun anOtpToTheChosenNumberSetsANewPasswordThatLogsIn() {
        i4_2.d.edit().remove("api_token").commit()
        // Driver ids carry a D prefix, which is stripped before typing, as the login field takes
        // the rest.
        val driver = backend.drivers.first()
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        login.binding!!.driverIdEdt.setText(driver.id.removePrefix("D"))
        login.binding!!.forgotPassword.performClick()
        // The screen is started for a result, so the result queue is polled, not the plain one.
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        fun step() = forgot.supportFragmentManager.findFragmentById(R.id.fcForgotPassWord)
        // The driver's number, masked, sends the OTP; a complete OTP submits itself.
        forgot.findViewById<View>(R.id.vMaskedOne)!!.performClick()
        waitFor { (step() as? EnterOtpFragment)?.binding != null }
        ((step() as EnterOtpFragment).binding!!.actionButton as OtpTextView).setOTP(backend.otps.getValue(driver.mobile))
        waitFor { (step() as? EnterNewPasswordFragment)?.binding != null }
        val newPassword = step()!!.requireView()
        // With both password fields empty, submit starts disabled.
        assertFalse(newPassword.findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        // The keyboard's action on the confirmation field sends nothing while the two differ.
        newPassword.findViewById<TextView>(R.id.passwordEdtOne)!!.setText("fresh9")
        // The confirmation field is still empty, so the two entries differ when the keyboard
        // action fires.
        newPassword.findViewById<TextView>(R.id.passwordEdtTwo)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        // A null value means no reset request was made.
        assertNull((step() as EnterNewPasswordFragment).viewModel!!.resetPasswordLiveData.value)
        newPassword.findViewById<TextView>(R.id.passwordEdtOne)!!.setText("fresh99")
        newPassword.findViewById<TextView>(R.id.passwordEdtTwo)!!.setText("fresh99")
        newPassword.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // The activity finishes once the reset succeeds.
        waitFor { forgot.isFinishing }
        // The backend's record for the driver now holds the new password.
        assertEquals("fresh99", driver.password)

        login.binding!!.passwordEdt.setText("fresh99")
        login.binding!!.btnLogin.performClick()
        // Logging in with the new password starts MainActivity.
        waitFor { generateSequence { shadowOf(login).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
    }

    @Test
    fun aLostConnectionWhenSendingTheOtpShowsANetworkFailure() {
        i4_2.d.edit().remove("api_token").commit()
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        login.binding!!.driverIdEdt.setText(backend.drivers.first().id.removePrefix("D"))
        login.binding!!.forgotPassword.performClick()
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        // The backend is stopped after the screen is built but before the OTP is requested, so
        // that request cannot connect.
        backend.stop()
        forgot.findViewById<View>(R.id.vMaskedOne)!!.performClick()
        waitFor { findText(forgot.window.decorView, app.getString(R.string.network_failure)) != null }
    }
}
