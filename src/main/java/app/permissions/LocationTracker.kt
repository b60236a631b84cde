package app.permissions

import android.content.Context
import android.location.Location
import android.os.Looper
import app.parcel.map.c_2
import com.google.android.gms.internal.location.b_2
import com.teltedex.driver.androidService.LocationResultHandler

/**
 * Asks the fused location client for fixes and hands each one, or the lack of one, to listener.
 */
class LocationTracker(val context: Context, val listener: Listener) {

    interface Listener {
        fun onLocationChanged(location: Location)
        fun onLocationUnavailable()
    }

    fun startTracking() {
        val request = c_2(10000L)
        request.a_2 = 100
        b_2(context).h(request.a(), LocationResultHandler(this, 1), Looper.getMainLooper())
    }
}
