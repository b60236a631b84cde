/*
 * Filter option with nullable label and value strings, parcelled in that order and read back in
 * the same order by createFromParcel.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FilterData(
    val label: String? = null,
    val value: String? = null
): Parcelable {
    /**
     * Body property, so it is excluded from equals, hashCode, copy and the parcel; a rebuilt
     * FilterData starts unselected.
     */
    var isSelected : Boolean = false


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
