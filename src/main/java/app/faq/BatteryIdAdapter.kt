/*
 * Shows battery id strings in a RecyclerView, one inflated item_faq_battery_view row each. If the
 * batteryId child is not found, creating a row fails with a NullPointerException naming that
 * resource. Binding writes the string at the row's position into the row's text.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.r4

class BatteryIdAdapter(
    val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq_battery_view, parent, false)
        val batteryId = n4_2.t(view, R.id.batteryId) as TextView?
        if (batteryId == null) {
            val resourceName = view.resources.getResourceName(R.id.batteryId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = BatteryIdViewHolder(
            r4(view as LinearLayout, batteryId, 17)
        )
        return binding
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from this adapter's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        val binding = (holder as BatteryIdViewHolder).binding
        (binding.c as TextView).setText(items[position])
    }
}
