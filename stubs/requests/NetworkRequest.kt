// Stand-ins for Volley's request/response and the handler-backed delivery executor (Volley is not
// served), under the names the app's merged ResourceLoaderHelper uses.
package requests

import android.os.Handler
import java.util.concurrent.Executor

open class NetworkRequest<T>(private val listener: ((T?) -> Unit)?) {
    @JvmField var delivered = false
    @JvmField var canceled = false
    @JvmField val markers = ArrayList<String>()

    fun markDelivered() {
        delivered = true
    }

    fun addMarker(tag: String) {
        markers.add(tag)
    }

    fun finish(tag: String) {
        markers.add(tag)
    }

    @Suppress("UNCHECKED_CAST")
    fun deliver(response: NetworkResponse<*>) {
        listener?.invoke(response.result as T?)
        finish("done")
    }
}

class NetworkResponse<T>(@JvmField val result: T?)

/** Posts each task to the handler. */
class HandlerExecutor(@JvmField val owner: Any?, @JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
