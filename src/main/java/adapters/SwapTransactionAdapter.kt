/*
 * Shows each Transactions entry as one item_swap_transaction row with four text views: station id,
 * battery id, status and start time. The view holder looks the views up once, when a row is
 * created, and each bind only sets their text.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps.Transactions

/** The swap station's list of the driver's swaps: station, battery, status and start time of each. */
class SwapTransactionAdapter(private val items: List<Transactions>) :
    RecyclerView.Adapter<SwapTransactionAdapter.SwapViewHolder>() {

    /**
     * The !! makes a layout that lacks any of the four ids fail when the row is created, not later
     * when it is bound.
     */
    class SwapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stationId: TextView = view.findViewById<TextView>(R.id.stationIdTxt)!!
        val batteryId: TextView = view.findViewById<TextView>(R.id.batteryIdTxt)!!
        val status: TextView = view.findViewById<TextView>(R.id.swapStatusTxt)!!
        val startedAt: TextView = view.findViewById<TextView>(R.id.startedAtTxt)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwapViewHolder =
        SwapViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_swap_transaction, parent, false))

    override fun onBindViewHolder(holder: SwapViewHolder, position: Int) {
        val item = items[position]
        // The four values are set exactly as the response carries them, with no formatting, so
        // startedAt appears in whatever form the server sends.
        holder.stationId.text = item.stationId
        holder.batteryId.text = item.batteryId
        holder.status.text = item.status
        holder.startedAt.text = item.startedAt
    }

    override fun getItemCount(): Int = items.size
}
