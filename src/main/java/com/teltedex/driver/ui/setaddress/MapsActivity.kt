/*
 * Lets the user pick a point on a Google map. The map and the first location fix can arrive in
 * either order, so onMapReady and onLocationChanged each check whether the other has already
 * happened before moving the camera. Tracking only starts after a location permission is granted.
 * Camera-idle handling and the three buttons are handed to MapActionRunnable and
 * MapActivityClickListener objects that are built with this activity.
 */
package com.teltedex.driver.ui.setaddress

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import app.factory.BaseProgressActivity
import app.permissions.LocationTracker
import app.permissions.PermissionRequester
import app.ui.misc.MapActionRunnable
import app.ui.misc.MapActivityClickListener
import com.bs.cards.model.LatLngData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.SupportActivityCallback

/**
 * Picks a location: the map opens on the driver's position, the camera target where it stops is
 * the pick, and "done" returns it as JSON in the "location" extra.
 */
class MapsActivity : BaseProgressActivity(), OnMapReadyCallback, LocationTracker.Listener {
    lateinit var mMap: GoogleMap
    lateinit var fetchLocation: LocationTracker
    /**
     * A time of 0 means no fix has arrived yet, and both camera paths test that.
     */
    var driverCurrentLocation = Location("")
    var selectedLocation: LatLngData? = null
    var isLocationEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        fetchLocation = LocationTracker(this, this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        findViewById<View>(R.id.btnRecenter)!!.setOnClickListener(MapActivityClickListener(this, 0))
        findViewById<View>(R.id.ivClose)!!.setOnClickListener(MapActivityClickListener(this, 1))
        findViewById<View>(R.id.btnDone)!!.setOnClickListener(MapActivityClickListener(this, 2))
        // The permission result comes back through onRequestPermissionsResult with
        // LOCATION_REQUEST_CODE.
        PermissionRequester(
            this,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST_CODE,
            SupportActivityCallback(this, 1)
        ).requestMissingPermissions()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnCameraIdleListener(MapActionRunnable(this, MapActionRunnable.CAMERA_IDLE))
        // This covers the case where the fix arrived before the map was ready.
        if (driverCurrentLocation.time != 0L) {
            moveCamera(LatLng(driverCurrentLocation.latitude, driverCurrentLocation.longitude))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either the fine or the coarse permission being granted is enough to start tracking.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            fetchLocation.startTracking()
        }
    }

    override fun onLocationChanged(location: Location) {
        // This is computed before the overwrite, since afterwards the time is no longer 0.
        val first = driverCurrentLocation.time == 0L
        driverCurrentLocation = location
        // The map opens on the driver's first fix; later fixes leave the camera where the user put it.
        if (first) {
            moveCamera(LatLng(location.latitude, location.longitude))
        }
    }

    /**
     * With no fix, the camera stays where the map put it by default.
     */
    override fun onLocationUnavailable() {
    }

    fun moveCamera(latLng: LatLng) {
        // Before the map is ready this does nothing, and onMapReady catches up from
        // driverCurrentLocation.
        if (::mMap.isInitialized) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    companion object {
        /**
         * This code ties the permission request to its result.
         */
        const val LOCATION_REQUEST_CODE = 101
    }
}
