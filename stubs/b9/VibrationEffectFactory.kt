// A join: the shrinker's outlined API-level calls under their shrunk owner; registerReceiver is
// the API 33 registration of a receiver for broadcasts from other apps (Play services' SMS
// retriever), so it is exported.
package b9

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

object VibrationEffectFactory {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}
