package com.teltedex.driver.data.network.networkDto.response.helpSupport

import android.os.Parcelable
import json.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * value is typed Any, so parceling needs a runtime type the Parcel can write.
 */
@Parcelize
data class ParamsItem(
    @SerializedName("value") val value: Any,
    @SerializedName("key") val key: String? = null
) : Parcelable
