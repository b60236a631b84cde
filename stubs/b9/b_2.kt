// A join: the shrinker's outlined notification-channel calls (API 26) under their shrunk names;
// n() is its API-level marker and does nothing, a(id) makes the channel.
package b9

import android.app.NotificationChannel
import android.app.NotificationManager

object b_2 {
    @JvmStatic
    fun n() {
    }

    @JvmStatic
    fun a(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
}
