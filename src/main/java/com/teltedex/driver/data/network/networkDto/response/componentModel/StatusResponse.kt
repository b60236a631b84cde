/*
 * Response holding a non-null list of FilterData options, a message and a success flag, parcelled
 * as the list size, each item, the message, then success as 1 or 0, with no presence flag since
 * data cannot be null.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StatusResponse(
    val data: List<FilterData>,
    val message: String,
    val success: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes just 0, so the reader's repeat loop runs zero times before it reads
        // the message.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            val size = parcel.readInt()
            val list = ArrayList<FilterData>(size)
            repeat(size) {
                list.add(FilterData.CREATOR.createFromParcel(parcel))
            }
            return StatusResponse(
                list,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
