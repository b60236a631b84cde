// Stand-in for Firebase Messaging's intent handler (FCM is not served): b handles one intent; the
// intents it was handed are kept.
package mc

import android.content.Intent

class g_2 {
    @JvmField val handled = ArrayList<Intent?>()

    fun b(intent: Intent?) {
        handled.add(intent)
    }
}
