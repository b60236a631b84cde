// A join: the notification builder of androidx.core under the names the code uses. The fields are
// kept here and handed to NotificationCompat.Builder by build().
package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

open class NotificationBuilder(val context: Context, val channelId: String) {
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    private var autoCancel = false

    fun setAutoCancel(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    /**
     * Only notification's icon, sound and audio attributes are kept; NotificationCompat.Builder
     * also carries its other fields, like vibrate and flags.
     */
    fun build(): Notification =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
            .setSound(notification.sound)
            .build()
            .also { it.audioAttributes = notification.audioAttributes }

    companion object {
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
