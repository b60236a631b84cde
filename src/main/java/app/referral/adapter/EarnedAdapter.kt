/*
 * Binds each Earned referral record to a row inflated from ReferralBinding, showing the mobile
 * number, a rupee-prefixed price, the creation day and the name.
 */
package app.referral.adapter

import android.support.v4.media.ReferralBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.data.network.networkDto.response.referralHistory.Earned
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EarnedAdapter(val items: List<Earned>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.context
        ReferralBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        ).apply {
            return EarnedViewHolder(this)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EarnedViewHolder).binding.apply {
            mobile.text = items[position].mobile
            price.text = "₹ ${items[position].price}"
            // createdAt is read as an ISO-style timestamp with milliseconds and a literal Z,
            // interpreted in GMT, then re-printed as day.month.year in the device's time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val date: Date = sdf.parse(items[position].createdAt)
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            this.date.text = simpleDateFormat.format(date)
            // A null or empty name is shown as a single dash so the field is never blank.
            name.text =
                if (items[position].name.isNullOrEmpty()) "-" else items[position].name.toString()
        }
    }
}
