// A join: LocationRequest.Builder of play-services-location under its shrunk name; a_2 is the
// priority, d(..) the shortest update interval, a() builds.
package app.parcel.map

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

class c_2(intervalMillis: Long) {
    private val builder = LocationRequest.Builder(intervalMillis)

    @JvmField
    var a_2: Int = Priority.PRIORITY_BALANCED_POWER_ACCURACY

    fun d(minUpdateIntervalMillis: Long): c_2 {
        builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis)
        return this
    }

    fun a(): LocationRequest = builder.setPriority(a_2).build()
}
