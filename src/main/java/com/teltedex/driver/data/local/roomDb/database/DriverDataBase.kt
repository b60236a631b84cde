/*
 * Abstract a0_2 subclass whose only declared member hands out a StatementPool.
 */
package com.teltedex.driver.data.local.roomDb.database

import androidx.room.a0_2
import app.database2.StatementPool

abstract class DriverDataBase : a0_2(){
    abstract fun driverDao(): StatementPool
}
