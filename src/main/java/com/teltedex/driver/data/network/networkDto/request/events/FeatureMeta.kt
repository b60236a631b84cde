/*
 * Groups an optional ApiInfo with two strings for parceling, nesting ApiInfo's own parcel layout
 * inside this one behind a presence flag.
 */
package com.teltedex.driver.data.network.networkDto.request.events

import android.os.Parcel
import android.os.Parcelable

import ed.b_2

/**
 * apiInfo defaults to an empty ApiInfo, but an instance read from a parcel can hold null when the
 * writer's apiInfo was null.
 */
data class FeatureMeta(
    @b_2("apiInfo")
    val apiInfo: ApiInfo? = ApiInfo(),
    val issueName: String? = null,
    @b_2("loginType")
    val loginType: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing ApiInfo, matching writeToParcel
        if (parcel.readInt() == 0) null else ApiInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag lets the reader detect a missing ApiInfo, since ApiInfo writes no marker of
        // its own, so it must come before the nested fields.
        if (apiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apiInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(issueName)
        parcel.writeString(loginType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeatureMeta> {
        override fun createFromParcel(parcel: Parcel): FeatureMeta = FeatureMeta(parcel)
        override fun newArray(size: Int): Array<FeatureMeta?> = arrayOfNulls(size)
    }
}
