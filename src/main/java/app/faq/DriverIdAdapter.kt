/*
 * Lists driver id strings and moves a tapped driver to the front of the list. The adapter keeps
 * and changes the caller's ArrayList itself, so data returns that same list, and clearing it
 * empties the caller's list too.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2

import vg.DriverItemBinding

class DriverIdAdapter(
    val items: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_driver_view, parent, false)
        // If this lookup returns null, creating the row stops with a NullPointerException naming
        // the driverId resource.
        val driverId = n4_2.t(view, R.id.driverId) as TextView?
        if (driverId == null) {
            val resourceName = view.resources.getResourceName(R.id.driverId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = DriverIdViewHolder(
            DriverItemBinding(14, view as LinearLayout, driverId)
        )
        return binding
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DriverIdViewHolder).binding
        binding.driverId.text = items[position]
        // A tap swaps the tapped entry with the first one, so [A, B, C] with a tap on C at
        // position 2 becomes [C, B, A]. Two rows change, so the whole list is redrawn.
        binding.driverId.setOnClickListener {
            val first = items.get(0)
            items.set(0, items.get(position))
            items.set(position, first)
            notifyDataSetChanged()
        }
    }

    /** The chosen drivers, as the add-ticket sheet reads them. */
    val data: ArrayList<String> get() = items

    /** The drivers field's clear icon: the chosen drivers are cleared. */
    fun onItemClickDriver() {
        items.clear()
        notifyDataSetChanged()
    }
}
