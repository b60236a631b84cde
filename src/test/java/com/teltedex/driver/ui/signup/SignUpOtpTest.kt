/*
 * Drives SignUpActivity under Robolectric against a StandInBackend whose URL is written to l0_2.c
 * before any activity is built. The first test types a number and waits for the OTP request to
 * settle. It reads the code the backend issued for that number, tries a wrong code and then the
 * right one, fills the lead sheet, and checks the one lead the backend received. The second test
 * shows the lead sheet by itself and closes it. The polling helpers waitFor and findText come from
 * the referral tests' package.
 */
package com.teltedex.driver.ui.signup

import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.referral.findText
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.DataWithMessageResponse
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import com.teltedex.driver.ui.referral.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.core.os.bundleOf
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** OTP sign-up against the stand-in: an OTP to the typed number, a wrong OTP refused, a right one opens the lead sheet, the lead is sent and thanked. */
@RunWith(RobolectricTestRunner::class)
class SignUpOtpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend. Its URL is
     * assigned while the instance is constructed, before the test builds the activity.
     */
    private val backend: StandInBackend = startBackend(app).also { l0_2.c = it.url }

    /**
     * Stops the backend started for this instance once its test ends.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun otpGoesToTheTypedNumberAndTheRightOneLeadsToTheLead() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // single() fails the test unless the activity holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as SignUpFragment
        activity.findViewById<TextView>(R.id.editText)!!.setText("9123456789")
        activity.findViewById<View>(R.id.submitButton)!!.performClick()
        // The first answer names a new user and the screen asks again: the OTP is the second answer's.
        val answers = activity.forgetPasswordViewModel!!.signUpOtpRequestLiveData
        // Polls until the LiveData holds an ApiSuccess whose DataWithMessageResponse says newUser
        // is false. A null or a different type becomes null through the as? casts, so polling goes
        // on.
        waitFor { ((answers.value?.content as? ApiSuccess<*>)?.data as? DataWithMessageResponse)?.data?.userInfo?.newUser == false }
        // getValue throws if the backend issued no code for this number, which fails the test when
        // the OTP went to another number.
        val otp = backend.otps.getValue("9123456789")

        activity.findViewById<TextView>(R.id.otpEdt)!!.setText("000000")
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // Waits for the refusal text anywhere in the window's view tree, then asserts that it is
        // there.
        waitFor { findText(activity.window.decorView, "Invalid OTP") != null }
        assertNotNull(findText(activity.window.decorView, "Invalid OTP"))
        // A refused code must not show the SuccessBottomSheet under the fragment's child manager.
        assertNull(fragment.childFragmentManager.findFragmentByTag(SuccessBottomSheet::class.java.name))

        activity.findViewById<TextView>(R.id.otpEdt)!!.setText(otp)
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // A non-null binding means the lead sheet's view has been created, so its fields can be
        // set.
        waitFor { fragment.bottomSheet?.binding != null }
        val sheet = fragment.bottomSheet!!
        // Sets the vehicle type on the sheet directly rather than picking it through its UI.
        sheet.selectedVehicleType = VehicleType("E-Auto", "E-Auto")
        sheet.binding!!.etName.setText("Ravi")
        sheet.binding!!.btnSubmit.performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag(SuccessBottomSheet::class.java.name) != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag(SuccessBottomSheet::class.java.name))
        // single() requires that exactly one lead reached the backend.
        val lead = backend.leads.single()
        // Reads the mobile, name, vehicleType and uuid fields of the lead in that order and
        // compares them with the typed values and the fragment's userUuid.
        assertEquals(listOf("9123456789", "Ravi", "E-Auto", fragment.userUuid), listOf("mobile", "name", "vehicleType", "uuid").map { lead.get(it).asString })
    }

    @Test
    fun closingTheLeadSheetWithoutALeadEndsSignUp() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as SignUpFragment
        // The sheet as SignUpResultHandler kind 0 shows it, over the sign-up form.
        val sheet = DriverLeadBottomSheet().apply { arguments = bundleOf("vehicleList" to arrayListOf(VehicleType("E-Auto", "E-Auto"))) }
        // Shown under the fragment's child fragment manager with the tag "lead".
        sheet.show(fragment.childFragmentManager, "lead")
        // Runs the pending main-looper work so the sheet's view and binding exist before the close
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding!!.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the sheet without a lead finishes the activity, and the backend receives no
        // lead.
        assertTrue(activity.isFinishing)
        assertTrue(backend.leads.isEmpty())
    }
}
