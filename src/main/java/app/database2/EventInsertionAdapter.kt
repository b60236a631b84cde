package app.database2

import androidx.room.a0_2
import androidx.room.i0
import com.google.gson.Gson
import database.SqlStatement
import entity.LocationBatch

class EventInsertionAdapter(
	@JvmField val dao: StatementPool,
	database: a0_2,
	@JvmField val mode: Int,
) : i0(database) {
	
	// Mode 0 writes a batch (insert or replace), mode 1 removes it by key.
	override fun createQuery(): String =
		if (mode == 0) "INSERT OR REPLACE INTO `table_driver` (`items`,`id`) VALUES (?,?)"
		else "DELETE FROM `table_driver` WHERE `id` = ?2"

	fun update(entity: LocationBatch) {
		StatementGuard.check()
		// Reuse the shared statement when it is free, otherwise compile a new one
		val statement: SqlStatement = if (b.compareAndSet(false, true)) {
			c.value as SqlStatement
		} else {
			a()
		}
		try {
			// Null items bind SQL NULL, not a JSON string.
			val json = entity.items?.let { Gson().toJson(it) }
			if (json == null) statement.bindNull(1) else statement.bindString(1, json)
			statement.bindLong(2, entity.id)
			statement.execute()
		} finally {
			// Releases the statement, shared or newly compiled, even if binding or execution
			// throws.
			b(statement)
		}
	}
	
}
