/*
 * Drives sign-up from the login screen through the OTP step until the sign-up fragment opens its
 * driver-lead sheet, then checks that sheet against the backend from startBackend. Each tap that
 * reaches the backend answers later, so every step waits with waitFor before the next one reads
 * the result. The city popup and the vehicle rows are driven by creating and binding view holders
 * by hand on the lists' own adapters, so nothing depends on the lists being laid out. The lead the
 * backend stores is finally read back field by field.
 */
package com.teltedex.driver.ui.driverlead

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.teltedex.driver.R
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.signup.SignUpActivity
import com.teltedex.driver.ui.signup.SignUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lead sheet as sign-up from the login screen opens it, against the stand-in backend: submit
 * waits for a name, the city field searches the server's cities, and the lead carries the picks.
 */
@RunWith(RobolectricTestRunner::class)
class DriverLeadSheetTest {

    @Test
    fun freshSheetWaitsForANameAndItsCitySearchReachesTheLead() {
        // The backend's url goes into l0_2.c before any activity is built, and the backend is
        // stopped at the end of the test.
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        // commit writes the removal at once, before the login screen is built below.
        i4_2.d.edit().remove("api_token").commit()
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        // The sign-up tap only records a started intent; Robolectric does not launch it, so the
        // intent is taken from the login activity's shadow and built by hand.
        login.binding!!.clSignUp.performClick()
        val activity = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // single() throws if the activity holds no fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.single() as SignUpFragment
        activity.findViewById<TextView>(R.id.editText)!!.setText("9123456789")
        activity.findViewById<View>(R.id.submitButton)!!.performClick()
        // The backend keeps each OTP under its number, so a non-null entry shows the submit's
        // request has arrived.
        waitFor { backend.otps["9123456789"] != null }
        activity.findViewById<TextView>(R.id.otpEdt)!!.setText(backend.otps["9123456789"])
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // The sheet's binding stays null until its view exists.
        waitFor { fragment.bottomSheet?.binding != null }
        val sheet = fragment.bottomSheet!!
        // With the name still empty, submit starts disabled.
        assertFalse(sheet.binding!!.btnSubmit.isEnabled)

        // The sheet asks for all cities; the popup's search asks the server again and lists its answer.
        val city = sheet.binding!!.iconView as BSCustomSearchableEdittext
        // Waits until pendingItems holds every city, so the later check on pendingItems reflects
        // the search and not this first load.
        waitFor { sheet.pendingItems.size == backend.cities.size }
        city.binding.editText.performClick()
        (city.searchBinding!!.secondaryView as TextInputEditText).setText("pu")
        (city.searchBinding!!.labelView as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // Of the backend's cities, only Pune is expected to match "pu".
        waitFor { sheet.pendingItems.map { it.label } == listOf("Pune") }
        val list = city.searchBinding!!.containerView as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Position 0 is the only search result, Pune; the holder is created with view type 0,
        // bound by hand, and its view clicked to pick the city.
        adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0) }.itemView.performClick()

        // A name with no vehicle row tapped: submit keeps the sheet and sends nothing.
        sheet.binding!!.etName.setText("Ravi")
        sheet.binding!!.btnSubmit.performClick()
        // The sheet is still added, so it was not dismissed, and the backend received no lead.
        assertTrue(sheet.isAdded && backend.leads.isEmpty())

        val rows = sheet.binding!!.containerView as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val vehicles = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds position 1 of the vehicle rows and taps its llParent view; the lead below carries
        // this row's value, E-Auto.
        vehicles.onCreateViewHolder(rows, 0).also { vehicles.onBindViewHolder(it, 1) }.itemView.findViewById<View>(R.id.llParent)!!.performClick()
        sheet.binding!!.etName.setText("Ravi")
        assertTrue(sheet.binding!!.btnSubmit.isEnabled)
        sheet.binding!!.btnSubmit.performClick()
        waitFor { backend.leads.isNotEmpty() }
        // Reads the three keys of the one stored lead as strings, in the order of the expected
        // list.
        assertEquals(listOf("Ravi", "Pune", "E-Auto"), listOf("name", "cityName", "vehicleType").map { backend.leads.single().get(it).asString })
        backend.stop()
    }
}
