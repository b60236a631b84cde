/*
 * Holds four optional strings for the reset-password screen and can be written to and rebuilt from
 * an Android Parcel.
 */
package com.teltedex.driver.ui.resetPassword

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResetPasswordUiState(
    val subTitle: String? = null,
    val alternateMobile: String? = null,
    val mobile: String? = null,
    val title: String? = null
): Parcelable {
    // Written by hand: the parcelize compiler plugin is not part of this build.
    override fun describeContents(): Int = 0

    /**
     * The fields are written in a fixed order that createFromParcel reads back. Reordering only
     * one side would silently swap values between fields.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(subTitle)
        dest.writeString(alternateMobile)
        dest.writeString(mobile)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResetPasswordUiState> {
            // Reads subTitle, alternateMobile, mobile and title in write order. Strings written as
            // null come back as null.
            override fun createFromParcel(source: android.os.Parcel) =
                ResetPasswordUiState(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<ResetPasswordUiState?> = arrayOfNulls(size)
        }
    }
}
