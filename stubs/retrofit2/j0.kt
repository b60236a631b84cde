// A join: the shrinker's outlined NotificationChannel constructor for push messages (API 26).
package retrofit2

import android.app.NotificationChannel
import android.app.NotificationManager

object j0 {
    @JvmStatic
    fun h(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
}
