package com.bs.cards.nearestMap.fragment

import android.content.Intent
import android.view.View
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Type 0 reruns cluster setup. Any other type opens full-screen Places autocomplete, limited to
 * India.
 */
class NearestMapClickListener(
	val fragment: NearestMapViewFragment,
	val type: Int,
) : View.OnClickListener {
	override fun onClick(p0: View?) {
		when (type) {
			0 -> {
				fragment.setupClusterManager()
			}
			else -> {
				val intent: Intent = Autocomplete.IntentBuilder(
					AutocompleteActivityMode.FULLSCREEN,
					listOf(Place.Field.NAME, Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
				) //Autocomplete mode and fields to return
					.setCountries(listOf("in")) //Restrict results to Indian addresses
					.build(fragment.requireActivity())
				// The picked place comes back through the fragment's placeResultLauncher.
				fragment.placeResultLauncher.launch(intent)
			}
		}
	}
}
