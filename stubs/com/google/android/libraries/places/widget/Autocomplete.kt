// Stand-in for the Places SDK's autocomplete result reader (not served): the picked place's
// position comes in the result's "latitude" and "longitude" extras; without them it has none.
package com.google.android.libraries.places.widget

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

object Autocomplete {
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("latitude") && intent.hasExtra("longitude"))
            LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        else null
        return Place(latLng)
    }
}
