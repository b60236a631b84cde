package dao

import entity.LocationBatch

// The location batches the service keeps until they are uploaded.
interface DriverDao {
    fun insertBatch(batch: LocationBatch)

    fun getAll(): MutableList<LocationBatch>
}
