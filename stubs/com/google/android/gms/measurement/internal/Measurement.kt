// Stand-in for the Firebase measurement service's trigger-URI registration (not served): the
// service keeps its registered triggers, retry state and log lines in memory; nothing is sent.
package com.google.android.gms.measurement.internal

import android.util.Log
import android.util.SparseArray

object t_2 {
    @JvmField val I0 = "measurement.rb.attribution.retry_disposition"
}

// one log level: each line goes to Logcat under the measurement tag
class LogLevel(private val priority: Int) {
    fun c(value: Any?, message: String) { Log.println(priority, "FA", "$message: $value") }
    fun b(first: Any?, second: Any?, message: String) { Log.println(priority, "FA", "$message: $first, $second") }
    fun e(message: String, first: Any?, second: Any?, third: Any?) { Log.println(priority, "FA", "$message: $first, $second, $third") }
}

class k4_2(@JvmField val value: String) {
    override fun toString() = value
}

class j4_2 {
    @JvmField val g = LogLevel(Log.ERROR)
    @JvmField val r = LogLevel(Log.WARN)
    @JvmField val x = LogLevel(Log.VERBOSE)

    companion object {
        @JvmStatic fun L(value: String) = k4_2(value)
    }
}

// a registered trigger: its URI, source time and id
class zzmy(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: Int)

class g5_2

class Flags(private val enabled: Set<Any?>) {
    fun S(appId: String?, flag: Any?): Boolean = flag in enabled
}

class TriggerStore {
    private var stored = SparseArray<Long>()
    fun T(): SparseArray<Long> = stored.clone()
    fun L(array: SparseArray<Long>) { stored = array }
}

class AppInfo(private val appId: String) {
    fun R(): String = appId
}

// runs the service's retry once the delay has passed
class y5_2(private val service: r5_2, private val host: g5_2?, private val kind: Int) {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    fun b(delayMillis: Long) {
        handler.postDelayed({ service.n0() }, delayMillis)
    }
}

class r5_2(appId: String, flags: Set<Any?>) {
    @JvmField var r = false
    @JvmField var u = 1
    @JvmField var v: y5_2? = null
    @JvmField val b = g5_2()
    private val logger = j4_2()
    private val flags = Flags(flags)
    private val store = TriggerStore()
    private val appInfo = AppInfo(appId)
    private val pending = ArrayList<zzmy>()

    fun H() {}
    fun D() = flags
    fun F() = store
    fun I() = appInfo
    fun zzj() = logger
    fun i0(): MutableList<zzmy> = pending

    // registers the next pending trigger, if any
    fun n0() {
        if (!r && pending.isNotEmpty()) {
            val trigger = pending.removeAt(0)
            r = true
            val array = store.T()
            array.put(trigger.c, trigger.b)
            store.L(array)
            r = false
        }
    }
}
