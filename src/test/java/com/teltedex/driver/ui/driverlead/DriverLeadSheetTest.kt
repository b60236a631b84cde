package com.teltedex.driver.ui.driverlead

import com.teltedex.driver.ui.referral.waitFor
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import listeners.DriverLeadSubmitListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lead sheet as sign-up shows it, against the stand-in backend: its city field searches the
 * server's cities, a picked city, the typed name and the tapped vehicle type go to the host.
 */
@RunWith(RobolectricTestRunner::class)
class DriverLeadSheetTest {
    /** The sheet's host, as the sign-up screen is. */
    class Host : Fragment(), DriverLeadSubmitListener {
        var lead: Triple<String, String, VehicleType>? = null
        override fun onSubmit(name: String, city: String, vehicleType: VehicleType) {
            lead = Triple(name, city, vehicleType)
        }
        override fun onSkipEnable() {}
    }

    @Test
    fun citySearchAndSubmitReachTheHost() {
        val backend = StandInBackend().start()
        i4_2.d.edit().putString("custom_base_url", backend.url).commit()
        l0_2.c = backend.url
        val activity = Robolectric.buildActivity(RegisterDriverActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val scooter = VehicleType("Scooter", "scooter")
        val sheet = DriverLeadBottomSheet().apply { arguments = bundleOf("vehicleList" to arrayListOf(VehicleType("Auto", "auto"), scooter)) }
        sheet.show(host.childFragmentManager, "lead")
        shadowOf(Looper.getMainLooper()).idle()
        val city = sheet.binding!!.iconView as BSCustomSearchableEdittext
        // The sheet asks for all cities; a tap on the field lists them.
        waitFor { sheet.pendingItems.size == backend.cities.size }
        city.binding.editText.performClick()
        val list = city.searchBinding!!.containerView as RecyclerView
        assertEquals(backend.cities.size, list.adapter!!.itemCount)

        // The popup's search asks the server again and the list shows what it answers.
        (city.searchBinding!!.secondaryView as TextInputEditText).setText("pu")
        (city.searchBinding!!.labelView as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        waitFor { sheet.pendingItems.map { it.label } == listOf("Pune") }
        val adapter = list.adapter!!
        assertEquals(1, adapter.itemCount)
        val row = adapter.onCreateViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, 0)
        row.itemView.performClick()

        val rows = sheet.binding!!.containerView as RecyclerView
        val vehicleRow = rows.adapter!!.onCreateViewHolder(rows, 0)
        @Suppress("UNCHECKED_CAST")
        (rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(vehicleRow, 1)
        vehicleRow.itemView.findViewById<View>(R.id.llParent)!!.performClick()
        sheet.binding!!.etName.setText("Ravi")
        sheet.binding!!.btnSubmit.performClick()
        assertEquals(Triple("Ravi", "Pune", scooter), host.lead)
        backend.stop()
    }
}
