/*
 * Holds one referral lead record as Gson reads it from a JSON object. Each property is bound to
 * the JSON key named in its SerializedName annotation, so renaming a Kotlin property leaves the
 * JSON mapping unchanged.
 */
package com.teltedex.driver.data.network.networkDto.response.referralResponse

import com.google.gson.annotations.SerializedName

/**
 * Only readyForRetrofitment (Boolean) and id (Int) are typed. Every other value, including
 * timestamps and ids such as zoneId, stays a raw string and is not parsed here.
 */
data class Data (

   @SerializedName("kycDocuments") val kycDocuments : String,
   @SerializedName("readyForRetrofitment") val readyForRetrofitment : Boolean,
   @SerializedName("id") val id : Int,
   @SerializedName("source") val source : String,
   @SerializedName("sourceId") val sourceId : String,
   @SerializedName("mobile") val mobile : String,
   @SerializedName("leadStatus") val leadStatus : String,
   @SerializedName("batteryType") val batteryType : String,
   @SerializedName("expectedJoining") val expectedJoining : String,
   @SerializedName("zoneId") val zoneId : String,
   @SerializedName("batteryWarranty") val batteryWarranty : String,
   @SerializedName("entryBy") val entryBy : String,
   @SerializedName("entryById") val entryById : String,
   @SerializedName("updatedAt") val updatedAt : String,
   @SerializedName("createdAt") val createdAt : String
)
