/*
 * Handles the map screen's buttons for one MapsActivity. The type fixed at construction decides
 * whether a click recentres the camera, closes the screen or returns the chosen location to the
 * caller.
 */
package app.ui.misc

import android.app.Activity
import android.content.Intent
import android.view.View
import com.teltedex.driver.ui.setaddress.MapsActivity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

class MapActivityClickListener(val activity: MapsActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0: centre on the driver, 1: close, anything else: return the picked location
        when(type){
            1 -> {
                activity.finish()
            }
            // Moves the camera to the coordinates held in the activity's driverCurrentLocation.
            0 -> {
                activity.moveCamera(
                    LatLng(
                        activity.driverCurrentLocation.latitude,
                        activity.driverCurrentLocation.longitude
                    )
                )
            }
            else -> {
                // With no selectedLocation the click does nothing and the screen stays open.
                activity.selectedLocation?.apply {
                    if (!activity.isLocationEdited) {
                        val lat = latitude
                        val long = activity.selectedLocation!!.longitude
                    }
                    val intent = Intent()
                    // The caller receives the location as Gson JSON under the "location" extra
                    // with RESULT_OK, and then the activity finishes.
                    intent.putExtra("location", Gson().toJson(activity.selectedLocation))
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

}
