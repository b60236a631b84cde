// A join: the shrinker's outlined API-level calls under their shrunk owner; registerReceiver is
// the API 33 registration of a receiver for broadcasts from other apps (Play services' SMS
// retriever), so it is exported.
package b9

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.VibrationEffect

object VibrationEffectFactory {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }

    /** The one short buzz the scanners give when a code is read (API 26 and later). */
    @JvmStatic
    fun create(): VibrationEffect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
}
