// Stand-ins under the names the app's merged helpers use: FontsContractCompat's FontInfo (a
// downloaded font file) and Volley's ResponseDeliveryRunnable (Volley is not served).
package core

import android.net.Uri
import requests.NetworkRequest
import requests.NetworkResponse

class FontResult(@JvmField val uri: Uri, @JvmField val weight: Int, @JvmField val italic: Boolean) {
    @JvmField val ttcIndex: Int = 0
}

/** Delivers a response to its request on the delivery executor, then runs the follow-up. */
class TaskRunnable(
    @JvmField val request: NetworkRequest<*>,
    @JvmField val response: NetworkResponse<*>,
    @JvmField val followUp: Runnable?,
    @JvmField val type: Int
) : Runnable {
    override fun run() {
        if (request.canceled) {
            request.finish("canceled-at-delivery")
            return
        }
        request.deliver(response)
        followUp?.run()
    }
}
