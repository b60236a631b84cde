/*
 * Binds each Pending referral record to the same ReferralBinding row layout the earned list uses,
 * styled differently. The background becomes a yellow corner drawable and the price is removed
 * from the layout. Only the mobile number, the creation day and the name are shown.
 */
package app.referral.adapter

import android.support.v4.media.ReferralBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.referralHistory.Pending
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PendingAdapter(val items: List<Pending>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        parent.context
        ReferralBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        ).apply {
            return PendingViewHolder(this)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingViewHolder).binding.apply {
            // The background is set on every bind, so any row this adapter binds carries the
            // pending styling.
            container.setBackgroundResource(R.drawable.draw_yellow_corner_view)
            mobile.text = items[position].mobile
            // GONE rather than INVISIBLE, so the price field takes no space in the row.
            price.visibility = View.GONE
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

            sdf.timeZone = TimeZone.getTimeZone("GMT")
            // Same conversion as the earned list: a GMT timestamp with milliseconds becomes a
            // day.month.year string.
            val date: Date = sdf.parse(items[position].createdAt)
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            this.date.text = simpleDateFormat.format(date)
            // A null or empty name falls back to a dash.
            name.text =
                if (items[position].name.isNullOrEmpty()) "-" else items[position].name.toString()
        }
    }
}
