/*
 * Describes the device with five nullable strings, most of them given defaults at construction,
 * and moves them through a Parcel field by field. The parcel constructor reads exactly what
 * writeToParcel wrote, in the same order, so the two must change together.
 */
package com.teltedex.driver.data.network.networkDto.request.events

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.internal.measurement.i4_2

import ed.b_2

data class DeviceInfo(
    @b_2("deviceType")
    val deviceType: String? = "mobile",
    @b_2("connectivityType")
    val connectivityType: String? = null,
    @b_2("osVersion")
    val osVersion: String? = Build.VERSION.RELEASE,
    @b_2("osName")
    val osName: String? = "Android",
    @b_2("deviceId")
    val deviceId: String? = i4_2.F()
) : Parcelable {
    /**
     * Defaults are not applied here: a null written by the sender comes back as null, and
     * osVersion keeps the sender's value rather than this device's Build.VERSION.RELEASE.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceType)
        parcel.writeString(connectivityType)
        parcel.writeString(osVersion)
        parcel.writeString(osName)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo = DeviceInfo(parcel)
        override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)
    }
}
