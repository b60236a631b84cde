package com.google.android.gms.measurement.internal

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.teltedex.driver.data.local.roomDb.converters.FormJsonListType

/** The database's type converter (merged into this name): a stored items column back to points. */
class u_2 {
    fun a(json: String?): ArrayList<LatLng?>? = json?.let { Gson().fromJson(it, FormJsonListType().type) }
}
