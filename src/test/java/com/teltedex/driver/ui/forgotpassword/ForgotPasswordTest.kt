package com.teltedex.driver.ui.forgotpassword

import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.referral.findText
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password from the login screen, and a new password set with an OTP, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend: StandInBackend = startBackend(app).also { l0_2.c = it.url }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun unknownDriverIdShowsTheServersError() {
        i4_2.d.edit().remove("api_token").commit()
        val activity = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        activity.findViewById<TextView>(R.id.driverIdEdt)!!.setText("999")
        activity.findViewById<View>(R.id.forgotPassword)!!.performClick()
        val root = activity.window.decorView
        waitFor { findText(root, "No driver with id D999") != null }
        assertNotNull(findText(root, "No driver with id D999"))
    }

    @Test
    fun newPasswordIsSetOnlyWhenBothFieldsMatch() {
        val driver = backend.drivers.first()
        backend.otps[driver.mobile] = "123456"
        val intent = Intent(app, NewPasswordActivity::class.java)
            .putExtra("driver_id", driver.id).putExtra("mobile", driver.mobile).putExtra("otp", "123456")
        val activity = Robolectric.buildActivity(NewPasswordActivity::class.java, intent).setup().get()
        val one = activity.findViewById<TextView>(R.id.passwordEdtOne)!!
        val two = activity.findViewById<TextView>(R.id.passwordEdtTwo)!!
        one.setText("fresh99")
        two.setText("fresh98")
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertEquals(activity.getString(R.string.password_confirm_password_not_match), activity.binding.contentLayout.error)

        two.setText("fresh99")
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitFor { driver.password == "fresh99" }
        assertEquals("fresh99", driver.password)
    }
}
