// Stand-in for the Places SDK's autocomplete (not served). IntentBuilder builds the request for
// the autocomplete screen (mode, fields and countries as extras; no such screen runs here). The
// picked place's position comes in the result's "latitude" and "longitude" extras; without them it
// has none.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("latitude") && intent.hasExtra("longitude"))
            LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        else null
        return Place(latLng)
    }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var countries: List<String> = emptyList()

        fun setCountries(countries: List<String>): IntentBuilder {
            this.countries = countries
            return this
        }

        fun build(context: Context): Intent = Intent("com.google.android.libraries.places.AUTOCOMPLETE")
            .setPackage(context.packageName)
            .putExtra("mode", mode.name)
            .putStringArrayListExtra("fields", ArrayList(fields.map { it.name }))
            .putStringArrayListExtra("countries", ArrayList(countries))
    }
}
