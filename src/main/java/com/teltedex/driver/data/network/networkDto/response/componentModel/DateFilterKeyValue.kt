/*
 * Date filter option holding a label and an optional DateValue, parcelled as label, a 0/1 presence
 * flag, then the DateValue fields; createFromParcel must read them in that same order.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DateFilterKeyValue(
    val label: String? = null,
    val value: DateValue? = null,
): Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and reads
     * back as false after a round trip.
     */
    var isSelected : Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A leading 0/1 flag marks whether a date value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateFilterKeyValue> {
        override fun createFromParcel(parcel: Parcel) = DateFilterKeyValue(
            parcel.readString(),
            if (parcel.readInt() == 0) null else DateValue.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<DateFilterKeyValue?> = arrayOfNulls(size)
    }
}
