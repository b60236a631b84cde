/*
 * Holds an endpoint string and an error string and carries them across Android parcels, writing
 * both strings in declaration order and reading them back in that same order.
 */
package com.teltedex.driver.data.network.networkDto.request.events

import android.os.Parcel
import android.os.Parcelable

import ed.b_2

data class ApiInfo(
    @b_2("endPoint")
    val endPoint: String? = null,
    @b_2("error")
    val error: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must stay endPoint then error to match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endPoint)
        parcel.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApiInfo> {
        override fun createFromParcel(parcel: Parcel): ApiInfo = ApiInfo(parcel)
        override fun newArray(size: Int): Array<ApiInfo?> = arrayOfNulls(size)
    }
}
