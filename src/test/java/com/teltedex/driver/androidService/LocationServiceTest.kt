/*
 * Exercises LocationService through Robolectric's service controller against a StandInBackend: a
 * fix set through the b_2.FIX_SETTING property is stored in the DAO, and DispatchTask runs are
 * started by hand to upload stored batches. settle is the sync point after each step, draining the
 * main looper and then joining the service scope's children, so assertions see finished store and
 * upload work.
 */
package com.teltedex.driver.androidService

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.location.b_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.maps.model.LatLng
import com.teltedex.driver.app.DriverApplication
import entity.LocationBatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The service as the program starts it: Hilt_LocationService injects the DAO and repository, the
 * stand-in device delivers a fix that LocationResultHandler stores, and DispatchTask type 0 (the
 * timer's task) uploads what is stored to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val backend = StandInBackend().start()

    @After
    fun tearDown() {
        backend.stop()
        // The property is global to the JVM, so it is cleared to keep later tests from getting the
        // fix.
        System.clearProperty(b_2.FIX_SETTING)
    }

    // Runs what the main looper holds, then waits for the service's coroutines (store, upload).
    private fun settle(service: LocationService) {
        shadowOf(Looper.getMainLooper()).idle()
        // Joins only the children present when toList runs, so work they launch afterwards is not
        // waited for.
        runBlocking { service.coroutineScope.coroutineContext.job.children.toList().forEach { it.join() } }
    }

    @Test
    fun storedFixesAreUploadedOnceAndDeletedOnlyAfterSuccess() {
        val app = ApplicationProvider.getApplicationContext<DriverApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Refused: no token is stored yet, so the backend answers 401. The service's Retrofit reads
        // the base URL that the splash's remote config stores.
        l0_2.c = backend.url
        i4_2.d.edit().putString("api_token", "").commit()
        System.setProperty(b_2.FIX_SETTING, "12.97,77.59")

        val service = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).get()
        settle(service)
        assertEquals(1, service.driverDao.getAll().size)
        // The timer is cancelled so only the hand-run DispatchTask uploads, keeping the counts
        // below fixed.
        service.timer.cancel()

        DispatchTask(service).run()
        settle(service)
        assertEquals(0, backend.locationBatches.size)
        // A refused upload leaves the row in place: rows go only after a successful send.
        assertEquals(1, service.driverDao.getAll().size)

        i4_2.d.edit().putString("api_token", backend.tokenFor("DRV001")).commit()
        DispatchTask(service).run()
        settle(service)
        assertEquals(0, service.driverDao.getAll().size)
        assertEquals(1, backend.locationBatches.size)
        val sent = backend.locationBatches[0][0].asJsonObject
        assertEquals(12.97, sent["lat"].asDouble, 0.0)
        assertEquals(77.59, sent["lon"].asDouble, 0.0)

        // Nothing is left, so the next run sends nothing.
        DispatchTask(service).run()
        settle(service)
        assertEquals(1, backend.locationBatches.size)
    }

    @Test
    fun locationsPastTheFirstHundredStayForTheNextUpload() {
        l0_2.c = backend.url
        i4_2.d.edit().putString("api_token", backend.tokenFor("DRV001")).commit()
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        service.timer.cancel()
        // 150 batches with times 1 to 150 and slightly different latitudes; inserted on
        // Dispatchers.IO because Room refuses main-thread queries by default.
        runBlocking(Dispatchers.IO) { (1..150).forEach { service.driverDao.insertBatch(LocationBatch(arrayListOf(LatLng(12.0 + it / 1000.0, 77.5)), it.toLong())) } }

        DispatchTask(service).run()
        settle(service)
        // One run sends at most 100 stored batches; the other 50 remain for the next run.
        assertEquals(100, backend.locationBatches[0].size())
        assertEquals(50, service.driverDao.getAll().size)
        DispatchTask(service).run()
        settle(service)
        assertEquals(50, backend.locationBatches[1].size())
        // All 150 timestamps arrive once across both uploads, so no batch is sent twice or
        // dropped.
        assertEquals(150, backend.locationBatches.flatMap { batch -> batch.map { it.asJsonObject["ts"].asLong } }.toSet().size)
    }

    @Test
    fun aStoppedServiceStoresNoMoreFixes() {
        shadowOf(ApplicationProvider.getApplicationContext<DriverApplication>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty(b_2.FIX_SETTING, "12.97,77.59")
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).startCommand(0, 2)
        val service = controller.get()
        service.timer.cancel()
        settle(service)
        controller.destroy()
        // The count is taken after destroy, so fixes stored during start-up don't affect the
        // check.
        val stored = service.driverDao.getAll().size
        Thread.sleep(5)
        // A minute of main-looper time lets any fix request still scheduled after destroy run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle(service)
        assertEquals(stored, service.driverDao.getAll().size)
    }
}
