/*
 * Fetches the mobile numbers for an id through authService and returns the Retrofit Response
 * unchanged, so the caller must check its status.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.google.android.gms.internal.measurement.i4_2
import retrofit2.Response

suspend fun AuthRepository.getAllMobileNumbersRequest(id: String): Response<AllMobileResponse> {
    // Read anew on every call and passed as the second argument, next to id.
    val authToken = i4_2.H()
    return authService.getALlMobileNumber(id,authToken )
}
