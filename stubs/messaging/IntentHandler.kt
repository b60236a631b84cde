// Stand-ins for Firebase Messaging's intent handler and pending-request store (FCM is not served).
package messaging

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}

/** The URLs whose requests are still running. */
class PendingRequestStore {
    @JvmField val pending = HashMap<String, Any?>()
}
