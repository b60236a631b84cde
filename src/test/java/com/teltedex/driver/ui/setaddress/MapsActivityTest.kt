/*
 * Tests MapsActivity with no real map. A GoogleMap built over a java.lang.reflect.Proxy delegate
 * keeps its position in the camera field. A proxied ICameraUpdateFactoryDelegate answers
 * newLatLngZoom with a wrapped CameraPosition, which moveCamera unwraps into that field. The test
 * hands the map to onMapReady itself, reads camera to see where the activity moved it, and calls
 * the stored idle listener in place of the camera stopping. Location permissions and
 * b_2.FIX_SETTING are set before each test, and the property is cleared afterwards.
 */
package com.teltedex.driver.ui.setaddress

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.location.b_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.dynamic.IObjectWrapper
import com.teltedex.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The map renders nothing here, so the test stands in for the map's renderer: a map whose camera
 * moves where it is told, handed to MapsActivity.onMapReady as getMapAsync would.
 */
@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    /**
     * Starts at 0,0, so the check in openMap only passes if the activity moves the camera.
     */
    private var camera = CameraPosition(LatLng(0.0, 0.0), 1f, 0f, 0f)
    /**
     * Set when the activity calls setOnCameraIdleListener on the map, so it is null until
     * onMapReady has run.
     */
    private var idleListener: zzp? = null

    /**
     * Each interface call goes to answer with the method's name and its arguments, or an empty
     * array when there are none.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf()) })

    /**
     * Only the three named calls are handled. getCameraPosition reads camera, moveCamera replaces
     * it, and every other call returns null.
     */
    private val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "getCameraPosition" -> camera
            "moveCamera" -> { camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition; null }
            "setOnCameraIdleListener" -> { idleListener = args[0] as zzp; null }
            else -> null
        }
    })

    @Before
    fun setUp() {
        // Only newLatLngZoom is answered, with bearing and tilt fixed at zero. Every other factory
        // call returns null.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
            when (name) {
                "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f))
                else -> null
            }
        })
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The same point that openMap expects as the camera's first target.
        System.setProperty(b_2.FIX_SETTING, "12.97,77.59")
    }

    @After
    fun tearDown() {
        System.clearProperty(b_2.FIX_SETTING)
    }

    /**
     * Each call builds a new activity over the same map and camera, so the second open moves
     * camera back to the fix.
     */
    private fun openMap(): MapsActivity {
        val activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        activity.onMapReady(map)
        // The map opened on the driver's fix.
        assertEquals(LatLng(12.97, 77.59), camera.target)
        return activity
    }

    @Test
    fun doneReturnsTheCameraTargetAsJsonAndCloseReturnsNothing() {
        val activity = openMap()
        // The user drags the map; when the camera stops, its target is the pick.
        camera = CameraPosition(LatLng(12.98, 77.6), 16f, 0f, 0f)
        idleListener!!.zzb()
        activity.findViewById<View>(R.id.btnDone)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The JSON holds the Double values as Kotlin prints them, so 77.6 has no trailing zero.
        assertEquals("""{"latitude":12.98,"longitude":77.6}""", shadowOf(activity).resultIntent.getStringExtra("location"))

        val closed = openMap()
        // Moved away from the fix, so the recentre check can tell whether the button moved it
        // back.
        camera = CameraPosition(LatLng(13.0, 77.0), 16f, 0f, 0f)
        // "Recentre" moves the camera back to the driver.
        closed.findViewById<View>(R.id.btnRecenter)!!.performClick()
        assertEquals(LatLng(12.97, 77.59), camera.target)
        closed.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
        // Close finishes with RESULT_CANCELED and sets no result intent at all.
        assertNull(shadowOf(closed).resultIntent)
    }
}
