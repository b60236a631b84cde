// Stand-in for Firebase datatransport's SQLite event store (datatransport is not served): the
// events table and the dropped-event counts that the merged code in camera2.internal.m0_2 writes.
package persistence

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import scheduling.DroppedEventRecord

class EventDatabase(private val database: SQLiteDatabase) {
    fun getDatabase(): SQLiteDatabase = database

    /** Adds the record's count to the dropped-event counts of its log source and reason. */
    fun logDroppedEvent(record: DroppedEventRecord) {
        val args = arrayOf(record.logSource, record.reason.number.toString())
        database.rawQuery(
            "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                database.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(record.count, record.logSource, record.reason.number)
                )
            } else {
                val values = ContentValues()
                values.put("log_source", record.logSource)
                values.put("reason", record.reason.number)
                values.put("events_dropped_count", record.count)
                database.insert("log_event_dropped", null, values)
            }
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. (1, 2, 3). */
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")") { (it as Number).toLong().toString() }
    }
}
