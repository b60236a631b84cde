/*
 * Fills one expandable card per NearestStation with its id, name, battery count, distance, status,
 * demand and new-station badges, and a tinted waiting-time label. Map and call taps go to
 * StationClickListener, which reaches the host NearestFragmentHolder through the actions field,
 * while the arrow uses ItemClickListener with code 2. expandedPosition names the single row whose
 * detail container is open, and each bind compares its own position against it.
 */
package app.nearest

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.databinding.ItemNearesListViewBinding
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.fragment.NearestFragmentHolder
import app.ui.list.ItemClickListener

class NearestStationAdapter(
    private val stations: List<NearestStation>,
    val actions: NearestFragmentHolder,

) : RecyclerView.Adapter<NearestStationViewHolder>() {

    /**
     * -1 matches no position, so all rows start collapsed, and at most one row can equal this
     * value at a time.
     */
    var expandedPosition = -1

    override fun getItemCount(): Int {
       return this.stations.size
    }

    override fun onBindViewHolder(holder: NearestStationViewHolder, position: Int) {
        holder.binding.apply {
                val item= stations[position]
            stationIdTxt.text = item.partnerId
            stationNameTxt.apply {
                text = item.partnerName
                // Selecting the view lets a marquee ellipsis, if the layout sets one, scroll a
                // long name.
                isSelected = true
            }
            stationAddress.text = item.partnerName
            // Rows are recycled, so each optional view is reset here and shown only when its
            // condition holds. Without the reset, a row could keep a badge from the station it
            // last showed.
            batteryCountTxt.visibility = View.GONE
            if (item.isHighDemand){
                demandViewTxt.visibility = View.VISIBLE
            }else{
                demandViewTxt.visibility = View.GONE
            }
            if (item.isNew){
                newStationView.visibility = View.VISIBLE
            }else{
                newStationView.visibility = View.GONE
            }
            if (item.availableBatteries>0){
                batteryCountTxt.text = item.availableBatteries.toString()
                batteryCountTxt.visibility = View.VISIBLE
            }
            // For example, a distance of 2.5 is shown as 2.5 KM.
            distanceTxt.text = "${item.distance} KM"
            stationDuration.text = item.statusDescription
            waitingTimeTxt.visibility = View.GONE
            if (item.waitingTime!=null){
                waitingTimeTxt.apply {
                    text = item.waitingTime
                    isSelected=true
                    visibility = View.VISIBLE
                    // The tint is picked by exact match on the waiting-time text: each of the two
                    // literal strings has its own colour, and any other text gets the third.
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor(when(item.waitingTime){
                        "\u0915\u094b\u0908 \u0907\u0902\u0924\u091c\u093c\u093e\u0930 \u0928\u0939\u0940\u0902" -> "#D8F1E0"
                        "\u091c\u093c\u094d\u092f\u093e\u0926\u093e \u0907\u0902\u0924\u091c\u093c\u093e\u0930" -> "#FFDAD9"
                        else -> "#FFF7CC"
                    }
                    ))
                }
            }
            // Only the exact lowercase value closed gives the grey Closed style; every other
            // status, null included, is drawn as Open.
            if (item.status=="closed"){
                stationStatusView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F1F2F8"))
                stationStatus.apply {
                    setBackgroundResource(R.drawable.draw_gray_80_view)
                    compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#595D7B"))
                    setTextColor(Color.parseColor("#595D7B"))
                    text = "Closed"
                }
            }else{
                stationStatus.apply {
                    text = "Open"
                    stationStatusView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5F6F6"))
                    setBackgroundResource(R.drawable.draw_interactive_80_view)
                    compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#2D9592"))
                    setTextColor(Color.parseColor("#2D9592"))
                }
            }
            // Action code 0 opens directions and code 1 dials; the listener gets the whole
            // station, not its position.
            mapImg.setOnClickListener(StationClickListener(this@NearestStationAdapter,item,0))
            // A mobile number of 0 stands for none, and INVISIBLE keeps the icon's space so the
            // row layout does not shift.
            if (item.partnerMobile ==0L){
                if (callIcon.visibility!= View.INVISIBLE){
                    callIcon.visibility= View.INVISIBLE
                }

            }else{
                callIcon.visibility = View.VISIBLE
            }
            callIcon.setOnClickListener(StationClickListener(this@NearestStationAdapter,item,1))
            // Unlike the other buttons, this listener receives the position bound now, which is
            // the value expandedPosition is compared with below.
            actionView.setOnClickListener(ItemClickListener(this@NearestStationAdapter,position,2))
            if (expandedPosition == position) {
                actionView.setImageResource(R.drawable.ic_up_24_outline_icon)
                detailedContainer.visibility = View.VISIBLE

            } else {
                detailedContainer.visibility = View.GONE
                actionView.setImageResource(R.drawable.ic_down_24_outline_icon)
            }
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearestStationViewHolder {
        val binding = ItemNearesListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NearestStationViewHolder(binding)
    }
}

class NearestStationViewHolder(val binding: ItemNearesListViewBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TAG = "NearestStationViewHolder"
    }
}
