/*
 * Date range with optional from and to strings, parcelled as two strings; createFromParcel reads
 * from before to, matching the write order, and nulls survive because writeString and readString
 * accept null.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DateValue(
    val from: String? = null,
    val to: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateValue> {
        override fun createFromParcel(parcel: Parcel): DateValue {
            return DateValue(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DateValue?> {
            return arrayOfNulls(size)
        }
    }
}
