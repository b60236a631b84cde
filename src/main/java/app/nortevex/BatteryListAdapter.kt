/*
 * Shows each string of items as one row in a RecyclerView: onCreateViewHolder inflates the row and
 * wraps it with its text view in a BatteryViewHolder, and onBindViewHolder puts the string at the
 * bound position into that text view.
 */
package app.nortevex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.common.reflect.w_2

class BatteryListAdapter(
    val items: List<String>,
    val received: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_batteries_received_view, parent, false)
        val layout = view as RelativeLayout
        // A null result means the row has no itemName child, so creation stops with a
        // NullPointerException naming that id's resource.
        val itemName = n4_2.t(view, R.id.itemName) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.itemName)
            )
        return BatteryViewHolder(this, w_2(layout, layout, itemName, 22))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BatteryViewHolder).binding.d as TextView).text = items[position]
    }

    override fun getItemCount(): Int = items.size

}
