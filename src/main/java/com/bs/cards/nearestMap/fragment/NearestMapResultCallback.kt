/*
 * Pans the map screen to a place picked in the autocomplete screen, and turns a station into an
 * outside action. As an ActivityResultCallback it reads the place's coordinates and animates the
 * fragment's googleMap there. launchStationAction builds either a directions view or a phone
 * dialer intent.
 */
package com.bs.cards.nearestMap.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.bottomsheet.NearestStationDetailedSheet.Type
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.teltedex.driver.utils.LocationStore

class NearestMapResultCallback(val fragment: NearestMapViewFragment) : ActivityResultCallback<ActivityResult> {
	
	fun launchStationAction(
		station: NearestStation,
		type: Type,
	) {
		// Only Type.map opens directions; every other Type dials the station's partnerMobile.
		if (type == Type.map) {
			// The start point is LocationStore's stored coordinates in "lat,lng" form, for example
			// "12.9,77.6".
			val saddr = "${LocationStore.latitude},${LocationStore.longitude}"
			val daddr = "${station.lat},${station.lng}"
			val intent = Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?saddr=$saddr&daddr=$daddr")
			)
			fragment.startActivity(intent)
		}
		else {
			val intent = Intent(Intent.ACTION_DIAL)
			intent.data = Uri.parse("tel:" + station.partnerMobile)
			fragment.requireContext().startActivity(intent)
		}
	}
	
	override fun onActivityResult(result: ActivityResult) {
		// A cancelled picker or a missing data intent leaves the map untouched.
		if (result.resultCode == Activity.RESULT_OK) {
			val intent: Intent? = result.data
			if (intent != null) {
				val place = Autocomplete.getPlaceFromIntent(intent)
				// A place without coordinates is ignored; otherwise the camera moves with a
				// duration argument of 1000.
				place.latLng?.let {
					fragment.animateToLocation(fragment.googleMap, LatLng(it.latitude, it.longitude), 1000)
				}
			}
		}
	}
}
