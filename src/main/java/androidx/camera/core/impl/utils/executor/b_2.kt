package androidx.camera.core.impl.utils.executor

import androidx.room.e0_2
import app.database2.StatementPool
import java.util.concurrent.Callable

/** A database read merged into this name: kind 2 runs the DAO's query and returns its rows. */
class b_2(private val kind: Int, private val dao: Any, private val query: Any) : Callable<Any?> {
    override fun call(): Any? = (dao as StatementPool).readAll(query as e0_2)
}
