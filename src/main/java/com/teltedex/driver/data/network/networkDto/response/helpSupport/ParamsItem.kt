/*
 * Carries one key-value parameter through Android Parcels, writing the value and then the key, and
 * reading them back in that same order.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import android.os.Parcel
import android.os.Parcelable
import json.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamsItem(
    @SerializedName("value") val value: Any,
    @SerializedName("key") val key: String? = null
) : Parcelable {
    // Written by hand: the build runs no Parcelize compiler plugin.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue handles only the types Parcel supports, and any other value makes it throw at
        // runtime.
        parcel.writeValue(value)
        parcel.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParamsItem> {
        /**
         * Reads the fields in the order they were written; the !! throws if the stored value comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): ParamsItem =
            ParamsItem(parcel.readValue(ParamsItem::class.java.classLoader)!!, parcel.readString())

        override fun newArray(size: Int): Array<ParamsItem?> = arrayOfNulls(size)
    }
}
