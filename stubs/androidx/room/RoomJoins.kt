package androidx.room

import androidx.lifecycle.LiveData
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import tracking.LiveDataContainer

// Room's runtime under the shrunk names the app's hand-written database code uses, joined to the
// served room-runtime: each hands on to the real RoomDatabase, InvalidationTracker, RoomOpenHelper.

typealias g_2 = DatabaseConfiguration

/** RoomDatabase with the generated members under their shrunk names (d, c, g, h, e). */
@Suppress("UNCHECKED_CAST")
abstract class a0_2 : RoomDatabase() {
    abstract fun d(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    abstract fun c(): InvalidationTracker

    open fun g(): Set<Any> = emptySet()

    open fun h(): Map<Class<*>, List<Any>> = emptyMap()

    open fun e(map: LinkedHashMap<Any, Any>): List<Any> = emptyList()

    val e: q_2
        get() = invalidationTracker as q_2

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = d(config)

    override fun createInvalidationTracker(): InvalidationTracker = c()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = g() as Set<Class<out AutoMigrationSpec>>

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = h() as Map<Class<*>, List<Class<*>>>

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        e(LinkedHashMap<Any, Any>(autoMigrationSpecs)) as List<Migration>

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        e.d.keys.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    /** What the generated open-helper delegate does on open: keep the database and start tracking. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}

/** InvalidationTracker with the lookups the hand-written DAO reads: j, d(names) and d. */
class q_2(database: RoomDatabase, shadowTables: Map<String, String>, viewTables: Map<String, Set<String>>, vararg tableNames: String) :
    InvalidationTracker(database, shadowTables, viewTables, *tableNames) {
    @JvmField
    val j = LiveDataContainer(database)

    val d: Map<String, Int> = tableNames.withIndex().associate { it.value.lowercase() to it.index }

    // No views are declared, so every name stands for itself.
    fun d(names: Array<String>): Array<String> = names
}

fun d0_2(config: DatabaseConfiguration, delegate: RoomOpenHelper.Delegate): RoomOpenHelper = RoomOpenHelper(config, delegate, "")

/** A reusable query: b is its SQL, h its argument count; p pools them by size. */
class e0_2 : SupportSQLiteQuery {
    @JvmField
    var b: String = ""

    @JvmField
    var h: Int = 0

    override val sql: String
        get() = b

    override val argCount: Int
        get() = h

    override fun bindTo(statement: SupportSQLiteProgram) {}

    companion object {
        @JvmField
        val p = TreeMap<Int, e0_2>()
    }
}

/** A shared statement: b marks it taken, c holds it, a() compiles a fresh one, b(s) releases. */
abstract class i0(private val database: RoomDatabase) {
    @JvmField
    val b = AtomicBoolean(false)

    @JvmField
    val c: Lazy<SupportSQLiteStatement> = lazy { a() }

    protected abstract fun createQuery(): String

    fun a(): SupportSQLiteStatement {
        database.assertNotMainThread()
        return database.compileStatement(createQuery())
    }

    fun b(statement: SupportSQLiteStatement) {
        if (statement === c.value) b.set(false)
    }
}

/** LiveData that runs compute on the query executor when observed and again when a table changes. */
class g0_2(private val database: RoomDatabase, container: LiveDataContainer, private val compute: Callable<*>, tableNames: Array<String>) :
    LiveData<Any?>() {
    private val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) = refresh()
    }

    private fun refresh() = database.queryExecutor.execute { postValue(compute.call()) }

    override fun onActive() {
        database.invalidationTracker.addObserver(observer)
        refresh()
    }

    override fun onInactive() = database.invalidationTracker.removeObserver(observer)
}
