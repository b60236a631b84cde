/*
 * Collects locations into driverDao and sends them out on a fixed period. onCreate posts a
 * notification and schedules a type 0 DispatchTask every updateIntervalMs milliseconds. Each start
 * command that finds a location permission passes a new LocationResultHandler to b_2.h(), and that
 * handler stores one-point batches filtered through seenTimestamps. Each timer run calls
 * uploadLocations, which sends up to 100 unique points and, on success, deletes the batches sent
 * whole; onDestroy cancels the task and removes the last handler.
 */
package com.teltedex.driver.androidService

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.z0_2

import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.livelocation.LiveLocationRequest
import com.teltedex.driver.data.network.networkDto.request.livelocation.Location
import com.teltedex.driver.repository.LocationBackgroundRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.google.android.gms.internal.location.b_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n4_2
import app.database2.StatementPool
import entity.LocationBatch
import javax.inject.Inject
import app.parcel.map.c_2
import v1.g_2

import java.util.HashSet
import java.util.Timer

import kotlinx.coroutines.e0_2
import kotlinx.coroutines.r0_2

import u1.z_2

class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var driverDao: StatementPool

    @Inject
    lateinit var locationBackgroundRepository: LocationBackgroundRepository

    val lifecycleObserver = LocationIntervalObserver()
    /**
     * DispatchTask posts each upload through this handler so it runs on the main looper.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shared with LocationResultHandler, which skips any fix whose time is already here.
     */
    val seenTimestamps = HashSet<Long>()
    val coroutineScope =
        e0_2.a(n4_2.d())

    val timer = Timer()
    var locationTimerTask: DispatchTask? = null
    /** The client and callback of the updates requested last, removed before the next request and at destroy. */
    var locationClient: b_2? = null
    var locationCallback: LocationResultHandler? = null

    override fun onCreate() {
        super.onCreate()
        z0_2.p.f.a(lifecycleObserver)
        // A location client is created here but not kept
        b_2(this)
        val notificationChannelId = resources.getString(R.string.default_notification_channel_id)
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from API 26; the channel is created before notify so the
        // notification has a channel to post to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b9.b_2.n()
            notificationManager.createNotificationChannel(
                b9.b_2.a(
                    notificationChannelId
                )
            )
        }
        val notification = z_2(this, notificationChannelId).apply {
            e = z_2.b("Voltline - Driver")
            f = z_2.b("Running...")
            s.icon = R.drawable.ic_small_notification_icon
        }

        notificationManager.notify(120, notification.a())
        l2_2.w(this, notification.a())
        // A TimerTask can be scheduled only once, so any old task is cancelled and a new
        // DispatchTask made. updateIntervalMs is read here, so with 60000 the first upload runs
        // after 60 s and then every 60 s, and a later change leaves this schedule alone.
        locationTimerTask?.cancel()
        locationTimerTask = DispatchTask(this)
        timer.schedule(locationTimerTask!!, updateIntervalMs, updateIntervalMs)
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new client and handler are made on every start command; only those made when a
        // permission is granted are stored below.
        val fusedLocationClient = b_2(this)
        val pendingIntentHandler = LocationResultHandler(this)
        val mLocationRequest = c_2(20000L)
        b9.a.h0(100)
        mLocationRequest.a_2 = 100
        mLocationRequest.d(20000)
        // Fine or coarse permission is enough; with neither, no request is made and any earlier
        // request stays in place.
        if (g_2.a(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            g_2.a(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationCallback?.let { locationClient?.removeLocationUpdates(it) }
            fusedLocationClient.h(
                mLocationRequest.a(),
                pendingIntentHandler, Looper.getMainLooper()
            )
            locationClient = fusedLocationClient
            locationCallback = pendingIntentHandler
        }
        // START_STICKY asks the system to restart the service after it is killed, possibly with a
        // null intent, which this method does not read.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        locationTimerTask?.cancel()
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        @JvmField
        val initTrigger = 0

        @JvmField
        var updateIntervalMs: Long = 60000

        fun uploadLocations(
            locationService: LocationService,
            locationBatchList: MutableList<LocationBatch>
        ) {
            // Every point of a batch gets the batch time as ts, and a batch with null locations
            // adds nothing; two batches of one point each give two entries.
            val liveLocationRequestLocationList = mutableListOf<Location>()
            for (locationBatch in locationBatchList) {
                locationBatch.locations?.forEach {
                    liveLocationRequestLocationList.add(
                        Location(
                            lat = it.latitude,
                            lon = it.longitude,
                            ts = locationBatch.time
                        )
                    )
                }
            }

            // With nothing to send, no request is made and the stored batches stay.
            if (liveLocationRequestLocationList.size > 0) {
                // Duplicates are dropped as Location's equals and hashCode decide, and the HashSet
                // order replaces insertion order, so the points cut off below are not chosen by
                // time.
                val uniqueLocationList = HashSet<Location>()
                uniqueLocationList.addAll(liveLocationRequestLocationList)

                liveLocationRequestLocationList.clear()
                liveLocationRequestLocationList.addAll(uniqueLocationList)

                val liveLocationRequest =
                    if (liveLocationRequestLocationList.size > 100)
                        LiveLocationRequest(
                            liveLocationRequestLocationList.subList(0, 100)
                        )
                    else
                        LiveLocationRequest(
                            liveLocationRequestLocationList
                        )

                i4_2.R(
                    locationService.coroutineScope,
                    r0_2.b,
                    null
                ) {
                    locationService.locationBackgroundRepository.pushLiveLocation(
                        liveLocationRequest
                    ).collect {
                        // Only ApiSuccess deletes anything; ApiLoading and any other result leave
                        // every batch stored for the next timer run.
                        when (it) {
                            is ApiLoading -> {
                            }

                            is ApiSuccess -> {
                                // Only the batches sent whole are removed: those past the first 100
                                // locations, or stored while the request ran, wait for the next upload.
                                for (locationBatch in locationBatchList) {
                                    // Each point is rebuilt as a Location with the batch time to
                                    // match the sent entries; a batch with no points passes all()
                                    // and is deleted.
                                    if (locationBatch.locations.orEmpty().all { liveLocationRequest.locations.contains(Location(it.latitude, it.longitude, locationBatch.time)) })
                                        locationService.driverDao.delete.update(locationBatch)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
