/*
 * Response with an optional list of DateFilterKeyValue options, a message and a success flag,
 * parcelled as a presence flag, the list size, each item via its own writer and creator, the
 * message, then success as 1 or 0.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DateFilterResponse(
    val data: List<DateFilterKeyValue>?,
    val message: String,
    val success: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list follows
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many items to read; two items give 1, 2, then both
            // items' fields.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateFilterResponse> {
        override fun createFromParcel(parcel: Parcel): DateFilterResponse {
            val list: ArrayList<DateFilterKeyValue>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<DateFilterKeyValue>(size)
                repeat(size) {
                    items.add(DateFilterKeyValue.CREATOR.createFromParcel(parcel))
                }
                items
            }
            // The message is read only after the whole list because that is where it sits in the
            // stream; the !! holds because message is never null when written.
            return DateFilterResponse(
                list,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DateFilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
