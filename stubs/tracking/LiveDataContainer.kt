package tracking

import androidx.room.RoomDatabase

// Room's holder of the live data a database hands out, under its shrunk name.
class LiveDataContainer(@JvmField val database: RoomDatabase)
