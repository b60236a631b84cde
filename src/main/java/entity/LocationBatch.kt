package entity

import com.google.android.gms.maps.model.LatLng

/**
 * One batch of fixes for table_driver: the points (items) and the fix time, which is also the
 * row's key (id). The location service reads the same fields as locations and time.
 */
data class LocationBatch(val items: ArrayList<LatLng>?, val id: Long) {
    val locations: List<LatLng>?
        get() = items

    val time: Long
        get() = id
}
