// A join: the notification builder of androidx.core under its shrunk name (e title, f text,
// s the notification, a() build, b(..) the length limit); the same builder as NotificationBuilder.
package u1

import android.app.Notification
import android.content.Context
import notification.NotificationBuilder

class z_2(context: Context, channelId: String) : NotificationBuilder(context, channelId) {
    var e: CharSequence?
        get() = contentTitle
        set(value) { contentTitle = value }
    var f: CharSequence?
        get() = contentText
        set(value) { contentText = value }
    val s: Notification get() = notification

    fun a(): Notification = build()

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = limitLength(text)
    }
}
