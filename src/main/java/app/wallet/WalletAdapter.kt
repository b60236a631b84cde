/*
 * Shows a fixed list of wallet transactions in a RecyclerView. onCreateViewHolder inflates the
 * item layout, finds four TextViews one after another, and wraps them with the root LinearLayout
 * into the h0_2 binding held by a WalletViewHolder. onBindViewHolder parses each item's createdAt
 * as a GMT timestamp, prints it as day.month.year, and fills in type, amount and mode. The amount
 * is colored by whether the type is credit.
 */
package app.wallet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.wallet.Transactions
import com.google.android.gms.internal.measurement.n4_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WalletAdapter(private val items: List<Transactions>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.context
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_wallet, parent, false)
        // Tracks the view id reported when a required child view is missing.
        var missingId = R.id.dateTxt
        // missingId is advanced just before each lookup, so if one fails, the exception names the
        // first missing view; for example, a layout without walletAmt reports R.id.walletAmt.
        val dateTxt = n4_2.t(view, R.id.dateTxt) as TextView?
        if (dateTxt != null) {
            missingId = R.id.timeTxt
            val timeTxt = n4_2.t(view, R.id.timeTxt) as TextView?
            if (timeTxt != null) {
                missingId = R.id.walletAmt
                val walletAmt = n4_2.t(view, R.id.walletAmt) as TextView?
                if (walletAmt != null) {
                    missingId = R.id.walletType
                    val walletType = n4_2.t(view, R.id.walletType) as TextView?
                    if (walletType != null) {
                        val binding = h0_2(view as LinearLayout, dateTxt, timeTxt, walletAmt, walletType, 5)
                        return WalletViewHolder(binding)
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returns null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only WalletViewHolder instances are created above, so this cast holds for holders from
        // this adapter.
        val viewHolder: WalletViewHolder = holder as WalletViewHolder
        val date: Date
        val inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        // The quoted 'Z' is matched as a literal letter, not as a zone, so the GMT zone set above
        // is what makes the time read as UTC. A string not matching the pattern makes parse throw
        // ParseException.
        date = inputFormat.parse(items[position].createdAt)

        // targeted format:
        val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        (viewHolder.binding.c as TextView).setText(outputFormat.format(date))
        (viewHolder.binding.d as TextView).setText(items[position].paymentType)
        (viewHolder.binding.e as TextView).setText("₹ " + items[position].amount)
        (viewHolder.binding.f as TextView).setText(items[position].paymentMode)
        (viewHolder.binding.e as TextView).setTextColor(Color.parseColor("#FF0000"))
        // Red is set unconditionally just above so that a recycled holder that was green goes back
        // to red. Only exact, case-sensitive matches of the English or Hindi credit label turn it
        // green.
        if (items[position].paymentType.equals("credit") || items[position].paymentType.equals("क्रेडिट")) {
            (viewHolder.binding.e as TextView).setTextColor(Color.parseColor("#0EC820"))
        }
    }

    /**
     * The list is fixed at construction, so the count changes only if a new adapter is made.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
