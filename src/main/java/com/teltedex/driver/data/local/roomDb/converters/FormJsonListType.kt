/*
 * Subclassing TypeToken keeps the ArrayList<LatLng?>? type argument available at runtime despite
 * erasure.
 */
package com.teltedex.driver.data.local.roomDb.converters

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FormJsonListType : TypeToken<ArrayList<LatLng?>?>()
