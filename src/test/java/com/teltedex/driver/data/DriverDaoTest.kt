/*
 * Builds the real Room database and drives its DAO on Dispatchers.IO, returning the rows read
 * before and after a delete and asserting on them outside the coroutine.
 */
package com.teltedex.driver.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database2.StatementPool
import com.google.android.gms.maps.model.LatLng
import com.teltedex.driver.data.local.roomDb.database.DriverDataBase
import entity.LocationBatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location batches the service keeps: written, read back, replaced by key, and deleted by key. */
@RunWith(RobolectricTestRunner::class)
class DriverDaoTest {

    @Test
    fun insertReadReplaceDelete() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), DriverDataBase::class.java, "driver_db").build()
        val dao = db.driverDao()
        val rows = runBlocking {
            // Room rejects queries on the main thread by default, hence the switch to IO.
            withContext(Dispatchers.IO) {
                dao.insertBatch(LocationBatch(arrayListOf(LatLng(12.97, 77.59)), 1000L))
                dao.insertBatch(LocationBatch(arrayListOf(LatLng(13.0, 77.6), LatLng(13.1, 77.7)), 2000L))
                // The fix time is the key, so the same time replaces the earlier batch.
                dao.insertBatch(LocationBatch(arrayListOf(LatLng(12.5, 77.1)), 1000L))
                // The row with id 1000 from this read is then handed to the StatementPool delete,
                // which removes it by key.
                val before = dao.getAll()
                (dao as StatementPool).delete.update(before.first { it.id == 1000L })
                before to dao.getAll()
            }
        }
        val (before, after) = rows
        // Two times remain after three inserts, so the repeated key replaced its row rather than
        // adding one.
        assertEquals(listOf(1000L, 2000L), before.map { it.time }.sorted())
        assertEquals(12.5, before.first { it.id == 1000L }.locations!![0].latitude, 0.0)
        assertEquals(2, before.first { it.id == 2000L }.items!!.size)
        // Only the 1000 row was removed; the 2000 row is untouched.
        assertEquals(listOf(2000L), after.map { it.time })
        db.close()
    }
}
