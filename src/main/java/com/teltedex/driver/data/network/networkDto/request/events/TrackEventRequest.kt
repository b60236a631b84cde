/*
 * Builds an analytics event payload whose properties map to JSON keys through JsonKey, with
 * defaults that fill in the timestamp, session id, language, app version and device details when
 * an instance is created. The class is also Parcelable, so it can travel through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Creator reads them back by
 * position, so the two sides must be kept in matching order.
 */
package com.teltedex.driver.data.network.networkDto.request.events

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.AppConfig
import json.JsonKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Defaults are evaluated each time the constructor runs, so the timestamp is the moment of
 * creation, formatted with milliseconds and a zone offset (or Z for UTC).
 */
data class TrackEventRequest(
    @JsonKey("platform")
    val platform: String? = "app",

    @JsonKey("driverId")
    val driverId: String? = null,

    @JsonKey("isNewUser")
    val isNewUser: Boolean? = null,

    @JsonKey("eventName")
    val eventName: String? = null,

    @JsonKey("eventType")
    val eventType: String? = null,

    @JsonKey("screenName")
    val screenName: String? = null,

    @JsonKey("previousScreen")
    val previousScreen: String? = null,

    @JsonKey("comeFrom")
    val comeFrom: String? = null,

    @JsonKey("timestamp")
    val timestamp: String? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        .format(Date()),

    @JsonKey("appSessionId")
    val appSessionId: String? = AppConfig.preferences.getString("app_session_id", null) ?: "",

    @JsonKey("language")
    val language: String = AppConfig.defaultLanguage(),

    @JsonKey("appVersion")
    val appVersion: String = "24.10.18.64",

    @JsonKey("deviceType")
    val deviceType: String? = "mobile",

    @JsonKey("connectivityType")
    val connectivityType: String? = null,

    @JsonKey("osVersion")
    val osVersion: String? = Build.VERSION.RELEASE,

    @JsonKey("osName")
    val osName: String? = "Android",

    @JsonKey("deviceId")
    val deviceId: String? = AppConfig.deviceId(),

    @JsonKey("issueName")
    val issueName: String? = null,

    @JsonKey("loginType")
    val loginType: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackEventRequest> = Creator()
    }

    class Creator : Parcelable.Creator<TrackEventRequest> {
        /**
         * Arguments are consumed positionally from the parcel, so any field added, removed or
         * reordered must change here and in writeToParcel together.
         */
        override fun createFromParcel(parcel: Parcel): TrackEventRequest =
            TrackEventRequest(
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null flag; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Returns an array of nulls of the requested size, which Parcel fills when unmarshalling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<TrackEventRequest?> = arrayOfNulls(size)
    }

    /**
     * Zero signals that the flattened contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(platform)
        dest.writeString(driverId)
        // A nullable Boolean takes a presence flag, so null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isNewUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewUser) 1 else 0)
        }
        dest.writeString(eventName)
        dest.writeString(eventType)
        dest.writeString(screenName)
        dest.writeString(previousScreen)
        dest.writeString(comeFrom)
        // The formatted string itself is written, so a copy rebuilt from the parcel keeps the
        // original time instead of taking a fresh default.
        dest.writeString(timestamp)
        dest.writeString(appSessionId)
        dest.writeString(language)
        dest.writeString(appVersion)
        dest.writeString(deviceType)
        dest.writeString(connectivityType)
        dest.writeString(osVersion)
        dest.writeString(osName)
        dest.writeString(deviceId)
        dest.writeString(issueName)
        dest.writeString(loginType)
    }
}
