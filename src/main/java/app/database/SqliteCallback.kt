/*
 * Declares the lifecycle hooks a subclass implements for a database at a given schema version,
 * plus a static helper that removes a database file from storage.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.framework.b_2
import java.io.File

public abstract class SqliteCallback(@JvmField public val version: Int) {

    public abstract fun onCreate(db: b_2)

    public abstract fun onConfigure(db: b_2)

    public abstract fun onUpgrade(db: b_2, oldVersion: Int, newVersion: Int)

    public abstract fun onOpen(db: b_2)

    public abstract fun onDowngrade(db: b_2, oldVersion: Int, newVersion: Int)

    public companion object {
        /**
         * Deletes the database file for given `databaseName` from device storage.
         *
         * @param databaseName  The database file to delete.
         */
        @JvmStatic
        public fun deleteDatabaseFile(databaseName: String) {
            // The in-memory name, matched ignoring case, and names that are empty after trimming
            // spaces and control characters have no file, so nothing is deleted.
            if (databaseName.equals(":memory:", ignoreCase = true) || databaseName.trim { it <= ' ' }
                    .isEmpty()) {
                return
            }
            // Any exception from the delete is swallowed, so callers get no signal when removal
            // fails.
            try { SQLiteDatabase.deleteDatabase(File(databaseName)) } catch (t: Exception) {}
        }
    }
}
