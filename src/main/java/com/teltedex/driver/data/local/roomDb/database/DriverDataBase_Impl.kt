/*
 * Concrete DriverDataBase that fills a0_2's overridable hooks with fixed values and hands out one
 * shared StatementPool; most of these hooks return empty collections.
 */
package com.teltedex.driver.data.local.roomDb.database

import androidx.appcompat.app.j_2
import androidx.room.d0_2
import androidx.room.g_2
import androidx.room.q_2
import androidx.sqlite.db.framework.f_2
import app.database2.StatementPool
import database.OpenHelper
import java.util.Collections

class DriverDataBase_Impl : DriverDataBase() {

    /**
     * Built lazily on the first driverDao() call and then reused, so every caller gets the same
     * instance bound to this database.
     */
    private val driverDao: StatementPool by lazy { StatementPool(this) }

    override fun d(config: g_2): OpenHelper {
        val _openCallback = d0_2(config, j_2(this))
        return f_2(
            config.context,
            config.name,
            _openCallback,
            false,
            false
        )
    }

    override fun c(): q_2 = q_2(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "table_driver"
    )


    override fun g(): Set<Any> = HashSet<Any>()


    override fun h(): Map<Class<*>, List<Any>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Any>> = HashMap()
        // StatementPool's class is the only key, and it maps to an empty list.
        _typeConvertersMap.put(StatementPool::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun driverDao(): StatementPool  = driverDao
    override fun e(map: LinkedHashMap<Any, Any>): List<Any> {
        return ArrayList()
    }


}
