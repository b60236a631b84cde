// A join: the shrinker's outlined Service.startForeground call; w(service, notification) puts the
// service in the foreground under the id its notification is posted with (120).
package androidx.compose.ui.platform

import android.app.Notification
import android.app.Service

object l2_2 {
    @JvmStatic
    fun w(service: Service, notification: Notification) = service.startForeground(120, notification)
}
