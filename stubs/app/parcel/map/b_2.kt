// A join: LocationCallback of play-services-location under its shrunk name; a(result) is
// onLocationResult.
package app.parcel.map

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

abstract class b_2 : LocationCallback() {
    abstract fun a(locationResult: LocationResult?)

    override fun onLocationResult(locationResult: LocationResult) = a(locationResult)
}
