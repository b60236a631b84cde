package androidx.appcompat.app

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teltedex.driver.data.local.roomDb.database.DriverDataBase

/**
 * The open-helper delegate of DriverDataBase (the shrinker gave it this name): schema version 1
 * with the one table, table_driver (items as JSON, id as the key).
 */
fun j_2(database: DriverDataBase): RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) =
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_driver` (`items` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")

    override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `table_driver`")

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpened(db)
}
