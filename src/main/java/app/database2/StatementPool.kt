/*
 * Stores LocationBatch rows in table_driver: insertBatch writes one row through the
 * insertOrReplace adapter inside a transaction, getAll and readAll turn each cursor row into a
 * batch, and observeAll prepares a query and table names for the g0_2 it returns.
 */
package app.database2

import androidx.camera.core.impl.utils.executor.b_2
import androidx.room.a0_2
import androidx.room.e0_2
import androidx.room.g0_2
import androidx.room.q_2
import com.google.android.gms.measurement.internal.u_2
import dao.DriverDao
import entity.LocationBatch
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.Locale
import tracking.LiveDataContainer

class StatementPool(
	@JvmField val database: a0_2) : DriverDao {
	
	@JvmField
	val converter = u_2()
	
	@JvmField
	val insertOrReplace = EventInsertionAdapter(this, database, 0)
	
	@JvmField
	val delete = EventInsertionAdapter(this, database, 1)
	
	fun observeAll(): g0_2 {
		val sql = "SELECT * FROM table_driver"
		
		// Take a pooled query if one is available, otherwise create a new one
		val queryPool = e0_2.p
		var pooled: e0_2? = null
		// The pool is shared, so the smallest entry is taken and removed under its lock, and two
		// callers never reuse one query.
		synchronized(queryPool) {
			val entry = queryPool.ceilingEntry(0)
			if (entry != null) {
				queryPool.remove(entry.key)
				val query = entry.value as e0_2
				query.b = sql
				query.h = 0
				pooled = query
			}
		}
		val statement = pooled ?: e0_2().also {
			it.b = sql
			it.h = 0
		}
		
		val tableNames = arrayOf("table_driver")
		
		val tracker: q_2 = database.e
		val computeFunction = b_2(2, this, statement)
		val container: LiveDataContainer = tracker.j
		val resolvedNames: Array<String> = tracker.d(tableNames)
		// Each resolved name is checked in lowercase, so TABLE_DRIVER matches table_driver; an
		// unknown name throws before anything is returned.
		for (name in resolvedNames) {
			val lowerName = name.lowercase(Locale.US)
			if (!tracker.d.containsKey(lowerName)) {
				throw IllegalArgumentException("There is no table with name $name")
			}
		}
		
		return g0_2(container.database as a0_2, container, computeFunction, resolvedNames)
	}

	override fun insertBatch(batch: LocationBatch) {
		// If update throws, setTransactionSuccessful is skipped and endTransaction rolls the write
		// back.
		database.beginTransaction()
		try {
			insertOrReplace.update(batch)
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
	}

	override fun getAll(): MutableList<LocationBatch> = readAll(e0_2().also { it.b = "SELECT * FROM table_driver" })

	// Reads every row of the query as a batch, its items parsed back from JSON.
	fun readAll(query: SupportSQLiteQuery): MutableList<LocationBatch> {
		val rows = ArrayList<LocationBatch>()
		// use closes the cursor even when a column lookup throws for a missing column.
		database.query(query).use { cursor ->
			val items = cursor.getColumnIndexOrThrow("items")
			val id = cursor.getColumnIndexOrThrow("id")
			while (cursor.moveToNext()) {
				// A NULL items cell goes to converter.a as null; a null result leaves items null,
				// otherwise null elements are dropped.
				val points = converter.a(if (cursor.isNull(items)) null else cursor.getString(items))
				rows.add(LocationBatch(points?.filterNotNullTo(ArrayList()), cursor.getLong(id)))
			}
		}
		return rows
	}
}
