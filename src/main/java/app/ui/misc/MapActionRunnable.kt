/*
 * Reacts to the map camera coming to rest. CAMERA_IDLE stores the camera's centre as the
 * MapsActivity's selectedLocation, and any other actionType copies an f0's camera position into
 * its e state.
 */
package app.ui.misc

import com.teltedex.driver.ui.setaddress.MapsActivity
import com.bs.cards.model.LatLngData
import com.google.maps.android.compose.f0
import maps.CameraIdleListener

class MapActionRunnable(val context: Any, val actionType: Int) : CameraIdleListener {
    companion object{
        const val CAMERA_IDLE = 0
    }
    override fun onCameraIdle() {
        when(actionType){
            // context must match actionType; any other pairing fails the cast with
            // ClassCastException.
            CAMERA_IDLE -> {
                (context as MapsActivity).apply{
                    val latLng = mMap.cameraPosition.target
                    selectedLocation = LatLngData(latLng.latitude, latLng.longitude)
                }
            }
            else -> {
                (context as f0).run {
                    e.a.value = false
                    val positionState = e
                    val cameraPosition = a.cameraPosition
                    positionState.c.value = cameraPosition
                }
            }
        }
    }
}
