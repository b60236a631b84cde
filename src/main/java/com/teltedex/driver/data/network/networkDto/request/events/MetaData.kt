/*
 * Carries three nullable strings through an Android Parcel in a fixed order, restoring them
 * unchanged on the other side.
 */
package com.teltedex.driver.data.network.networkDto.request.events

import android.os.Parcel
import android.os.Parcelable

import ed.b_2

data class MetaData(
    @b_2("screenUrl")
    val screenUrl: String? = null,
    @b_2("prevScreenUrl")
    val prevScreenUrl: String? = null,
    @b_2("ipAddr")
    val ipAddr: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: screenUrl, prevScreenUrl, ipAddr. Reordering either
     * side would swap values without any error, since all three are plain strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenUrl)
        parcel.writeString(prevScreenUrl)
        parcel.writeString(ipAddr)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData = MetaData(parcel)
        override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
    }
}
