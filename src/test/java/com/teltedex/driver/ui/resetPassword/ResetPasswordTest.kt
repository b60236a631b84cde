/*
 * Follows a login that the backend answers with a reset demand, through ResetPasswordActivity. The
 * masked mobile number is tapped in its Compose list, the OTP fragment receives the backend's
 * code, and EnterNewPasswordSheet sets the new password on the backend's driver. Setting
 * mustResetPassword on the first driver is what turns an ordinary id-and-password login into a
 * start of ResetPasswordActivity. Each screen is reached by waitFor on the fragment manager or a
 * binding, because every step waits on an answer from the backend's own threads.
 */
package com.teltedex.driver.ui.resetPassword

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A login the server answers with a reset demand: the number is chosen, its OTP checked, and a new password set. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend: StandInBackend = startBackend(app)

    @After
    fun tearDown() = backend.stop()

    /**
     * Searches the view tree depth first for the first view that is a Compose root, so its
     * semantics can be read directly.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun loginDemandingAResetSendsTheOtpToTheChosenNumberAndSetsTheNewPassword() {
        i4_2.d.edit().remove("api_token").commit()
        l0_2.c = backend.url
        val driver = backend.drivers.first().apply { mustResetPassword = true }
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        login.binding!!.driverIdEdt.setText(driver.id.removePrefix("D"))
        login.binding!!.passwordEdt.setText(driver.password)
        login.binding!!.btnLogin.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, intent.component?.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        // Keeps the first two and last two digits with six X between them. For example, 9876543210
        // becomes 98XXXXXX10.
        val masked = driver.mobile.take(2) + "XXXXXX" + driver.mobile.takeLast(2)
        waitFor { composeRoot(reset.window.decorView) != null }
        // Merged nodes are searched so that the text and the click action sit on the same node.
        // The node picked must show the masked number and must accept a click.
        val number = composeRoot(reset.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == masked } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // Calls the node's click action directly, the same action a tap on that row would trigger.
        number.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { reset.supportFragmentManager.findFragmentById(reset.binding.fragmentContainer.id) is ResetPasswordEnterOtpFragment }
        val otpScreen = reset.supportFragmentManager.findFragmentById(reset.binding.fragmentContainer.id) as ResetPasswordEnterOtpFragment
        // The fragment can be attached before its view exists, so the binding is waited for
        // separately.
        waitFor { otpScreen.binding != null }
        // A complete OTP submits itself.
        otpScreen.binding!!.otpView.setOTP(backend.otps.getValue(driver.mobile))
        waitFor { reset.supportFragmentManager.findFragmentByTag(EnterNewPasswordSheet::class.java.name) != null }
        val sheet = reset.supportFragmentManager.findFragmentByTag(EnterNewPasswordSheet::class.java.name) as EnterNewPasswordSheet
        waitFor { sheet.binding != null }
        sheet.binding!!.inputField.setText("fresh77")
        (sheet.binding!!.ninth as TextView).setText("fresh77")
        // Editing the new password after a match makes them differ again: submit is off until they match.
        sheet.binding!!.inputField.setText("fresh78")
        // Checked straight after setText with no looper idle, so the button must already follow
        // the text change at this point.
        assertEquals(false, sheet.binding!!.btnSubmit.isEnabled)
        sheet.binding!!.inputField.setText("fresh77")
        // Submits only after the two fields match again.
        sheet.binding!!.btnSubmit.performClick()
        // Passes once the backend has stored the new password for this driver. The next line then
        // requires mustResetPassword to have been cleared too.
        waitFor { driver.password == "fresh77" }
        assertEquals(false, driver.mustResetPassword)
    }
}
