/*
 * Turns each incoming RemoteMessage into a posted system notification and stores refreshed tokens.
 * c reads the "title", "body", "cta" and "dl" entries from remoteMessage.f(), chooses what tapping
 * should open, builds the notification through NotificationBuilder and posts it. d writes the
 * token into the SharedPreferences that DriverApplication.onCreate places in i4_2.d, so it needs
 * that step to have run. The title, body and cta fields are overwritten by every message.
 */
package com.teltedex.driver.data.network.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.ui.home.MainActivity
import com.google.android.gms.internal.measurement.i4_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.b
import com.google.gson.f_2
import notification.AudioAttributesHelper
import notification.NotificationBuilder
import retrofit2.j0
import vibration.VibrationEffectFactory

class MyFirebaseMessagingService : FirebaseMessagingService() {
    var title: String? = null
    var body: String? = null
    var cta: String? = null
    override fun c(remoteMessage: RemoteMessage) {
        remoteMessage.f()?.toString()

        title = remoteMessage.f().get("title") as String?
        body = remoteMessage.f().get("body") as String?
        cta = remoteMessage.f().get("cta") as String?
        val deeplink = remoteMessage.f().get("dl") as String?

        val pendingIntent: PendingIntent?

        var intent: Intent? = null
        // A null or empty cta leaves intent null; otherwise f_2().b turns the string into a Cta,
        // which rides to MainActivity as the "cta" extra.
        if (cta != null && cta!!.isNotEmpty()) {
            val ctaCopy = f_2()
                .b(Cta::class.java, cta) as Cta?
            intent = Intent(this, MainActivity::class.java)
            intent.putExtra("cta", ctaCopy)
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes any
            // activities above an existing MainActivity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // The deep link wins: with both "dl" and a cta present, the ACTION_VIEW intent is used and
        // the cta intent is dropped; with neither, the notification has no tap action.
        pendingIntent =
            if (deeplink != null) {
                val dlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                // FLAG_ONE_SHOT lets this PendingIntent fire only once, and an explicit mutability
                // flag such as FLAG_IMMUTABLE is required on Android 12 and above.
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    dlIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else if (intent != null) {
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }

        // The same channel id feeds both the builder and the created channel, so the two always
        // match.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationBuilder =
            NotificationBuilder(
                this,
                channelId
            )
        val notification = notificationBuilder.notification
        notification.icon = R.drawable.ic_small_notification_icon
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title)
        notificationBuilder.contentText = NotificationBuilder.limitLength(body)
        notificationBuilder.setAutoCancel(true)
        notification.sound = defaultSoundUri
        notification.audioStreamType = -1
        // Built inside out: a new builder, then the sonification content type, then notification
        // usage, then build.
        notification.audioAttributes =
            AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(
                        AudioAttributesHelper.newBuilder(),
                        AudioAttributes.CONTENT_TYPE_SONIFICATION
                    ), AudioAttributes.USAGE_NOTIFICATION
                )
            )
        notificationBuilder.contentIntent = pendingIntent

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; calling createNotificationChannel with an
        // id that already exists does not change that channel's sound or importance, so j0.h's
        // settings apply only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffectFactory.prepareNotificationChannel()
            val channel: NotificationChannel =
                j0.h(
                    channelId
                )
            notificationManager.createNotificationChannel(channel)
        }

        // The current time truncated to Int keeps only the low 32 bits and may be negative; each
        // message usually gets a fresh ID instead of replacing the last notification, though two
        // posted within the same millisecond would share one.
        notificationManager.notify(
            System.currentTimeMillis().toInt() /* ID of notification */,
            notificationBuilder.build()
        )
    }

    override fun d(token: String) {
        // Throws if DriverApplication.onCreate has not yet set i4_2.d; the token is stored under
        // the key "device_token".
        val preferences = i4_2.d
            ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
        LedgerScreenHelpers.putPreference(preferences, "device_token", token)
    }
}
