/*
 * Calls authService's logout endpoint with no arguments and returns its Retrofit Response
 * unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import retrofit2.Response

suspend fun AuthRepository.logoutRequest(): Response<NoDataResponse> = authService.logout()
