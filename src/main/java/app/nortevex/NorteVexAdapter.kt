/*
 * Lists transactions, one card per entry, showing partner id and name, net price, a formatted
 * time, and two nested horizontal lists of received and issued battery strings. onCreateViewHolder
 * inflates the card, checks each required child in turn and packs them into a ListItemBinding.
 * onBindViewHolder fills that binding from the transaction at the position and builds fresh
 * BatteryListAdapter instances for the nested lists. The context field is captured during view
 * creation and read during binding, so binding relies on a holder having been created first, which
 * RecyclerView does before any bind.
 */
package app.nortevex

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.ListItemBinding
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.Transactions
import com.google.android.gms.internal.measurement.n4_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NorteVexAdapter(
    val transactions: List<Transactions>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten with the parent's context on every holder creation; being lateinit, reading it
     * before the first onCreateViewHolder throws.
     */
    lateinit var context: Context
    /**
     * Both adapter fields are replaced on each bind that has batteries, so they refer only to the
     * nested lists of the most recently bound row.
     */
    lateinit var batteryReceivedAdapter: BatteryListAdapter
    lateinit var batteryIssuedAdapter: BatteryListAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_swap_history, parent, false)

        // Resolve every child view; the first one missing is reported below.
        var missingId = R.id.batteriesIssuedList
        // missingId is set before each lookup, so when a lookup returns null the chain stops with
        // missingId naming that child; if driverName is absent, for example, the thrown message
        // names driverName.
        val batteriesIssuedList = n4_2.t(view, R.id.batteriesIssuedList) as RecyclerView?
        if (batteriesIssuedList != null) {
            missingId = R.id.driverId
            val driverId = n4_2.t(view, R.id.driverId) as TextView?
            if (driverId != null) {
                missingId = R.id.driverName
                val driverName = n4_2.t(view, R.id.driverName) as TextView?
                if (driverName != null) {
                    missingId = R.id.inputContainer
                    val inputContainer = n4_2.t(view, R.id.inputContainer) as CardView?
                    if (inputContainer != null) {
                        missingId = R.id.noIssuesBatteryList
                        val noIssuesBatteryList = n4_2.t(view, R.id.noIssuesBatteryList) as TextView?
                        if (noIssuesBatteryList != null) {
                            missingId = R.id.noReceivedBatteryList
                            val noReceivedBatteryList = n4_2.t(view, R.id.noReceivedBatteryList) as TextView?
                            if (noReceivedBatteryList != null) {
                                missingId = R.id.priceTxt
                                val priceTxt = n4_2.t(view, R.id.priceTxt) as TextView?
                                if (priceTxt != null) {
                                    missingId = R.id.receivedBatteryList
                                    val receivedBatteryList = n4_2.t(view, R.id.receivedBatteryList) as RecyclerView?
                                    if (receivedBatteryList != null) {
                                        missingId = R.id.timeTxt
                                        val timeTxt = n4_2.t(view, R.id.timeTxt) as TextView?
                                        if (timeTxt != null) {
                                            // The root view is cast to LinearLayout, so a layout
                                            // whose root is another type fails here with
                                            // ClassCastException.
                                            val binding = ListItemBinding(
                                                view as LinearLayout, batteriesIssuedList, driverId, driverName,
                                                inputContainer, noIssuesBatteryList, noReceivedBatteryList,
                                                priceTxt, receivedBatteryList, timeTxt
                                            )
                                            return NorteVexViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NorteVexViewHolder

        val binding = viewHolder.binding

        binding.txtDriverId.text = transactions[position].partnerId
        binding.txtDriverName.text = transactions[position].partnerName
        // The price goes through toInt before the rupee sign is prefixed, so no decimal part is
        // shown.
        binding.txtPrice.text = "₹ " + transactions[position].netPrice.toInt()

        @SuppressLint("SimpleDateFormat")
        val simpleDateFormatToString =
            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Pinning the parser to GMT makes the quoted Z, which the pattern matches only as a
        // literal, mean UTC; a time string that does not match the pattern, such as one without
        // milliseconds, makes parse throw ParseException.
        simpleDateFormatToString.timeZone = TimeZone.getTimeZone("GMT")
        val date = simpleDateFormatToString.parse(transactions[position].time)
        // The output formatter keeps the device's default time zone and a 12-hour clock with US
        // AM/PM markers, so 14:05:00.000Z shows as 02:05 PM on a device set to UTC.
        val sdf = SimpleDateFormat("hh:mm a", Locale.US)
        binding.txtTime.text = sdf.format(date!!)

        // Both visibilities are set in each branch because holders are recycled: a holder last
        // bound to a row with batteries must hide its list again for a row without them.
        if (transactions[position].batteriesReceived.isNotEmpty()) {
            binding.noReceivedBatteryList.visibility = View.GONE
            binding.receivedBatteryList.visibility = View.VISIBLE
            // A new layout manager and adapter are made on every bind, so the nested list always
            // shows exactly this transaction's strings.
            binding.receivedBatteryList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.receivedBatteryList.setHasFixedSize(true)
            val list = transactions[position].batteriesReceived
            batteryReceivedAdapter = BatteryListAdapter(list, true)
            binding.receivedBatteryList.adapter = batteryReceivedAdapter
            batteryReceivedAdapter.notifyDataSetChanged()
        } else {
            binding.receivedBatteryList.visibility = View.GONE
            binding.noReceivedBatteryList.visibility = View.VISIBLE
        }


        // Follows the same pattern as the received list, using the issued strings,
        // batteriesIssuedList and the noIssuesBatteryList placeholder.
        if (transactions[position].batteriesIssued.isNotEmpty()) {
            binding.noIssuesBatteryList.visibility = View.GONE
            binding.batteriesIssuedList.visibility = View.VISIBLE
            binding.batteriesIssuedList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.batteriesIssuedList.setHasFixedSize(true)
            val list = transactions[position].batteriesIssued
            batteryIssuedAdapter = BatteryListAdapter(list, false)
            binding.batteriesIssuedList.adapter = batteryIssuedAdapter
            batteryIssuedAdapter.notifyDataSetChanged()
        } else {
            binding.batteriesIssuedList.visibility = View.GONE
            binding.noIssuesBatteryList.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = transactions.size
}
