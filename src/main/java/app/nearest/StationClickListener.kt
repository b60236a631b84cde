/*
 * Handles the map and call buttons of a station row. Action 0 asks the adapter's holder to open
 * maps from the LocationStore coordinates to the station, and any other code dials the station's
 * number from the holder fragment's context.
 */
package app.nearest

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.fragment.NearestListViewFragment
import com.teltedex.driver.utils.LocationStore

class StationClickListener(
    private val adapter: NearestStationAdapter,
    private val station: NearestStation,
    private val action : Int
): View.OnClickListener {


    override fun onClick(view: View?) {
        when(action){
            0->{
                // Directions from the current location to the station
                adapter.actions.openMaps(
                    LocationStore.latitude, LocationStore.longitude,station.lat,station.lng,
                    NearestListViewFragment.answers
                )
            }
            else->{
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself; for example, a partnerMobile of 12345 becomes tel:12345.
                val dialIntent = Intent()
                dialIntent.action = Intent.ACTION_DIAL
                dialIntent.data = Uri.parse("tel:${station.partnerMobile}")
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a tap that arrives after detachment fails here.
                adapter.actions.fragment.requireContext().startActivity(dialIntent)
            }
        }
    }
}
