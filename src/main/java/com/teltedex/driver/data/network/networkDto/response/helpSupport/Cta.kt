/*
 * Carries a call-to-action made of a type, an optional url and intent, and optional parameter
 * items, and flattens itself into an Android Parcel. writeToParcel writes the three strings, then
 * a presence flag, the count and each item. Creator.createFromParcel reads the same values back in
 * the same order, so a change on one side must be mirrored on the other.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import android.os.Parcel
import android.os.Parcelable
import ed.b_2

data class Cta(
    @b_2("type")
    val type: String,
    @b_2("url")
    val url: String? = null,
    @b_2("intent")
    val intent: String? = null,
    @b_2("params")
    val params: List<ParamsItem>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(intent)

        // An empty list writes 1 then 0 and reads back as an empty list, so null and empty stay
        // distinct.
        if (params == null) {
            parcel.writeInt(0) // null indicator
        } else {
            parcel.writeInt(1) // not null
            parcel.writeInt(params.size)
            for (item in params) {
                item.writeToParcel(parcel, flags) // must be Parcelable
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Cta> {
        override fun createFromParcel(parcel: Parcel): Cta {
            val type = parcel.readString()
            val url = parcel.readString()
            val intent = parcel.readString()

            val params = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ParamsItem>(size).apply {
                    for (i in 0 until size) {
                        val item = ParamsItem.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            }

            // A null type read from the parcel throws here, because the constructor needs a
            // non-null type.
            return Cta(type!!, url, intent, params)
        }

        override fun newArray(size: Int): Array<Cta?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cta> = Creator()
    }
}
